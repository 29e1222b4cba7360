/*
 * Fills the single injected field, ttsManager, of a LayoutViewInputConversation from a
 * SpeechContract provider. injectMembers asks the provider for a value on every call and passes it
 * to the static setter, which other injectors can also call directly.
 */
package com.dortalor.app.translate_3.presentation.conversation.widget;

import com.dortalor.android.datasourceadapter.tts.SpeechContract;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class LayoutViewInputConversation_MembersInjector implements MembersInjector<LayoutViewInputConversation> {
    private final Provider<SpeechContract> ttsManagerProvider;

    public LayoutViewInputConversation_MembersInjector(Provider<SpeechContract> ttsManagerProvider) {
        this.ttsManagerProvider = ttsManagerProvider;
    }

    public static MembersInjector<LayoutViewInputConversation> create(Provider<SpeechContract> ttsManagerProvider) {
        return new LayoutViewInputConversation_MembersInjector(ttsManagerProvider);
    }

    @InjectedFieldSignature("com.dortalor.app.translate_3.presentation.conversation.widget.LayoutViewInputConversation.ttsManager")
    public static void injectTtsManager(LayoutViewInputConversation conversation, SpeechContract ttsManager) {
        // Assigns the field directly, so ttsManager must stay non-private and reachable from this
        // package.
        conversation.ttsManager = ttsManager;
    }

    @Override
    public void injectMembers(LayoutViewInputConversation conversation) {
        // Whether repeated calls share one SpeechContract depends on the binding behind the
        // provider, not on this code.
        injectTtsManager(conversation, this.ttsManagerProvider.get());
    }
}
