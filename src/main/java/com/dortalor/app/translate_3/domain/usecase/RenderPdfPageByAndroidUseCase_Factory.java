/*
 * Produces FileProviderWrapper objects, each built from a RenderState that the factory reads from
 * its provider. create builds the factory around that provider, and get reads the provider on
 * every call and passes the RenderState to newInstance. newInstance calls the FileProviderWrapper
 * constructor, so each get yields a new wrapper.
 */
package com.dortalor.app.translate_3.domain.usecase;

import com.dortalor.android.datasourceadapter.render.RenderState;
import com.dortalor.android.datasourceadapter.loaders.FileProviderWrapper;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RenderPdfPageByAndroidUseCase_Factory implements Factory<FileProviderWrapper> {
  private final Provider<RenderState> fileProvider;

  public RenderPdfPageByAndroidUseCase_Factory(Provider<RenderState> fileProvider) {
    this.fileProvider = fileProvider;
  }

  @Override
  public FileProviderWrapper get() {
    return newInstance(fileProvider.get());
  }

  public static RenderPdfPageByAndroidUseCase_Factory create(
      Provider<RenderState> fileProvider) {
    return new RenderPdfPageByAndroidUseCase_Factory(fileProvider);
  }

  public static FileProviderWrapper newInstance(final RenderState fileProvider) {
    return new FileProviderWrapper(fileProvider);
  }
}
