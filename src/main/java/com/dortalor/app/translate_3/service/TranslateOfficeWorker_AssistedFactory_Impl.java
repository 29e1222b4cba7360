/*
 * Implements the TranslateOfficeWorker assisted factory by forwarding each create call to a
 * TranslateOfficeWorker_Factory, which adds the graph-supplied dependencies to the caller's two
 * arguments.
 */
package com.dortalor.app.translate_3.service;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@DaggerGenerated
public final class TranslateOfficeWorker_AssistedFactory_Impl implements TranslateOfficeWorker_AssistedFactory {
  private final TranslateOfficeWorker_Factory delegateFactory;

  public TranslateOfficeWorker_AssistedFactory_Impl(TranslateOfficeWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public TranslateOfficeWorker create(Context context, WorkerParameters parameters) {
    // delegateFactory.get always constructs a new worker, so no worker is reused between calls.
    return delegateFactory.get(context, parameters);
  }

  /**
   * Both static helpers wrap one new implementation in an InstanceFactory, so every get on the
   * returned provider yields that same object; they differ only in the Provider type returned.
   */
  public static Provider<TranslateOfficeWorker_AssistedFactory> create(
      TranslateOfficeWorker_Factory delegateFactory) {
    return InstanceFactory.create(new TranslateOfficeWorker_AssistedFactory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<TranslateOfficeWorker_AssistedFactory> createFactoryProvider(
      TranslateOfficeWorker_Factory delegateFactory) {
    return InstanceFactory.create(new TranslateOfficeWorker_AssistedFactory_Impl(delegateFactory));
  }
}
