package com.dortalor.app.translate_3.service;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.WorkerParameters;

import com.dortalor.android.datasourceadapter.contenturi.TranslateWorker;
import com.dortalor.android.datasourceadapter.worker.AssistedWorkerFactory;

import dagger.assisted.AssistedFactory;

/**
 * Context and WorkerParameters come from the caller at creation time. Every other worker
 * dependency comes from the graph.
 */
@AssistedFactory
public interface TranslateFileWorker_AssistedFactory extends AssistedWorkerFactory {
  @NonNull
  @Override
  TranslateWorker create(@NonNull Context context, @NonNull WorkerParameters params);
}
