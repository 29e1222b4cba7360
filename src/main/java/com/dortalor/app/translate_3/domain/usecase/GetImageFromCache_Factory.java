/*
 * Produces CachedBitmapLoader instances from a RenderState; the RenderState is pulled from the
 * provider on each get() and handed to newInstance.
 */
package com.dortalor.app.translate_3.domain.usecase;

import com.dortalor.android.datasourceadapter.render.RenderState;
import com.dortalor.android.datasourceadapter.loaders.CachedBitmapLoader;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetImageFromCache_Factory implements Factory<CachedBitmapLoader> {
  private final Provider<RenderState> fileProvider;

  public GetImageFromCache_Factory(Provider<RenderState> fileProvider) {
    this.fileProvider = fileProvider;
  }

  @Override
  public CachedBitmapLoader get() {
    // No result is cached, so two get() calls return two distinct loaders, each built from
    // whatever RenderState the provider returns at that time.
    return newInstance(fileProvider.get());
  }

  public static GetImageFromCache_Factory create(Provider<RenderState> fileProvider) {
    return new GetImageFromCache_Factory(fileProvider);
  }

  public static CachedBitmapLoader newInstance(RenderState file) {
    return new CachedBitmapLoader(file);
  }
}
