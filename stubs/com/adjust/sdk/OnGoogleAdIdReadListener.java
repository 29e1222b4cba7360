// Stand-in for the Adjust SDK (not served): told the device's advertising id.
package com.adjust.sdk;

public interface OnGoogleAdIdReadListener {
    void onGoogleAdIdRead(String googleAdId);
}
