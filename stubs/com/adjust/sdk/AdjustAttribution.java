// Stand-in for the Adjust SDK (not served): where an install came from.
package com.adjust.sdk;

public class AdjustAttribution {
    public String network;
    public String trackerName;

    @Override
    public String toString() {
        return "AdjustAttribution{network=" + network + ", trackerName=" + trackerName + "}";
    }
}
