/*
 * Holds a single static ConversationViewModel_HiltModules_KeyModule_ProvideFactory instance, built
 * when the class is first initialised and shared by every caller.
 */
package com.dortalor.android.datasourceadapter.conversation;

import com.dortalor.app.translate_3.presentation.conversation.ConversationViewModel_HiltModules_KeyModule_ProvideFactory;

public abstract class ConversationFactories {
    public static final ConversationViewModel_HiltModules_KeyModule_ProvideFactory factory = new ConversationViewModel_HiltModules_KeyModule_ProvideFactory();
}
