/*
 * Fills the injected fields of a TranslateRealTimeFragment from seven providers. injectMembers
 * asks each provider once per call and writes the values in a fixed order. The three BaseFragment
 * fields go first, through BaseFragment_MembersInjector, then the fragment's own four fields
 * through the static inject methods below. Whether a call yields a fresh object or a shared one
 * depends on each binding's scope, not on this class.
 */
package com.dortalor.app.translate_3.presentation.translator.real_time;

import com.dortalor.android.datasourceadapter.common3.RemoteConfigRepository;
import com.dortalor.android.datasourceadapter.component.PreferenceFlagStore;
import com.dortalor.app.translate_3.data.local.sharepref.SharePreferenceProvider;
import com.dortalor.app.translate_3.presentation.base.BaseFragment_MembersInjector;
import com.dortalor.app.translate_3.presentation.base.LoadingDialogManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import kotlinx.coroutines.CoroutineDispatcher;
import com.dortalor.android.datasourceadapter.tts.SpeechContract;
import com.dortalor.android.datasourceadapter.ads3.AdSessionManager;

/**
 * Lists the one qualifier used among the bindings this injector requests.
 */
@QualifierMetadata({"com.dortalor.app.translate_3.di.InterAdQualifier"})
@DaggerGenerated
public final class TranslateRealTimeFragment_MembersInjector implements MembersInjector<TranslateRealTimeFragment> {
    // The field name differs from its type: it holds a PreferenceFlagStore, which goes to
    // BaseFragment's appSessionStateManager field.
    private final Provider<PreferenceFlagStore> appSessionStateManagerProvider;
    private final Provider<CoroutineDispatcher> mainDispatcherIntermediateProvider;
    private final Provider<RemoteConfigRepository> remoteConfigControllerProvider;
    private final Provider<SpeechContract> ttsManagerProvider;
    private final Provider<LoadingDialogManager> loadingDialogManagerProvider;
    private final Provider<SharePreferenceProvider> sharePreferenceProvider;
    private final Provider<AdSessionManager> interAdProvider;

    // Only stores the providers. Nothing is fetched until injectMembers runs, so a binding that
    // fails to provide fails there, not here.
    public TranslateRealTimeFragment_MembersInjector(Provider<PreferenceFlagStore> appSessionStateManagerProvider, Provider<CoroutineDispatcher> mainDispatcherIntermediateProvider, Provider<RemoteConfigRepository> remoteConfigControllerProvider, Provider<SpeechContract> ttsManagerProvider, Provider<LoadingDialogManager> loadingDialogManagerProvider, Provider<SharePreferenceProvider> sharePreferenceProvider, Provider<AdSessionManager> interAdProvider) {
        this.appSessionStateManagerProvider = appSessionStateManagerProvider;
        this.mainDispatcherIntermediateProvider = mainDispatcherIntermediateProvider;
        this.remoteConfigControllerProvider = remoteConfigControllerProvider;
        this.ttsManagerProvider = ttsManagerProvider;
        this.loadingDialogManagerProvider = loadingDialogManagerProvider;
        this.sharePreferenceProvider = sharePreferenceProvider;
        this.interAdProvider = interAdProvider;
    }

    // Static counterpart of the constructor, taking the providers in the same order and adding
    // nothing.
    public static MembersInjector<TranslateRealTimeFragment> create(Provider<PreferenceFlagStore> appSessionStateManagerProvider, Provider<CoroutineDispatcher> mainDispatcherIntermediateProvider, Provider<RemoteConfigRepository> remoteConfigControllerProvider, Provider<SpeechContract> ttsManagerProvider, Provider<LoadingDialogManager> loadingDialogManagerProvider, Provider<SharePreferenceProvider> sharePreferenceProvider, Provider<AdSessionManager> interAdProvider) {
        return new TranslateRealTimeFragment_MembersInjector(appSessionStateManagerProvider, mainDispatcherIntermediateProvider, remoteConfigControllerProvider, ttsManagerProvider, loadingDialogManagerProvider, sharePreferenceProvider, interAdProvider);
    }

    @Override
    public void injectMembers(TranslateRealTimeFragment instance) {
        // Base-class fields are written first. Each write follows right after its own get(), so if
        // a provider throws, every field after it stays unset.
        BaseFragment_MembersInjector.injectAppSessionStateManager(instance, this.appSessionStateManagerProvider.get());
        BaseFragment_MembersInjector.injectMainDispatcherIntermediate(instance, this.mainDispatcherIntermediateProvider.get());
        BaseFragment_MembersInjector.injectRemoteConfigController(instance, this.remoteConfigControllerProvider.get());
        injectTtsManager(instance, this.ttsManagerProvider.get());
        injectLoadingDialogManager(instance, this.loadingDialogManagerProvider.get());
        injectSharePreferenceProvider(instance, this.sharePreferenceProvider.get());
        injectInterAd(instance, this.interAdProvider.get());
    }

    // Writes the field directly, so ttsManager must stay non-private and visible from this
    // package. The annotation ties this method to that field's name.
    @InjectedFieldSignature("com.dortalor.app.translate_3.presentation.translator.real_time.TranslateRealTimeFragment.ttsManager")
    public static void injectTtsManager(TranslateRealTimeFragment instance, SpeechContract ttsManager) {
        instance.ttsManager = ttsManager;
    }

    // Same direct field write as injectTtsManager, for loadingDialogManager.
    @InjectedFieldSignature("com.dortalor.app.translate_3.presentation.translator.real_time.TranslateRealTimeFragment.loadingDialogManager")
    public static void injectLoadingDialogManager(TranslateRealTimeFragment instance, LoadingDialogManager loadingDialogManager) {
        instance.loadingDialogManager = loadingDialogManager;
    }

    // Same direct field write, for the fragment's sharePreferenceProvider field.
    @InjectedFieldSignature("com.dortalor.app.translate_3.presentation.translator.real_time.TranslateRealTimeFragment.sharePreferenceProvider")
    public static void injectSharePreferenceProvider(TranslateRealTimeFragment instance, SharePreferenceProvider sharePreferenceProvider) {
        instance.sharePreferenceProvider = sharePreferenceProvider;
    }

    // Same direct field write for interAd. In injectMembers, the value comes from interAdProvider.
    @InjectedFieldSignature("com.dortalor.app.translate_3.presentation.translator.real_time.TranslateRealTimeFragment.interAd")
    public static void injectInterAd(TranslateRealTimeFragment instance, AdSessionManager interAd) {
        instance.interAd = interAd;
    }
}
