/*
 * Builds BackgroundFloatingViewModel instances for the dependency injection graph from eight
 * dependency providers. The graph calls create once with the providers and keeps the factory. Each
 * time a view model is needed it calls get, which pulls one value from every provider and hands
 * them to newInstance, which calls the view model constructor. Nothing is shared between calls
 * except the stored providers, so each get yields a new view model.
 */
package com.dortalor.app.translate_3.floating.background;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;
import com.dortalor.android.datasourceadapter.loaders.HistoryTranslateUseCase;
import com.dortalor.app.translate_3.data.local.sharepref.SharePreferenceProvider;
import com.dortalor.app.translate_3.domain.usecase.GoogleTranslateUseCase;
import com.dortalor.app.translate_3.domain.usecase.LanguageUseCases;
import com.dortalor.app.translate_3.utils.EventChannel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The empty scope metadata marks the binding as unscoped, so nothing here caches the result. The
 * qualifier list records the qualifier annotations used by the injected dependencies.
 */
@ScopeMetadata
@QualifierMetadata({
        "dagger.hilt.android.qualifiers.ApplicationContext",
        "com.dortalor.app.translate_3.utils.AppDispatcher"
})
@DaggerGenerated
public final class BackgroundFloatingViewModel_Factory implements Factory<BackgroundFloatingViewModel> {
    // Providers are held instead of values so that each get resolves its dependencies at call time
    // rather than when the factory is built.
    private final Provider<GoogleTranslateUseCase> googleTranslateUseCaseProvider;

    private final Provider<LanguageUseCases> allLanguageUseCaseProvider;

    private final Provider<HistoryTranslateUseCase> historyUseCaseProvider;

    private final Provider<SharePreferenceProvider> sharePreferenceProvider;

    private final Provider<SavedStateHandle> savedStateHandleProvider;

    private final Provider<EventChannel> eventChannelProvider;

    private final Provider<Context> contextProvider;

    private final Provider<CoroutineDispatcher> ioDispatcherProvider;

    // Each parameter type is distinct. If the order here drifts from the order in create,
    // newInstance or the view model constructor, the compiler reports it rather than silently
    // swapping values.
    public BackgroundFloatingViewModel_Factory(Provider<GoogleTranslateUseCase> googleTranslateUseCaseProvider,
                                               Provider<LanguageUseCases> allLanguageUseCaseProvider,
                                               Provider<HistoryTranslateUseCase> historyUseCaseProvider,
                                               Provider<SharePreferenceProvider> sharePreferenceProvider,
                                               Provider<SavedStateHandle> savedStateHandleProvider,
                                               Provider<EventChannel> eventChannelProvider,
                                               Provider<Context> contextProvider,
                                               Provider<CoroutineDispatcher> ioDispatcherProvider) {
        this.googleTranslateUseCaseProvider = googleTranslateUseCaseProvider;
        this.allLanguageUseCaseProvider = allLanguageUseCaseProvider;
        this.historyUseCaseProvider = historyUseCaseProvider;
        this.sharePreferenceProvider = sharePreferenceProvider;
        this.savedStateHandleProvider = savedStateHandleProvider;
        this.eventChannelProvider = eventChannelProvider;
        this.contextProvider = contextProvider;
        this.ioDispatcherProvider = ioDispatcherProvider;
    }

    // Resolves all eight providers left to right in constructor order, then delegates. If any
    // provider throws, no view model is built and the exception propagates out of get.
    @Override
    public BackgroundFloatingViewModel get() {
        return newInstance(googleTranslateUseCaseProvider.get(), allLanguageUseCaseProvider.get(), historyUseCaseProvider.get(), sharePreferenceProvider.get(), savedStateHandleProvider.get(), eventChannelProvider.get(), contextProvider.get(), ioDispatcherProvider.get());
    }

    // Static entry point the injection graph uses to wrap the providers. It only forwards to the
    // constructor and calls no provider, so building the factory touches no dependency.
    public static BackgroundFloatingViewModel_Factory create(Provider<GoogleTranslateUseCase> googleTranslateUseCaseProvider,
                                                             Provider<LanguageUseCases> allLanguageUseCaseProvider,
                                                             Provider<HistoryTranslateUseCase> historyUseCaseProvider,
                                                             Provider<SharePreferenceProvider> sharePreferenceProvider,
                                                             Provider<SavedStateHandle> savedStateHandleProvider,
                                                             Provider<EventChannel> eventChannelProvider,
                                                             Provider<Context> contextProvider,
                                                             Provider<CoroutineDispatcher> ioDispatcherProvider) {
        return new BackgroundFloatingViewModel_Factory(googleTranslateUseCaseProvider, allLanguageUseCaseProvider, historyUseCaseProvider, sharePreferenceProvider, savedStateHandleProvider, eventChannelProvider, contextProvider, ioDispatcherProvider);
    }

    // Builds the view model directly from ready values and bypasses the providers, so code that
    // already holds the dependencies can construct one without a factory instance.
    public static BackgroundFloatingViewModel newInstance(GoogleTranslateUseCase googleTranslateUseCase,
                                                          LanguageUseCases allLanguageUseCase,
                                                          HistoryTranslateUseCase historyUseCase,
                                                          SharePreferenceProvider sharePreferenceProvider,
                                                          SavedStateHandle savedStateHandle,
                                                          EventChannel eventChannel, Context context,
                                                          CoroutineDispatcher ioDispatcher) {
        return new BackgroundFloatingViewModel(googleTranslateUseCase, allLanguageUseCase, historyUseCase, sharePreferenceProvider, savedStateHandle, eventChannel, context, ioDispatcher);
    }
}
