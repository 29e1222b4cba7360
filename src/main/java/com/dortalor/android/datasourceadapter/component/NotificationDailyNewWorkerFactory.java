/*
 * Assisted factory for the daily notification worker. Each create call combines the caller's
 * Context and WorkerParameters with the shared-preference provider, which is read from the
 * singleton component during that call, and returns a new worker from
 * NotificationDailyNewWorker_Factory.
 */
package com.dortalor.android.datasourceadapter.component;

import android.content.Context;

import androidx.work.WorkerParameters;

import androidx.work.ListenableWorker;
import com.dortalor.app.translate_3.service.NotificationDailyNewWorker_AssistedFactory;

import com.dortalor.app.translate_3.service.NotificationDailyNewWorker_Factory;

import http.t.me.OfficalDsMods;

public final class NotificationDailyNewWorkerFactory implements NotificationDailyNewWorker_AssistedFactory {
    public final SingletonComponent2 applicationComponent;

    static {
        OfficalDsMods.classes3Init0(22);
    }

    public NotificationDailyNewWorkerFactory(SingletonComponent2 applicationComponent) {
        this.applicationComponent = applicationComponent;
    }

    @Override
    public final ListenableWorker create(Context context, WorkerParameters workerParameters) {
        return NotificationDailyNewWorker_Factory.newInstance(context, workerParameters, SingletonComponent2.get(applicationComponent.sharePreferenceProviderProvider));
    }

    public static native Object _ۢۧۧۢ(Object target);
}
