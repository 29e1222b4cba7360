/*
 * Builds AppLanguageViewModel instances for Dagger. Five providers are held, and get() resolves
 * each one and passes the results to the static newInstance, which calls the view model
 * constructor. create() wraps providers without resolving them.
 */
package com.dortalor.app.translate_3.presentation.language;

import android.content.Context;

import com.dortalor.android.datasourceadapter.component.PreferenceFlagStore;
import com.dortalor.app.translate_3.data.local.sharepref.SharePreferenceProvider;
import com.dortalor.app.translate_3.domain.usecase.GetLanguageByCodeUseCase;
import com.dortalor.app.translate_3.utils.EventChannel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The ApplicationContext qualifier recorded here belongs to the Context dependency, so the view
 * model gets the application context.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AppLanguageViewModel_Factory implements Factory<AppLanguageViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<SharePreferenceProvider> preferenceProvider;

  private final Provider<PreferenceFlagStore> processAppSessionProvider;

  private final Provider<GetLanguageByCodeUseCase> getLanguageByCodeUseCaseProvider;

  private final Provider<EventChannel> eventChannelProvider;

  public AppLanguageViewModel_Factory(Provider<Context> contextProvider,
      Provider<SharePreferenceProvider> preferenceProvider,
      Provider<PreferenceFlagStore> processAppSessionProvider,
      Provider<GetLanguageByCodeUseCase> getLanguageByCodeUseCaseProvider,
      Provider<EventChannel> eventChannelProvider) {
    this.contextProvider = contextProvider;
    this.preferenceProvider = preferenceProvider;
    this.processAppSessionProvider = processAppSessionProvider;
    this.getLanguageByCodeUseCaseProvider = getLanguageByCodeUseCaseProvider;
    this.eventChannelProvider = eventChannelProvider;
  }

  @Override
  public AppLanguageViewModel get() {
    // Reads every provider on each call and constructs a fresh view model, so get() never hands
    // back an earlier instance.
    return newInstance(contextProvider.get(), preferenceProvider.get(), processAppSessionProvider.get(), getLanguageByCodeUseCaseProvider.get(), eventChannelProvider.get());
  }

  public static AppLanguageViewModel_Factory create(Provider<Context> contextProvider,
      Provider<SharePreferenceProvider> preferenceProvider,
      Provider<PreferenceFlagStore> processAppSessionProvider,
      Provider<GetLanguageByCodeUseCase> getLanguageByCodeUseCaseProvider,
      Provider<EventChannel> eventChannelProvider) {
    // Only wraps the providers; nothing is resolved until get().
    return new AppLanguageViewModel_Factory(contextProvider, preferenceProvider, processAppSessionProvider, getLanguageByCodeUseCaseProvider, eventChannelProvider);
  }

  // Usable without providers; arguments follow the constructor's order: context, preferences,
  // session store, use case, event channel.
  public static AppLanguageViewModel newInstance(Context context,
      SharePreferenceProvider preferenceProvider, PreferenceFlagStore processAppSession,
      GetLanguageByCodeUseCase getLanguageByCodeUseCase, EventChannel eventChannel) {
    return new AppLanguageViewModel(context, preferenceProvider, processAppSession, getLanguageByCodeUseCase, eventChannel);
  }
}
