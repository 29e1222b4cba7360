/*
 * Reads the device's current network condition from a ConnectivityManager and packs it into a
 * ConstraintValue of connected, validated, metered and not-roaming flags; TAG, built once at class
 * load, labels the log entry written when the validation check is refused.
 */
package com.dortalor.android.datasourceadapter.constraints;

import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;

import androidx.work.Logger;
import com.dortalor.android.datasourceadapter.network.ActiveNetworkCompat;
import com.dortalor.android.datasourceadapter.network.NetworkCapabilitiesCompat;
import com.dortalor.android.datasourceadapter.state.ConstraintValue;

public abstract class NetworkStateLogTag {
    public static final String TAG;

    static {
        String tagWithPrefix = Logger.tagWithPrefix("NetworkStateTracker");
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(tagWithPrefix, "tagWithPrefix(\"NetworkStateTracker\")");
        TAG = tagWithPrefix;
    }

    public static final ConstraintValue getActiveNetworkState(ConnectivityManager connectivityManager) {
        NetworkCapabilities capabilities;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(connectivityManager, "<this>");
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        boolean notRoaming = false;
        // With no active network info, connected stays false, and notRoaming below also stays
        // false.
        boolean connected = activeNetworkInfo != null && activeNetworkInfo.isConnected();
        boolean validated = false;
        try {
            capabilities = NetworkCapabilitiesCompat.getNetworkCapabilities(connectivityManager,
                    ActiveNetworkCompat.getActiveNetwork(connectivityManager));
            if (capabilities != null) {
                // 16 is NetworkCapabilities.NET_CAPABILITY_VALIDATED
                validated = NetworkCapabilitiesCompat.hasCapability(capabilities, 16);
            }
        } catch (SecurityException e) {
            // A SecurityException from the capability lookup is logged and leaves validated false,
            // so the other three flags are still returned.
            WorkLogger.get().error(TAG, "Unable to validate active network", e);
        }
        if (activeNetworkInfo != null && !activeNetworkInfo.isRoaming()) {
            notRoaming = true;
        }
        // Example: an active, validated, unmetered, non-roaming network yields (true, true, false,
        // true).
        return new ConstraintValue(connected, validated, connectivityManager.isActiveNetworkMetered(), notRoaming);
    }
}
