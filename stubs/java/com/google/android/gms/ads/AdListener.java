// Stand-in for Google Mobile Ads' AdListener: the base type only.
package com.google.android.gms.ads;

public abstract class AdListener {
}
