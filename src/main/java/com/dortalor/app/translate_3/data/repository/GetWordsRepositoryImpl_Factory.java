/*
 * Supplies WordListLoader objects, each built from a Context. get() reads the context provider
 * once, and newInstance() passes the result to the loader constructor.
 */
package com.dortalor.app.translate_3.data.repository;

import android.content.Context;

import com.dortalor.android.datasourceadapter.flow.WordListLoader;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The ApplicationContext qualifier name is recorded; which Context arrives is decided by the
 * provider, not here.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class GetWordsRepositoryImpl_Factory implements Factory<WordListLoader> {
  private final Provider<Context> contextProvider;

  public GetWordsRepositoryImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public WordListLoader get() {
    // Each call produces a new loader.
    return newInstance(contextProvider.get());
  }

  public static GetWordsRepositoryImpl_Factory create(Provider<Context> contextProvider) {
    return new GetWordsRepositoryImpl_Factory(contextProvider);
  }

  public static WordListLoader newInstance(Context context) {
    return new WordListLoader(context);
  }
}
