// Stand-in for the Adjust SDK (not served): told the device id Adjust assigned, or null.
package com.adjust.sdk;

public interface OnAdidReadListener {
    void onAdidRead(String adid);
}
