package com.dortalor.android.datasourceadapter.device;

import java.util.UUID;

/**
 * Holds the id this install sends as deviceId; made once per process on first use.
 */
public final class DeviceIdProvider {
    public static volatile String deviceId;

    private DeviceIdProvider() {
    }

    public static synchronized String generateDeviceId() {
        if (deviceId == null) {
            deviceId = UUID.randomUUID().toString();
        }
        return deviceId;
    }
}
