/*
 * Produces FileProviderLoader objects from a RenderState provider. Each get call reads the
 * provider and passes the RenderState to newInstance, which constructs a new FileProviderLoader.
 * create wraps the provider in a factory, and newInstance can be called directly when a
 * RenderState is already at hand.
 */
package com.dortalor.app.translate_3.domain.usecase;

import com.dortalor.android.datasourceadapter.render.RenderState;
import com.dortalor.android.datasourceadapter.loaders.FileProviderLoader;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SaveDecryptedPdfFileUseCase_Factory implements Factory<FileProviderLoader> {
  private final Provider<RenderState> fileProvider;

  public SaveDecryptedPdfFileUseCase_Factory(Provider<RenderState> fileProvider) {
    this.fileProvider = fileProvider;
  }

  @Override
  public FileProviderLoader get() {
    return newInstance(fileProvider.get());
  }

  public static SaveDecryptedPdfFileUseCase_Factory create(
      Provider<RenderState> fileProvider) {
    return new SaveDecryptedPdfFileUseCase_Factory(fileProvider);
  }

  public static FileProviderLoader newInstance(final RenderState fileProvider) {
    return new FileProviderLoader(fileProvider);
  }
}
