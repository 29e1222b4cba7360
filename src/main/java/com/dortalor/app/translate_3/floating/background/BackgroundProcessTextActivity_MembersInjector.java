/*
 * Fills the two injected fields of BackgroundProcessTextActivity from providers. create wraps the
 * providers, and injectMembers pulls one value from each and writes it through the static setters,
 * first the preferences and then the text-to-speech manager. The static setters can also be called
 * alone with ready values. They write the activity's fields directly, so those fields must be
 * visible from this package.
 */
package com.dortalor.app.translate_3.floating.background;

import com.dortalor.android.datasourceadapter.tts.SpeechContract;
import com.dortalor.app.translate_3.data.local.sharepref.SharePreferenceProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class BackgroundProcessTextActivity_MembersInjector implements MembersInjector<BackgroundProcessTextActivity> {
    private final Provider<SharePreferenceProvider> sharePreferenceProvider;

    private final Provider<SpeechContract> ttsManagerProvider;

    public BackgroundProcessTextActivity_MembersInjector(
            Provider<SharePreferenceProvider> sharePreferenceProvider,
            Provider<SpeechContract> ttsManagerProvider) {
        this.sharePreferenceProvider = sharePreferenceProvider;
        this.ttsManagerProvider = ttsManagerProvider;
    }

    public static MembersInjector<BackgroundProcessTextActivity> create(
            Provider<SharePreferenceProvider> sharePreferenceProvider,
            Provider<SpeechContract> ttsManagerProvider) {
        return new BackgroundProcessTextActivity_MembersInjector(sharePreferenceProvider, ttsManagerProvider);
    }

    /**
     * Runs on an activity that is already constructed. Each call fetches fresh values from the
     * providers, so calling it again may replace the fields with different objects.
     */
    @Override
    public void injectMembers(BackgroundProcessTextActivity instance) {
        injectSharePreferenceProvider(instance, sharePreferenceProvider.get());
        injectTtsManager(instance, ttsManagerProvider.get());
    }

    @InjectedFieldSignature("com.dortalor.app.translate_3.floating.background.BackgroundProcessTextActivity.sharePreferenceProvider")
    public static void injectSharePreferenceProvider(BackgroundProcessTextActivity instance,
                                                     SharePreferenceProvider sharePreferenceProvider) {
        instance.sharePreferenceProvider = sharePreferenceProvider;
    }

    /**
     * The SpeechContract value is cast to TextToSpeechManager before the write, so the bound
     * implementation must be a TextToSpeechManager or this throws ClassCastException. A null value
     * passes the cast and is stored as null.
     */
    @InjectedFieldSignature("com.dortalor.app.translate_3.floating.background.BackgroundProcessTextActivity.ttsManager")
    public static void injectTtsManager(BackgroundProcessTextActivity instance,
                                        SpeechContract ttsManager) {
        instance.ttsManager = (com.dortalor.android.datasourceadapter.tts.TextToSpeechManager) ttsManager;
    }
}
