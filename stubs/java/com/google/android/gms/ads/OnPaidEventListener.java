// Stand-in for Google Mobile Ads' OnPaidEventListener: the type only (no ad is ever paid for).
package com.google.android.gms.ads;

public interface OnPaidEventListener {
}
