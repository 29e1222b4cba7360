/*
 * Declares the factory through which a Hilt-aware worker factory creates
 * CancelUnlockFeatureWorker. The caller supplies Context and WorkerParameters, and Dagger supplies
 * the rest.
 */
package com.dortalor.app.translate_3.service;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.WorkerParameters;

import androidx.work.ListenableWorker;
import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface CancelUnlockFeatureWorker_AssistedFactory extends WorkerAssistedFactory {
    @Override
    @NonNull
    ListenableWorker create(@NonNull Context context, @NonNull WorkerParameters parameters);
}
