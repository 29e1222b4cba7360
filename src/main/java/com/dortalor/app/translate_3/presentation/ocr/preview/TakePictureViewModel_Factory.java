/*
 * Builds TakePictureViewModel instances for Dagger from eight providers: preferences, an event
 * channel, the saved state handle, two translation use cases, a launch counter, a preference flag
 * store and an I/O dispatcher. create only stores the providers. get draws one value from each and
 * passes them to newInstance, which calls the view-model constructor with the arguments in the
 * same order. Every get() call constructs a new view model. The map binding declared in
 * TakePictureViewModel_HiltModules is how Hilt reaches this type when a view model is requested.
 */
package com.dortalor.app.translate_3.presentation.ocr.preview;

import com.dortalor.android.datasourceadapter.component.PreferenceFlagStore;
import com.dortalor.android.datasourceadapter.common3.LaunchCounter;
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

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * AppDispatcher is the only qualifier listed, so only the CoroutineDispatcher argument is matched
 * by qualifier, and every other dependency is matched by type alone.
 */
@ScopeMetadata
@QualifierMetadata({"com.dortalor.app.translate_3.utils.AppDispatcher"})
@DaggerGenerated
public final class TakePictureViewModel_Factory implements Factory<TakePictureViewModel> {
    // Field names follow the constructor parameters rather than the types:
    // adsStrategyControllerProvider supplies a LaunchCounter, and appSessionStateManagerProvider
    // supplies a PreferenceFlagStore.
    private final Provider<LaunchCounter> adsStrategyControllerProvider;
    private final Provider<PreferenceFlagStore> appSessionStateManagerProvider;
    private final Provider<EventChannel> eventChannelProvider;
    private final Provider<GoogleTranslateUseCase> googleTranslateUseCaseProvider;
    private final Provider<CoroutineDispatcher> ioDispatcherProvider;
    private final Provider<NormalTranslateUseCase> normalTranslateUseCaseProvider;
    private final Provider<SharePreferenceProvider> sharePreferenceProvider;
    private final Provider<SavedStateHandle> savedStateHandleProvider;

    // The eight parameter types are all distinct, so swapping two arguments fails to compile. Even
    // so, the order must match get(), create and newInstance.
    public TakePictureViewModel_Factory(Provider<SharePreferenceProvider> sharePreferenceProvider, Provider<EventChannel> eventChannelProvider, Provider<SavedStateHandle> savedStateHandleProvider, Provider<GoogleTranslateUseCase> googleTranslateUseCaseProvider, Provider<NormalTranslateUseCase> normalTranslateUseCaseProvider, Provider<LaunchCounter> adsStrategyControllerProvider, Provider<PreferenceFlagStore> appSessionStateManagerProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
        this.sharePreferenceProvider = sharePreferenceProvider;
        this.eventChannelProvider = eventChannelProvider;
        this.savedStateHandleProvider = savedStateHandleProvider;
        this.googleTranslateUseCaseProvider = googleTranslateUseCaseProvider;
        this.normalTranslateUseCaseProvider = normalTranslateUseCaseProvider;
        this.adsStrategyControllerProvider = adsStrategyControllerProvider;
        this.appSessionStateManagerProvider = appSessionStateManagerProvider;
        this.ioDispatcherProvider = ioDispatcherProvider;
    }

    @Override
    public TakePictureViewModel get() {
        // Each provider is queried exactly once per call, so the new view model receives one
        // SavedStateHandle and one instance of each use case, taken at the moment it is built.
        return newInstance(this.sharePreferenceProvider.get(), this.eventChannelProvider.get(), this.savedStateHandleProvider.get(), this.googleTranslateUseCaseProvider.get(), this.normalTranslateUseCaseProvider.get(), this.adsStrategyControllerProvider.get(), this.appSessionStateManagerProvider.get(), this.ioDispatcherProvider.get());
    }

    // Only stores the providers; nothing is resolved until get() is called.
    public static TakePictureViewModel_Factory create(Provider<SharePreferenceProvider> sharePreferenceProvider, Provider<EventChannel> eventChannelProvider, Provider<SavedStateHandle> savedStateHandleProvider, Provider<GoogleTranslateUseCase> googleTranslateUseCaseProvider, Provider<NormalTranslateUseCase> normalTranslateUseCaseProvider, Provider<LaunchCounter> adsStrategyControllerProvider, Provider<PreferenceFlagStore> appSessionStateManagerProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
        return new TakePictureViewModel_Factory(sharePreferenceProvider, eventChannelProvider, savedStateHandleProvider, googleTranslateUseCaseProvider, normalTranslateUseCaseProvider, adsStrategyControllerProvider, appSessionStateManagerProvider, ioDispatcherProvider);
    }

    // Lets code that already holds all eight dependencies build the view model without providers.
    // The arguments pass straight through, in unchanged order, to the TakePictureViewModel
    // constructor.
    public static TakePictureViewModel newInstance(SharePreferenceProvider sharePreferenceProvider, EventChannel eventChannel, SavedStateHandle savedStateHandle, GoogleTranslateUseCase googleTranslateUseCase, NormalTranslateUseCase normalTranslateUseCase, LaunchCounter launchCounter, PreferenceFlagStore preferenceFlagStore, CoroutineDispatcher ioDispatcher) {
        return new TakePictureViewModel(sharePreferenceProvider, eventChannel, savedStateHandle, googleTranslateUseCase, normalTranslateUseCase, launchCounter, preferenceFlagStore, ioDispatcher);
    }
}
