/*
 * Builds PhraseDetailViewModel instances from six providers. get() draws one value from each
 * provider in constructor order and passes them to newInstance. newInstance calls the ViewModel
 * constructor directly, so every get() yields a new object. The static create and newInstance let
 * other code build the factory or the ViewModel without holding an instance of this class.
 */
package com.dortalor.app.translate_3.presentation.phrase.detail;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import com.dortalor.app.translate_3.data.local.sharepref.SharePreferenceProvider;
import com.dortalor.app.translate_3.domain.usecase.GoogleTranslateUseCase;
import com.dortalor.app.translate_3.domain.usecase.NormalTranslateUseCase;
import com.dortalor.app.translate_3.utils.EventChannel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The Context argument is qualified with ApplicationContext, so the ViewModel receives the
 * application context rather than an activity context.
 */
@ScopeMetadata
@QualifierMetadata(
    "dagger.hilt.android.qualifiers.ApplicationContext"
)
@DaggerGenerated
public final class PhraseDetailViewModel_Factory implements Factory<PhraseDetailViewModel> {
  /**
   * Each provider field is read once per get(); none of their results are cached here.
   */
  private final Provider<SharePreferenceProvider> sharePreferenceProvider;

  private final Provider<GoogleTranslateUseCase> googleTranslateUseCaseProvider;

  private final Provider<EventChannel> eventChannelProvider;

  private final Provider<NormalTranslateUseCase> normalTranslateUseCaseProvider;

  private final Provider<Context> contextProvider;

  private final Provider<SavedStateHandle> stateHandleProvider;

  public PhraseDetailViewModel_Factory(Provider<SharePreferenceProvider> sharePreferenceProvider,
      Provider<GoogleTranslateUseCase> googleTranslateUseCaseProvider,
      Provider<EventChannel> eventChannelProvider,
      Provider<NormalTranslateUseCase> normalTranslateUseCaseProvider,
      Provider<Context> contextProvider, Provider<SavedStateHandle> stateHandleProvider) {
    this.sharePreferenceProvider = sharePreferenceProvider;
    this.googleTranslateUseCaseProvider = googleTranslateUseCaseProvider;
    this.eventChannelProvider = eventChannelProvider;
    this.normalTranslateUseCaseProvider = normalTranslateUseCaseProvider;
    this.contextProvider = contextProvider;
    this.stateHandleProvider = stateHandleProvider;
  }

  @Override
  public PhraseDetailViewModel get() {
    // Argument order must match the PhraseDetailViewModel constructor: preferences, Google use
    // case, event channel, normal use case, context, then saved state.
    return newInstance(sharePreferenceProvider.get(), googleTranslateUseCaseProvider.get(), eventChannelProvider.get(), normalTranslateUseCaseProvider.get(), contextProvider.get(), stateHandleProvider.get());
  }

  /**
   * Only stores the providers; nothing is resolved until get() runs.
   */
  public static PhraseDetailViewModel_Factory create(
      Provider<SharePreferenceProvider> sharePreferenceProvider,
      Provider<GoogleTranslateUseCase> googleTranslateUseCaseProvider,
      Provider<EventChannel> eventChannelProvider,
      Provider<NormalTranslateUseCase> normalTranslateUseCaseProvider,
      Provider<Context> contextProvider, Provider<SavedStateHandle> stateHandleProvider) {
    return new PhraseDetailViewModel_Factory(sharePreferenceProvider, googleTranslateUseCaseProvider, eventChannelProvider, normalTranslateUseCaseProvider, contextProvider, stateHandleProvider);
  }

  public static PhraseDetailViewModel newInstance(SharePreferenceProvider sharePreferenceProvider,
      GoogleTranslateUseCase googleTranslateUseCase, EventChannel eventChannel,
      NormalTranslateUseCase normalTranslateUseCase, Context context,
      SavedStateHandle stateHandle) {
    // Bypasses the providers entirely, so the caller passes each dependency itself.
    return new PhraseDetailViewModel(sharePreferenceProvider, googleTranslateUseCase, eventChannel, normalTranslateUseCase, context, stateHandle);
  }
}
