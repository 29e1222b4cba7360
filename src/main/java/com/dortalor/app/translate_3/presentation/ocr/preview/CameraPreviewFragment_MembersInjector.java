/*
 * Fills the injectable fields of a CameraPreviewFragment for Dagger. The constructor captures six
 * providers, and injectMembers pulls one value from each. It first hands three values to
 * BaseFragment_MembersInjector for fields the base class declares. It then sets the fragment's own
 * liveCameraProcessor, sharePreferenceProvider and interAd fields through this class's static
 * inject methods. Other code can also call those static methods to set a single field directly.
 */
package com.dortalor.app.translate_3.presentation.ocr.preview;

import com.dortalor.android.datasourceadapter.ads3.AdSessionManager;
import com.dortalor.android.datasourceadapter.component.PreferenceFlagStore;
import com.dortalor.android.datasourceadapter.common3.RemoteConfigRepository;
import com.dortalor.android.datasourceadapter.ocr.TextRecognitionProcessor;
import com.dortalor.app.translate_3.data.local.sharepref.SharePreferenceProvider;
import com.dortalor.app.translate_3.presentation.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * InterAdQualifier is the only qualifier listed, so the AdSessionManager is the one dependency
 * matched by qualifier, and the other five are matched by type alone.
 */
@QualifierMetadata({"com.dortalor.app.translate_3.di.InterAdQualifier"})
@DaggerGenerated
public final class CameraPreviewFragment_MembersInjector implements MembersInjector<CameraPreviewFragment> {
    // Field names follow the fragment fields they feed rather than their types; for example,
    // appSessionStateManagerProvider supplies a PreferenceFlagStore.
    private final Provider<PreferenceFlagStore> appSessionStateManagerProvider;
    private final Provider<AdSessionManager> interAdProvider;
    private final Provider<CoroutineDispatcher> mainDispatcherIntermediateProvider;
    private final Provider<TextRecognitionProcessor> liveCameraProcessorProvider;
    private final Provider<SharePreferenceProvider> sharePreferenceProvider;
    private final Provider<RemoteConfigRepository> remoteConfigControllerProvider;

    // All six parameter types differ, so passing two arguments in swapped order fails to compile.
    // The order is base-class dependencies first, then the fragment's own, matching injectMembers.
    public CameraPreviewFragment_MembersInjector(Provider<PreferenceFlagStore> appSessionStateManagerProvider, Provider<CoroutineDispatcher> mainDispatcherIntermediateProvider, Provider<RemoteConfigRepository> remoteConfigControllerProvider, Provider<TextRecognitionProcessor> liveCameraProcessorProvider, Provider<SharePreferenceProvider> sharePreferenceProvider, Provider<AdSessionManager> interAdProvider) {
        this.appSessionStateManagerProvider = appSessionStateManagerProvider;
        this.mainDispatcherIntermediateProvider = mainDispatcherIntermediateProvider;
        this.remoteConfigControllerProvider = remoteConfigControllerProvider;
        this.liveCameraProcessorProvider = liveCameraProcessorProvider;
        this.sharePreferenceProvider = sharePreferenceProvider;
        this.interAdProvider = interAdProvider;
    }

    // Returns the injector typed as the MembersInjector interface, so callers depend only on
    // injectMembers.
    public static MembersInjector<CameraPreviewFragment> create(Provider<PreferenceFlagStore> appSessionStateManagerProvider, Provider<CoroutineDispatcher> mainDispatcherIntermediateProvider, Provider<RemoteConfigRepository> remoteConfigControllerProvider, Provider<TextRecognitionProcessor> liveCameraProcessorProvider, Provider<SharePreferenceProvider> sharePreferenceProvider, Provider<AdSessionManager> interAdProvider) {
        return new CameraPreviewFragment_MembersInjector(appSessionStateManagerProvider, mainDispatcherIntermediateProvider, remoteConfigControllerProvider, liveCameraProcessorProvider, sharePreferenceProvider, interAdProvider);
    }

    @Override
    public void injectMembers(CameraPreviewFragment cameraPreviewFragment) {
        // Base-class fields are assigned before the subclass fields, and each provider is queried
        // once per injectMembers call. Injecting the same fragment twice therefore requests a
        // second set of values.
        BaseFragment_MembersInjector.injectAppSessionStateManager(cameraPreviewFragment, this.appSessionStateManagerProvider.get());
        BaseFragment_MembersInjector.injectMainDispatcherIntermediate(cameraPreviewFragment, this.mainDispatcherIntermediateProvider.get());
        BaseFragment_MembersInjector.injectRemoteConfigController(cameraPreviewFragment, this.remoteConfigControllerProvider.get());
        injectLiveCameraProcessor(cameraPreviewFragment, this.liveCameraProcessorProvider.get());
        injectSharePreferenceProvider(cameraPreviewFragment, this.sharePreferenceProvider.get());
        injectInterAd(cameraPreviewFragment, this.interAdProvider.get());
    }

    // The annotation names the exact field being written. Because the assignment is a plain field
    // write from this package, CameraPreviewFragment.liveCameraProcessor must not be private.
    @InjectedFieldSignature("com.dortalor.app.translate_3.presentation.ocr.preview.CameraPreviewFragment.liveCameraProcessor")
    public static void injectLiveCameraProcessor(CameraPreviewFragment cameraPreviewFragment, TextRecognitionProcessor textRecognitionProcessor) {
        cameraPreviewFragment.liveCameraProcessor = textRecognitionProcessor;
    }

    // Same pattern as above: a direct write to the fragment's sharePreferenceProvider field, which
    // must stay accessible from this package.
    @InjectedFieldSignature("com.dortalor.app.translate_3.presentation.ocr.preview.CameraPreviewFragment.sharePreferenceProvider")
    public static void injectSharePreferenceProvider(CameraPreviewFragment cameraPreviewFragment, SharePreferenceProvider sharePreferenceProvider) {
        cameraPreviewFragment.sharePreferenceProvider = sharePreferenceProvider;
    }

    // Stores the ad manager supplied by the InterAdQualifier binding into the fragment's interAd
    // field.
    @InjectedFieldSignature("com.dortalor.app.translate_3.presentation.ocr.preview.CameraPreviewFragment.interAd")
    public static void injectInterAd(CameraPreviewFragment cameraPreviewFragment, AdSessionManager adSessionManager) {
        cameraPreviewFragment.interAd = adSessionManager;
    }
}
