/*
 * Holds two shared logger instances, created once at class initialization; the abstract class only
 * carries these fields.
 */
package com.dortalor.sdk.ik_sdk.config;

import com.dortalor.android.datasourceadapter.listeners2.FirebaseEventLogger;
import com.dortalor.android.datasourceadapter.listeners2.RemoteConfigListeners;

public abstract class RemoteConfigLogs {
    public static final RemoteConfigListeners eventLogger = new RemoteConfigListeners();
    public static final FirebaseEventLogger errorLogger = new FirebaseEventLogger();
}
