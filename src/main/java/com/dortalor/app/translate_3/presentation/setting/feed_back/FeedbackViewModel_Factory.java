/*
 * Builds FeedbackViewModel instances for Dagger. On each get() call it pulls a
 * SharePreferenceProvider from the held provider and hands it to the view model constructor
 * through newInstance.
 */
package com.dortalor.app.translate_3.presentation.setting.feed_back;

import com.dortalor.app.translate_3.data.local.sharepref.SharePreferenceProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FeedbackViewModel_Factory implements Factory<FeedbackViewModel> {
  private final Provider<SharePreferenceProvider> sharePreferenceProvider;

  public FeedbackViewModel_Factory(Provider<SharePreferenceProvider> sharePreferenceProvider) {
    this.sharePreferenceProvider = sharePreferenceProvider;
  }

  @Override
  public FeedbackViewModel get() {
    // The provider is asked again on every call, so whether view models share one
    // SharePreferenceProvider is decided by that binding's scope, not by this factory.
    return newInstance(sharePreferenceProvider.get());
  }

  public static FeedbackViewModel_Factory create(
      Provider<SharePreferenceProvider> sharePreferenceProvider) {
    return new FeedbackViewModel_Factory(sharePreferenceProvider);
  }

  /**
   * Bypasses the provider, so callers that already hold a SharePreferenceProvider can build the
   * view model directly.
   */
  public static FeedbackViewModel newInstance(SharePreferenceProvider sharePreferenceProvider) {
    return new FeedbackViewModel(sharePreferenceProvider);
  }
}
