/*
 * Service-scope Hilt component. It keeps only the singleton component and fills the members of the
 * two services declared by ServiceC. Each inject method reads its values from singleton provider
 * fields through SingletonComponent2.get at call time and passes them to the service's generated
 * MembersInjector setters one by one. Nothing is cached or built in this class, so two injections
 * of the same service see whatever the singleton providers return on each read.
 */
package com.dortalor.android.datasourceadapter.component;

import android.content.Context;

import com.dortalor.app.translate_3.TranslateApplication_HiltComponents;
import com.dortalor.app.translate_3.data.detect.TextTransferImageProviderImpl;
import com.dortalor.app.translate_3.domain.usecase.GoogleTranslateUseCase;
import com.dortalor.app.translate_3.domain.usecase.NormalTranslateUseCase;
import com.dortalor.app.translate_3.floating.service.TranslateFloatingHolderService;
import com.dortalor.app.translate_3.service.ScreenUnlockService;

import http.t.me.OfficalDsMods;

public final class ServiceComponentImpl extends TranslateApplication_HiltComponents.ServiceC {
    public final SingletonComponent2 singletonComponentImpl;

    static {
        // Runs once when the JVM initializes this class, before the constructor.
        OfficalDsMods.classes3Init0(23);
    }

    /**
     * The singleton component is the only state this component holds; both inject methods read
     * from it.
     */
    public ServiceComponentImpl(SingletonComponent2 singletonComponentImpl) {
        this.singletonComponentImpl = singletonComponentImpl;
    }

    /**
     * Fills thirteen members of the floating translate service. These are the translate, history
     * and normal-translate use cases; shared preferences; the floating layout manager and the
     * capture-screen manager; four text-extraction use cases (bitmap and cloud-bitmap variants,
     * for plain text and for text blocks); the IO dispatcher; the session state manager; and the
     * remote config controller.
     */
    @Override
    public final void injectTranslateFloatingHolderService(TranslateFloatingHolderService service) {
        // The setters run in the order listed, so a member set later in this method is not yet
        // assigned when an earlier setter runs.
        com.dortalor.app.translate_3.floating.service.TranslateFloatingHolderService_MembersInjector.injectGoogleTranslateUseCase(service, SingletonComponent2.get(singletonComponentImpl.googleTranslateUseCaseProvider));
        com.dortalor.app.translate_3.floating.service.TranslateFloatingHolderService_MembersInjector.injectHistoryUseCase(service, SingletonComponent2.get(singletonComponentImpl.historyTranslateUseCaseProvider));
        com.dortalor.app.translate_3.floating.service.TranslateFloatingHolderService_MembersInjector.injectSharePreferenceProvider(service, SingletonComponent2.get(singletonComponentImpl.sharePreferenceProviderProvider));
        com.dortalor.app.translate_3.floating.service.TranslateFloatingHolderService_MembersInjector.injectLayoutManager(service, SingletonComponent2.get(singletonComponentImpl.layoutFloatingManagerProvider));
        com.dortalor.app.translate_3.floating.service.TranslateFloatingHolderService_MembersInjector.injectDoCaptureScreenManager(service, SingletonComponent2.get(singletonComponentImpl.captureScreenManagerProvider));
        // The cloud and local text-extraction use cases come in pairs from separate provider
        // fields. The plain-text pair is set here and the text-block pair follows, so changing one
        // variant does not affect its counterpart.
        com.dortalor.app.translate_3.floating.service.TranslateFloatingHolderService_MembersInjector.injectGetTextFromCloudFireBaseBitmapUseCase(service, SingletonComponent2.get(singletonComponentImpl.getTextFromCloudFirebaseBitmapUseCaseProvider));
        com.dortalor.app.translate_3.floating.service.TranslateFloatingHolderService_MembersInjector.injectGetTextFromBitmapUseCase(service, SingletonComponent2.get(singletonComponentImpl.getTextFromBitmapUseCaseProvider));
        com.dortalor.app.translate_3.floating.service.TranslateFloatingHolderService_MembersInjector.injectGetTextBlocksFromBitmapUseCase(service, SingletonComponent2.get(singletonComponentImpl.getTextBlocksFromBitmapUseCaseProvider));
        com.dortalor.app.translate_3.floating.service.TranslateFloatingHolderService_MembersInjector.injectGetTextBlocksFromCloudFirebaseBitmapUseCase(service, SingletonComponent2.get(singletonComponentImpl.getTextBlocksFromCloudFirebaseBitmapUseCaseProvider));
        com.dortalor.app.translate_3.floating.service.TranslateFloatingHolderService_MembersInjector.injectNormalTranslateUseCase(service, SingletonComponent2.get(singletonComponentImpl.normalTranslateUseCaseProvider));
        // The IO dispatcher here and in ScreenUnlockService comes from the same
        // providesIODispatcherProvider field.
        com.dortalor.app.translate_3.floating.service.TranslateFloatingHolderService_MembersInjector.injectIoDispatcher(service, SingletonComponent2.get(singletonComponentImpl.providesIODispatcherProvider));
        com.dortalor.app.translate_3.floating.service.TranslateFloatingHolderService_MembersInjector.injectAppSessionStateManager(service, SingletonComponent2.get(singletonComponentImpl.appSessionStateManagerProvider));
        com.dortalor.app.translate_3.floating.service.TranslateFloatingHolderService_MembersInjector.injectRemoteConfigController(service, SingletonComponent2.get(singletonComponentImpl.remoteConfigControllerProvider));
    }

    /**
     * Sets two members, the IO dispatcher first and then the shared-preference provider. This
     * service receives none of the translate or text-extraction use cases that the floating
     * service gets.
     */
    @Override
    public final void injectScreenUnlockService(ScreenUnlockService service) {
        com.dortalor.app.translate_3.service.ScreenUnlockService_MembersInjector.injectIoDispatcher(service, SingletonComponent2.get(singletonComponentImpl.providesIODispatcherProvider));
        com.dortalor.app.translate_3.service.ScreenUnlockService_MembersInjector.injectSharePreferenceProvider(service, SingletonComponent2.get(singletonComponentImpl.sharePreferenceProviderProvider));
    }

    public static native Context _۟۠ۡۧۦ(Object target);

    public static native void _۟۠ۦۡۨ(Object target, Object value);

    public static native void _ۣۣ۟ۡ(Object target, Object value);

    public static native GoogleTranslateUseCase _۟ۢ(Object target);

    public static native void _۟ۢۡۥ(Object target, Object value);

    public static native void _ۣ۟ۦۢ(Object target, Object value);

    public static native void _ۣ۟ۨۦ۟(Object target, Object value);

    public static native void _۟ۥۥۥ۠(Object target, Object value);

    public static native Object _۟ۦۣۡ۠(Object target);

    public static native NormalTranslateUseCase _۟ۦۢ۠ۡ(Object target);

    public static native void _۟ۦۤۥ(Object target, Object value);

    public static native void _۟ۦۥۡۧ(Object target, Object value);

    public static native void _ۣ۠۠ۥ(Object target, Object value);

    public static native void _ۡۥۣۦ(Object target, Object value);

    public static native TextTransferImageProviderImpl _ۣۢۤ۟(Object target);

    public static native void _ۣ۟ۨ۠(Object target, Object value);

    public static native void _ۤۡ(Object target, Object value);

    public static native void ۥ۠۠ۥ(Object target, Object value);

    public static native kotlinx.coroutines.CoroutineDispatcher ۥ۠ۥۣ();

    public static native void ۥۦ۠ۥ(Object target, Object value);

    public static native void _ۧۨۤۦ(Object target, Object value);
}
