// Stand-in for Google Mobile Ads' OnPaidEventListener (not served here): the stand-in network never pays, so it is never called.
package com.google.android.gms.ads;

public interface OnPaidEventListener {
    void onPaidEvent(AdValue adValue);
}
