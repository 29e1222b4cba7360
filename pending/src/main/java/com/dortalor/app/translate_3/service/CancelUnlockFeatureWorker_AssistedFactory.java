package com.dortalor.app.translate_3.service;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.WorkerParameters;

import com.dortalor.android.datasourceadapter.contenturi.TranslateWorker;
import com.dortalor.android.datasourceadapter.worker.AssistedWorkerFactory;

import dagger.assisted.AssistedFactory;

/**
 * Builds the worker from the Context and WorkerParameters given at run time. Its other
 * dependencies come from Dagger.
 */
@AssistedFactory
public interface CancelUnlockFeatureWorker_AssistedFactory extends AssistedWorkerFactory {
    @Override
    @NonNull
    TranslateWorker create(@NonNull Context context, @NonNull WorkerParameters parameters);
}
