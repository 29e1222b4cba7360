/*
 * Builds an EmptyConfig for the dependency graph from two providers, one for a
 * TextTransferImageProviderRepository and one for a RenderState. Callers get the factory through
 * create. Each get call asks both providers for a value and hands the values to the static
 * newInstance, which passes each one to f.e and then returns a new EmptyConfig built with no
 * arguments, so it keeps neither value.
 */
package com.dortalor.app.translate_3.domain.usecase;

import com.dortalor.android.datasourceadapter.render.RenderState;
import com.dortalor.android.datasourceadapter.loaders.EmptyConfig;
import com.dortalor.android.datasourceadapter.ocr.TextTransferImageProviderRepository;
import com.dortalor.android.datasourceadapter.u5df.f;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class IdentifyTextUseCase_Factory implements Factory<EmptyConfig> {
  private final Provider<TextTransferImageProviderRepository> textTransferImageProviderRepositoryProvider;

  private final Provider<RenderState> fileProvider;

  public IdentifyTextUseCase_Factory(
      Provider<TextTransferImageProviderRepository> textTransferImageProviderRepositoryProvider,
      Provider<RenderState> fileProvider) {
    this.textTransferImageProviderRepositoryProvider = textTransferImageProviderRepositoryProvider;
    this.fileProvider = fileProvider;
  }

  @Override
  public EmptyConfig get() {
    // The providers are read in constructor parameter order, repository first, so if the
    // repository provider throws, the RenderState provider is never asked.
    return newInstance(textTransferImageProviderRepositoryProvider.get(), fileProvider.get());
  }

  public static IdentifyTextUseCase_Factory create(
      Provider<TextTransferImageProviderRepository> textTransferImageProviderRepositoryProvider,
      Provider<RenderState> fileProvider) {
    return new IdentifyTextUseCase_Factory(textTransferImageProviderRepositoryProvider, fileProvider);
  }

  // The dependencies are only null-checked; the use case itself takes no arguments.
  public static EmptyConfig newInstance(
      final TextTransferImageProviderRepository textTransferImageProviderRepository,
      final RenderState fileProvider) {
    f.e(textTransferImageProviderRepository, "textTransferImageProviderRepository");
    f.e(fileProvider, "fileProvider");
    return new EmptyConfig();
  }
}
