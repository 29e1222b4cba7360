/*
 * Produces BitmapUriLoader instances, each wrapping a RenderState taken from the stored provider
 * at the moment get() runs.
 */
package com.dortalor.app.translate_3.domain.usecase;

import com.dortalor.android.datasourceadapter.render.RenderState;
import com.dortalor.android.datasourceadapter.loaders.BitmapUriLoader;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetBitmapFromUriUseCase_Factory implements Factory<BitmapUriLoader> {
  /**
   * Holds a provider of RenderState; it is read once per get() call and the result is not kept by
   * the factory.
   */
  private final Provider<RenderState> fileProvider;

  public GetBitmapFromUriUseCase_Factory(Provider<RenderState> fileProvider) {
    this.fileProvider = fileProvider;
  }

  @Override
  public BitmapUriLoader get() {
    return newInstance(fileProvider.get());
  }

  public static GetBitmapFromUriUseCase_Factory create(Provider<RenderState> fileProvider) {
    return new GetBitmapFromUriUseCase_Factory(fileProvider);
  }

  /**
   * Lets callers that already hold a RenderState build the loader without going through a
   * provider.
   */
  public static BitmapUriLoader newInstance(RenderState file) {
    return new BitmapUriLoader(file);
  }
}
