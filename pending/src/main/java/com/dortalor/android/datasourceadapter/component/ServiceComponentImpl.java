package com.dortalor.android.datasourceadapter.component;

import android.content.Context;

import com.dortalor.app.translate_3.TranslateApplication_HiltComponents;
import com.dortalor.app.translate_3.data.detect.TextTransferImageProviderImpl;
import com.dortalor.app.translate_3.domain.usecase.GoogleTranslateUseCase;
import com.dortalor.app.translate_3.domain.usecase.NormalTranslateUseCase;
import com.dortalor.app.translate_3.floating.service.TranslateFloatingHolderService;
import com.dortalor.app.translate_3.service.ScreenUnlockService;

import http.t.me.OfficalDsMods;

/**
 * Hilt's service component sits directly under the singleton component, which is the only parent
 * it stores.
 */
public final class ServiceComponentImpl extends TranslateApplication_HiltComponents.ServiceC {
    public final SingletonComponentImpl singletonComponentImpl;

    static {
        // Runs once at class initialization, before the constructor or any static helper can be
        // reached.
        OfficalDsMods.classes3Init0(23);
    }

    public ServiceComponentImpl(SingletonComponentImpl singletonComponentImpl) {
        this.singletonComponentImpl = singletonComponentImpl;
    }

    /**
     * Hilt calls this once per service instance, as the service is created, to fill its injected
     * members.
     */
    @Override
    public final native void injectTranslateFloatingHolderService(TranslateFloatingHolderService service);

    @Override
    public final native void injectScreenUnlockService(ScreenUnlockService service);

    /**
     * These helpers take untyped Object arguments, so the compiler checks neither target nor
     * value.
     */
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

    /**
     * Takes no argument, so its result cannot depend on any service or component instance.
     */
    public static native kotlinx.coroutines.b ۥ۠ۥۣ();

    public static native void ۥۦ۠ۥ(Object target, Object value);

    public static native void _ۧۨۤۦ(Object target, Object value);
}
