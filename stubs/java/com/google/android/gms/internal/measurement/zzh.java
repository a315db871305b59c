// Stand-in for Firebase measurement's argument-count check (com.google.android.gms.internal.measurement.zzh.zzh).
package com.google.android.gms.internal.measurement;

import java.util.List;

public final class zzh {
    public static void zzh(String name, int count, List<?> list) {
        if (list.size() != count) {
            throw new IllegalArgumentException(
                    name + " operation requires " + count + " parameters found " + list.size());
        }
    }
}
