/*
 * Turns one ConversationFragment and an integer selector into a Kotlin one-argument function for
 * seven different handlers. This lets the same class back type selection, language swaps, language
 * picks and microphone clicks.
 */
package com.dortalor.android.datasourceadapter.conversation;

import android.view.View;

import com.dortalor.app.translate_3.presentation.conversation.ConversationFragment;
import com.dortalor.app.translate_3.presentation.conversation.TypeViewConversation;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ConversationViewFunction implements Function1 {
    public final int type;
    public final ConversationFragment fragment;

    public ConversationViewFunction(ConversationFragment conversationFragment, int type) {
        this.type = type;
        this.fragment = conversationFragment;
    }

    @Override
    public final Object invoke(Object o) {
        // Type 0 casts the argument to TypeViewConversation, types 1 to 5 cast it to View, and any
        // other value is a right-mic click. For example, type 3 with a View calls
        // onLeftLanguageClick.
        switch (this.type) {
            case 0:
                ConversationFragment.onTypeViewSelected(this.fragment, (TypeViewConversation) o);
                break;
            case 1:
                ConversationFragment.onSwapLanguageClick(this.fragment, (View) o);
                break;
            case 2:
                ConversationFragment.onSwapLanguageClickAlt(this.fragment, (View) o);
                break;
            case 3:
                ConversationFragment.onLeftLanguageClick(this.fragment, (View) o);
                break;
            case 4:
                ConversationFragment.onRightLanguageClick(this.fragment, (View) o);
                break;
            case 5:
                ConversationFragment.onLeftMicClick(this.fragment, (View) o);
                break;
            default:
                ConversationFragment.onRightMicClick(this.fragment, (View) o);
                break;
        }
        // The handlers' results are dropped, so every branch returns Unit.
        return Unit.INSTANCE;
    }
}
