package com.dortalor.android.datasourceadapter.processor;

import com.dortalor.android.datasourceadapter.component.SingletonComponent2;
import com.dortalor.app.translate_3.TranslateApplication_HiltComponents$SingletonC;

import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.Preconditions;

/**
 * Builder of the app's singleton component; applicationContextModule(...) must be called before
 * build().
 */
public final class SingletonCBuilder {
  private ApplicationContextModule applicationContextModule;

  public SingletonCBuilder applicationContextModule(ApplicationContextModule applicationContextModule) {
    this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
    return this;
  }

  public TranslateApplication_HiltComponents$SingletonC build() {
    Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
    return new SingletonComponent2(applicationContextModule);
  }
}
