/*
 * Fills the injected fields of a DictionaryFragment from four providers. injectMembers first sets
 * the three fields inherited from BaseFragment through BaseFragment_MembersInjector's static
 * setters, then sets the fragment's own interAd field, so base-class fields are always assigned
 * before the subclass field. The ad field's binding is selected by the InterAdQualifier listed in
 * the qualifier metadata, so it comes from that qualified AdSessionManager binding rather than an
 * unqualified one.
 */
package com.dortalor.app.translate_3.presentation.dictionary;

import com.dortalor.android.datasourceadapter.ads3.AdSessionManager;
import com.dortalor.android.datasourceadapter.component.PreferenceFlagStore;
import com.dortalor.android.datasourceadapter.common3.RemoteConfigRepository;
import com.dortalor.app.translate_3.presentation.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

@DaggerGenerated
@QualifierMetadata({"com.dortalor.app.translate_3.di.InterAdQualifier"})
public final class DictionaryFragment_MembersInjector implements MembersInjector<DictionaryFragment> {
    private final Provider<PreferenceFlagStore> appSessionStateManagerProvider;
    private final Provider<CoroutineDispatcher> mainDispatcherIntermediateProvider;
    private final Provider<RemoteConfigRepository> remoteConfigControllerProvider;
    // Supplies the qualified AdSessionManager; it is the last constructor and create argument, and
    // that order must stay in step with injectMembers.
    private final Provider<AdSessionManager> interAdProvider;

    public DictionaryFragment_MembersInjector(Provider<PreferenceFlagStore> appSessionStateManagerProvider, Provider<CoroutineDispatcher> mainDispatcherIntermediateProvider, Provider<RemoteConfigRepository> remoteConfigControllerProvider, Provider<AdSessionManager> interAdProvider) {
        this.appSessionStateManagerProvider = appSessionStateManagerProvider;
        this.mainDispatcherIntermediateProvider = mainDispatcherIntermediateProvider;
        this.remoteConfigControllerProvider = remoteConfigControllerProvider;
        this.interAdProvider = interAdProvider;
    }

    public static MembersInjector<DictionaryFragment> create(Provider<PreferenceFlagStore> appSessionStateManagerProvider, Provider<CoroutineDispatcher> mainDispatcherIntermediateProvider, Provider<RemoteConfigRepository> remoteConfigControllerProvider, Provider<AdSessionManager> interAdProvider) {
        return new DictionaryFragment_MembersInjector(appSessionStateManagerProvider, mainDispatcherIntermediateProvider, remoteConfigControllerProvider, interAdProvider);
    }

    @InjectedFieldSignature("com.dortalor.app.translate_3.presentation.dictionary.DictionaryFragment.interAd")
    public static void injectInterAd(DictionaryFragment fragment, AdSessionManager interAd) {
        // Writes the field directly, so interAd must remain non-private and visible in this
        // package.
        fragment.interAd = interAd;
    }

    @Override
    public void injectMembers(DictionaryFragment fragment) {
        // Each provider is asked exactly once per injection, and the base-class setters are reused
        // rather than repeated here.
        BaseFragment_MembersInjector.injectAppSessionStateManager(fragment, this.appSessionStateManagerProvider.get());
        BaseFragment_MembersInjector.injectMainDispatcherIntermediate(fragment, this.mainDispatcherIntermediateProvider.get());
        BaseFragment_MembersInjector.injectRemoteConfigController(fragment, this.remoteConfigControllerProvider.get());
        // Runs last, after all BaseFragment fields are set.
        injectInterAd(fragment, this.interAdProvider.get());
    }
}
