// Stand-in for Firebase measurement's interpreter command enum (com.google.android.gms.internal.measurement.zzbl).
package com.google.android.gms.internal.measurement;

public enum zzbl {
    GET
}
