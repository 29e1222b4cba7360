/*
 * A Binder subclass holding only a final reference to an ExtractionForegroundService, so whoever
 * holds the binder can reach that object.
 */
package com.dortalor.android.datasourceadapter.assetpacks;

import android.os.Binder;

import com.google.android.play.core.assetpacks.ExtractionForegroundService;

public final class ServiceBinder extends Binder {
    public final ExtractionForegroundService service;

    public ServiceBinder(ExtractionForegroundService service) {
        this.service = service;
    }
}
