/*
 * Produces EmptyOptions objects for the dependency graph while declaring a RenderState provider as
 * its input. create wraps that provider, and get reads it on every call and routes the value
 * through newInstance. The EmptyOptions that newInstance returns holds no reference to that value.
 */
package com.dortalor.app.translate_3.domain.usecase;

import com.dortalor.android.datasourceadapter.render.RenderState;
import com.dortalor.android.datasourceadapter.loaders.EmptyOptions;
import kotlin.jvm.internal.Intrinsics;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RenderPdfPageByPdfBoxUseCase_Factory implements Factory<EmptyOptions> {
  private final Provider<RenderState> fileProvider;

  public RenderPdfPageByPdfBoxUseCase_Factory(Provider<RenderState> fileProvider) {
    this.fileProvider = fileProvider;
  }

  @Override
  public EmptyOptions get() {
    return newInstance(fileProvider.get());
  }

  public static RenderPdfPageByPdfBoxUseCase_Factory create(
      Provider<RenderState> fileProvider) {
    return new RenderPdfPageByPdfBoxUseCase_Factory(fileProvider);
  }

  // The dependency is only null-checked; the use case itself takes no arguments.
  public static EmptyOptions newInstance(final RenderState fileProvider) {
    // checkNotNullParameter throws if fileProvider is null, so a provider that yields null makes
    // get fail before any EmptyOptions exists.
    Intrinsics.checkNotNullParameter(fileProvider, "fileProvider");
    return new EmptyOptions();
  }
}
