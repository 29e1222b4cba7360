/*
 * Implements the TranslateFileWorker assisted factory by forwarding each create call to a
 * TranslateFileWorker_Factory, which adds the graph-supplied dependencies to the caller's two
 * arguments.
 */
package com.dortalor.app.translate_3.service;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@DaggerGenerated
public final class TranslateFileWorker_AssistedFactory_Impl implements TranslateFileWorker_AssistedFactory {
  private final TranslateFileWorker_Factory delegateFactory;

  public TranslateFileWorker_AssistedFactory_Impl(TranslateFileWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public TranslateFileWorker create(Context context, WorkerParameters parameters) {
    // delegateFactory.get always constructs a new worker, so no worker is reused between calls.
    return delegateFactory.get(context, parameters);
  }

  /**
   * Both static helpers wrap one new implementation in an InstanceFactory, so every get on the
   * returned provider yields that same object; they differ only in the Provider type returned.
   */
  public static Provider<TranslateFileWorker_AssistedFactory> create(
      TranslateFileWorker_Factory delegateFactory) {
    return InstanceFactory.create(new TranslateFileWorker_AssistedFactory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<TranslateFileWorker_AssistedFactory> createFactoryProvider(
      TranslateFileWorker_Factory delegateFactory) {
    return InstanceFactory.create(new TranslateFileWorker_AssistedFactory_Impl(delegateFactory));
  }
}
