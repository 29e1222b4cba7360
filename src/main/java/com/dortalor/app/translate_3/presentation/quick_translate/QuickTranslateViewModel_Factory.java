/*
 * Builds QuickTranslateViewModel from six providers. get reads every provider at call time and
 * passes the values to newInstance, which calls the constructor with them in the same order, so
 * each get yields a new view model. create only stores the providers, and newInstance lets callers
 * construct with values they already hold. The qualifier metadata marks a dependency bound with
 * the AppDispatcher qualifier rather than a plain CoroutineDispatcher.
 */
package com.dortalor.app.translate_3.presentation.quick_translate;

import com.dortalor.android.datasourceadapter.component.PreferenceFlagStore;
import androidx.lifecycle.SavedStateHandle;
import com.dortalor.android.datasourceadapter.common3.RemoteConfigRepository;
import com.dortalor.app.translate_3.data.local.sharepref.SharePreferenceProvider;
import com.dortalor.app.translate_3.utils.EventChannel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.dortalor.app.translate_3.utils.AppDispatcher")
@DaggerGenerated
public final class QuickTranslateViewModel_Factory implements Factory<QuickTranslateViewModel> {
    private final Provider<SharePreferenceProvider> sharePreferenceProvider;

    private final Provider<EventChannel> eventChannelProvider;

    private final Provider<RemoteConfigRepository> remoteConfigControllerProvider;

    private final Provider<PreferenceFlagStore> processAppSessionProvider;

    /**
     * Supplied by the view model component for the instance being built, so each view model gets
     * its own handle.
     */
    private final Provider<SavedStateHandle> savedStateHandleProvider;

    /**
     * This value becomes the view model's ioDispatcher constructor argument.
     */
    private final Provider<CoroutineDispatcher> ioDispatcherProvider;

    public QuickTranslateViewModel_Factory(Provider<SharePreferenceProvider> sharePreferenceProvider,
                                    Provider<EventChannel> eventChannelProvider,
                                    Provider<RemoteConfigRepository> remoteConfigControllerProvider,
                                    Provider<PreferenceFlagStore> processAppSessionProvider,
                                    Provider<SavedStateHandle> savedStateHandleProvider,
                                    Provider<CoroutineDispatcher> ioDispatcherProvider) {
        this.sharePreferenceProvider = sharePreferenceProvider;
        this.eventChannelProvider = eventChannelProvider;
        this.remoteConfigControllerProvider = remoteConfigControllerProvider;
        this.processAppSessionProvider = processAppSessionProvider;
        this.savedStateHandleProvider = savedStateHandleProvider;
        this.ioDispatcherProvider = ioDispatcherProvider;
    }

    @Override
    public QuickTranslateViewModel get() {
        // Arguments go in newInstance's parameter order. All six types differ, so a swap would not
        // compile.
        return newInstance(sharePreferenceProvider.get(), eventChannelProvider.get(), remoteConfigControllerProvider.get(), processAppSessionProvider.get(), savedStateHandleProvider.get(), ioDispatcherProvider.get());
    }

    public static QuickTranslateViewModel_Factory create(
            Provider<SharePreferenceProvider> sharePreferenceProvider,
            Provider<EventChannel> eventChannelProvider,
            Provider<RemoteConfigRepository> remoteConfigControllerProvider,
            Provider<PreferenceFlagStore> processAppSessionProvider,
            Provider<SavedStateHandle> savedStateHandleProvider,
            Provider<CoroutineDispatcher> ioDispatcherProvider) {
        // Holds the providers without calling them; no dependency is resolved until get.
        return new QuickTranslateViewModel_Factory(sharePreferenceProvider, eventChannelProvider, remoteConfigControllerProvider, processAppSessionProvider, savedStateHandleProvider, ioDispatcherProvider);
    }

    public static QuickTranslateViewModel newInstance(
            SharePreferenceProvider sharePreferenceProvider, EventChannel eventChannel,
            RemoteConfigRepository remoteConfigController,
            PreferenceFlagStore processAppSession,
            SavedStateHandle savedStateHandle, CoroutineDispatcher ioDispatcher) {
        // Every construction path ends here, so a change to the constructor's parameters must be
        // mirrored here, in get and in the fields.
        return new QuickTranslateViewModel(sharePreferenceProvider, eventChannel, remoteConfigController, processAppSession, savedStateHandle, ioDispatcher);
    }
}
