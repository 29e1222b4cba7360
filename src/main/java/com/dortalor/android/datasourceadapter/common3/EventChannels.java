/*
 * Holds one shared static event-channel factory instance, created at class load.
 */
package com.dortalor.android.datasourceadapter.common3;

import com.dortalor.app.translate_3.utils.EventChannel_Factory;

public abstract class EventChannels {
    public static final EventChannel_Factory eventChannelFactory = new EventChannel_Factory<>();
}
