/*
 * Fills the injected sharePreferenceProvider field of a WatchRewardActivity. injectMembers()
 * resolves the provider once and passes the value to the static setter, which assigns the field
 * directly.
 */
package com.dortalor.app.translate_3.floating.ui.detail;

import com.dortalor.app.translate_3.data.local.sharepref.SharePreferenceProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class WatchRewardActivity_MembersInjector implements MembersInjector<WatchRewardActivity> {
    private final Provider<SharePreferenceProvider> sharePreferenceProvider;

    public WatchRewardActivity_MembersInjector(
            Provider<SharePreferenceProvider> sharePreferenceProvider) {
        this.sharePreferenceProvider = sharePreferenceProvider;
    }

    public static MembersInjector<WatchRewardActivity> create(
            Provider<SharePreferenceProvider> sharePreferenceProvider) {
        return new WatchRewardActivity_MembersInjector(sharePreferenceProvider);
    }

    @Override
    public void injectMembers(WatchRewardActivity instance) {
        // Each injection makes a new get() call, so injecting the same activity twice replaces the
        // field with whatever the provider returns at that time.
        injectSharePreferenceProvider(instance, sharePreferenceProvider.get());
    }

    /**
     * The field is assigned directly, so it must be non-private and visible from this package. The
     * signature string names that field for Dagger's bookkeeping.
     */
    @InjectedFieldSignature("com.dortalor.app.translate_3.floating.ui.detail.WatchRewardActivity.sharePreferenceProvider")
    public static void injectSharePreferenceProvider(WatchRewardActivity instance,
            SharePreferenceProvider sharePreferenceProvider) {
        instance.sharePreferenceProvider = sharePreferenceProvider;
    }
}
