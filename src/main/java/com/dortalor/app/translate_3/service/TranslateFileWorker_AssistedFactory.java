/*
 * Declares the factory contract for building a TranslateFileWorker: the caller supplies the
 * Context and WorkerParameters, and the dependency graph supplies everything else.
 */
package com.dortalor.app.translate_3.service;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.WorkerParameters;

import androidx.work.ListenableWorker;
import androidx.hilt.work.WorkerAssistedFactory;
import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface TranslateFileWorker_AssistedFactory extends WorkerAssistedFactory {
  @NonNull
  @Override
  ListenableWorker create(@NonNull Context context, @NonNull WorkerParameters params);
}
