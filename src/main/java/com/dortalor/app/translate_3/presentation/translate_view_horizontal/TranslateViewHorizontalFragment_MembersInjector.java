/*
 * Fills TranslateViewHorizontalFragment's injected fields from four providers. Three fields
 * declared on BaseFragment are set through BaseFragment_MembersInjector, and the fragment's own
 * ttsManager is set directly here. The providers are stored when the injector is built and queried
 * once per field on every injectMembers call.
 */
package com.dortalor.app.translate_3.presentation.translate_view_horizontal;

import com.dortalor.android.datasourceadapter.component.PreferenceFlagStore;
import com.dortalor.android.datasourceadapter.common3.RemoteConfigRepository;
import com.dortalor.android.datasourceadapter.tts.SpeechContract;
import com.dortalor.app.translate_3.presentation.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

@DaggerGenerated
@QualifierMetadata
public final class TranslateViewHorizontalFragment_MembersInjector implements MembersInjector<TranslateViewHorizontalFragment> {
    /**
     * Supplies the value that BaseFragment_MembersInjector.injectAppSessionStateManager sets on
     * the fragment.
     */
    private final Provider<PreferenceFlagStore> appSessionStateManagerProvider;
    private final Provider<CoroutineDispatcher> mainDispatcherIntermediateProvider;
    private final Provider<RemoteConfigRepository> remoteConfigControllerProvider;
    private final Provider<SpeechContract> ttsManagerProvider;

    /**
     * Only keeps the providers; no value is resolved until injectMembers runs.
     */
    public TranslateViewHorizontalFragment_MembersInjector(Provider<PreferenceFlagStore> appSessionStateManagerProvider, Provider<CoroutineDispatcher> mainDispatcherIntermediateProvider, Provider<RemoteConfigRepository> remoteConfigControllerProvider, Provider<SpeechContract> ttsManagerProvider) {
        this.appSessionStateManagerProvider = appSessionStateManagerProvider;
        this.mainDispatcherIntermediateProvider = mainDispatcherIntermediateProvider;
        this.remoteConfigControllerProvider = remoteConfigControllerProvider;
        this.ttsManagerProvider = ttsManagerProvider;
    }

    public static MembersInjector<TranslateViewHorizontalFragment> create(Provider<PreferenceFlagStore> appSessionStateManagerProvider, Provider<CoroutineDispatcher> mainDispatcherIntermediateProvider, Provider<RemoteConfigRepository> remoteConfigControllerProvider, Provider<SpeechContract> ttsManagerProvider) {
        return new TranslateViewHorizontalFragment_MembersInjector(appSessionStateManagerProvider, mainDispatcherIntermediateProvider, remoteConfigControllerProvider, ttsManagerProvider);
    }

    @Override
    public void injectMembers(TranslateViewHorizontalFragment instance) {
        // Fields inherited from BaseFragment are set first, then the field declared on the
        // subclass.
        BaseFragment_MembersInjector.injectAppSessionStateManager(instance, this.appSessionStateManagerProvider.get());
        BaseFragment_MembersInjector.injectMainDispatcherIntermediate(instance, this.mainDispatcherIntermediateProvider.get());
        BaseFragment_MembersInjector.injectRemoteConfigController(instance, this.remoteConfigControllerProvider.get());
        injectTtsManager(instance, this.ttsManagerProvider.get());
    }

    /**
     * The annotation records the fully qualified name of the field this method writes.
     */
    @InjectedFieldSignature("com.dortalor.app.translate_3.presentation.translate_view_horizontal.TranslateViewHorizontalFragment.ttsManager")
    public static void injectTtsManager(TranslateViewHorizontalFragment instance, SpeechContract ttsManager) {
        // Assigned directly from another class, so ttsManager cannot be private.
        instance.ttsManager = ttsManager;
    }
}
