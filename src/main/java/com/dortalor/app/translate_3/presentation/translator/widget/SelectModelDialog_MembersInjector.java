/*
 * Fills SelectModelDialog's two injected fields from Dagger providers: a SharePreferenceProvider
 * and a CoroutineDispatcher under the AppDispatcher qualifier named in the class metadata.
 * injectMembers takes one value from each provider on every call and passes it to a static setter,
 * which writes straight into the dialog's field, so those fields must be visible from this
 * package.
 */
package com.dortalor.app.translate_3.presentation.translator.widget;

import com.dortalor.app.translate_3.data.local.sharepref.SharePreferenceProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

@QualifierMetadata("com.dortalor.app.translate_3.utils.AppDispatcher")
@DaggerGenerated
public final class SelectModelDialog_MembersInjector implements MembersInjector<SelectModelDialog> {
  private final Provider<SharePreferenceProvider> sharePreferenceProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public SelectModelDialog_MembersInjector(
      Provider<SharePreferenceProvider> sharePreferenceProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.sharePreferenceProvider = sharePreferenceProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  public static MembersInjector<SelectModelDialog> create(
      Provider<SharePreferenceProvider> sharePreferenceProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new SelectModelDialog_MembersInjector(sharePreferenceProvider, ioDispatcherProvider);
  }

  @Override
  public void injectMembers(SelectModelDialog instance) {
    // Each get runs per injection, so whether the dialog shares an instance with other classes
    // depends on how that binding is scoped.
    injectSharePreferenceProvider(instance, sharePreferenceProvider.get());
    injectIoDispatcher(instance, ioDispatcherProvider.get());
  }

  @InjectedFieldSignature("com.dortalor.app.translate_3.presentation.translator.widget.SelectModelDialog.sharePreferenceProvider")
  public static void injectSharePreferenceProvider(SelectModelDialog instance,
      SharePreferenceProvider sharePreferenceProvider) {
    // The setters are static so another injector can set a single field without building this one,
    // the way DownloadLanguageFragment's injector uses BaseFragment_MembersInjector.
    instance.sharePreferenceProvider = sharePreferenceProvider;
  }

  @InjectedFieldSignature("com.dortalor.app.translate_3.presentation.translator.widget.SelectModelDialog.ioDispatcher")
  public static void injectIoDispatcher(SelectModelDialog instance, CoroutineDispatcher ioDispatcher) {
    instance.ioDispatcher = ioDispatcher;
  }
}
