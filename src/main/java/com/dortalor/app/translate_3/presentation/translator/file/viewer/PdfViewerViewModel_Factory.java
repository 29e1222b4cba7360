/*
 * Builds PdfViewerViewModel for the graph from six providers. get() takes one value from each
 * provider on every call and hands them to newInstance. newInstance calls the view model's
 * constructor with the arguments in the same order, so each get() yields a new view model.
 * create() only wraps the providers. newInstance is static, so the constructor can also be reached
 * with ready values.
 */
package com.dortalor.app.translate_3.presentation.translator.file.viewer;

import com.dortalor.android.datasourceadapter.component.PreferenceFlagStore;
import androidx.lifecycle.SavedStateHandle;
import com.dortalor.android.datasourceadapter.loaders.FileProviderHolder;
import com.dortalor.android.datasourceadapter.loaders.FileProviderLoader;
import com.dortalor.android.datasourceadapter.loaders.FileProviderWrapper;
import com.dortalor.android.datasourceadapter.common3.RemoteConfigRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Empty scope and qualifier metadata: the binding is unscoped and none of its six dependencies is
 * qualified.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PdfViewerViewModel_Factory implements Factory<PdfViewerViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<FileProviderWrapper> renderPdfPageByDefaultUseCaseProvider;

  private final Provider<FileProviderHolder> clearPdfPageCacheUseCaseProvider;

  private final Provider<PreferenceFlagStore> processAppSessionProvider;

  private final Provider<RemoteConfigRepository> remoteConfigControllerProvider;

  private final Provider<FileProviderLoader> saveDecryptedPdfFileUseCaseProvider;

  public PdfViewerViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<FileProviderWrapper> renderPdfPageByDefaultUseCaseProvider,
      Provider<FileProviderHolder> clearPdfPageCacheUseCaseProvider,
      Provider<PreferenceFlagStore> processAppSessionProvider,
      Provider<RemoteConfigRepository> remoteConfigControllerProvider,
      Provider<FileProviderLoader> saveDecryptedPdfFileUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.renderPdfPageByDefaultUseCaseProvider = renderPdfPageByDefaultUseCaseProvider;
    this.clearPdfPageCacheUseCaseProvider = clearPdfPageCacheUseCaseProvider;
    this.processAppSessionProvider = processAppSessionProvider;
    this.remoteConfigControllerProvider = remoteConfigControllerProvider;
    this.saveDecryptedPdfFileUseCaseProvider = saveDecryptedPdfFileUseCaseProvider;
  }

  @Override
  public PdfViewerViewModel get() {
    // Argument order matches the constructor: saved state first, then wrapper, holder, flag store,
    // remote config and loader. The three file-provider types are distinct, so swapping any two of
    // them would not compile.
    return newInstance(savedStateHandleProvider.get(), renderPdfPageByDefaultUseCaseProvider.get(), clearPdfPageCacheUseCaseProvider.get(), processAppSessionProvider.get(), remoteConfigControllerProvider.get(), saveDecryptedPdfFileUseCaseProvider.get());
  }

  public static PdfViewerViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<FileProviderWrapper> renderPdfPageByDefaultUseCaseProvider,
      Provider<FileProviderHolder> clearPdfPageCacheUseCaseProvider,
      Provider<PreferenceFlagStore> processAppSessionProvider,
      Provider<RemoteConfigRepository> remoteConfigControllerProvider,
      Provider<FileProviderLoader> saveDecryptedPdfFileUseCaseProvider) {
    return new PdfViewerViewModel_Factory(savedStateHandleProvider, renderPdfPageByDefaultUseCaseProvider, clearPdfPageCacheUseCaseProvider, processAppSessionProvider, remoteConfigControllerProvider, saveDecryptedPdfFileUseCaseProvider);
  }

  /**
   * It does no null checks and passes whatever values it is given straight to the constructor.
   */
  public static PdfViewerViewModel newInstance(SavedStateHandle savedStateHandle,
      FileProviderWrapper renderPdfPageByDefaultUseCase,
      FileProviderHolder clearPdfPageCacheUseCase, PreferenceFlagStore processAppSession,
      RemoteConfigRepository remoteConfigController,
      FileProviderLoader saveDecryptedPdfFileUseCase) {
    return new PdfViewerViewModel(savedStateHandle, renderPdfPageByDefaultUseCase, clearPdfPageCacheUseCase, processAppSession, remoteConfigController, saveDecryptedPdfFileUseCase);
  }
}
