/*
 * Fills the two injected fields of PermissionCaptureActivity from Dagger providers. create, or the
 * constructor, stores the providers. injectMembers reads each provider once per call and writes
 * the results through the static inject methods, which can also be called on their own.
 */
package com.dortalor.app.translate_3.floating;

import com.dortalor.app.translate_3.data.local.sharepref.SharePreferenceProvider;
import com.dortalor.app.translate_3.floating.capture.CaptureScreenManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class PermissionCaptureActivity_MembersInjector implements MembersInjector<PermissionCaptureActivity> {
    /**
     * Supplies the value written to doCaptureScreenManager; which instance each get returns
     * depends on how the binding is scoped.
     */
    private final Provider<CaptureScreenManager> doCaptureScreenManagerProvider;
    private final Provider<SharePreferenceProvider> sharePreferenceProvider;

    public PermissionCaptureActivity_MembersInjector(Provider<CaptureScreenManager> provider, Provider<SharePreferenceProvider> provider2) {
        this.doCaptureScreenManagerProvider = provider;
        this.sharePreferenceProvider = provider2;
    }

    public static MembersInjector<PermissionCaptureActivity> create(Provider<CaptureScreenManager> provider, Provider<SharePreferenceProvider> provider2) {
        return new PermissionCaptureActivity_MembersInjector(provider, provider2);
    }


    /**
     * The annotation records the target field. Because the field is assigned directly, it cannot
     * be private in the activity.
     */
    @InjectedFieldSignature("com.dortalor.app.translate_3.floating.PermissionCaptureActivity.doCaptureScreenManager")
    public static void injectDoCaptureScreenManager(PermissionCaptureActivity permissionCaptureActivity, CaptureScreenManager captureScreenManager) {
        permissionCaptureActivity.doCaptureScreenManager = captureScreenManager;
    }


    @InjectedFieldSignature("com.dortalor.app.translate_3.floating.PermissionCaptureActivity.sharePreferenceProvider")
    public static void injectSharePreferenceProvider(PermissionCaptureActivity permissionCaptureActivity, SharePreferenceProvider sP) {
        permissionCaptureActivity.sharePreferenceProvider = sP;
    }

    @Override
    public void injectMembers(PermissionCaptureActivity permissionCaptureActivity) {
        // The capture manager is set before the preferences provider, so a provider that throws on
        // get leaves the later field unset.
        injectDoCaptureScreenManager(permissionCaptureActivity, this.doCaptureScreenManagerProvider.get());
        injectSharePreferenceProvider(permissionCaptureActivity, this.sharePreferenceProvider.get());
    }
}
