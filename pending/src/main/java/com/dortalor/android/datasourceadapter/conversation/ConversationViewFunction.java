package com.dortalor.android.datasourceadapter.conversation;

import android.view.View;

import com.dortalor.app.translate_3.presentation.conversation.ConversationFragment;
import com.dortalor.app.translate_3.presentation.conversation.TypeViewConversation;

import com.dortalor.android.datasourceadapter.function.SingleArgFunction;

/**
 * Seven handlers are keyed by type. Any value outside 0 to 5, including a negative one, falls
 * through to onRightMicClick.
 */
public final class ConversationViewFunction implements SingleArgFunction {
    public final int type;
    public final ConversationFragment fragment;

    public ConversationViewFunction(ConversationFragment conversationFragment, int type) {
        this.type = type;
        this.fragment = conversationFragment;
    }

    /**
     * Type 0 needs a TypeViewConversation argument and every other type needs a View; otherwise
     * the cast throws ClassCastException.
     */
    @Override
    public final Object invoke(Object o) {
        switch (this.type) {
            case 0:
                return ConversationFragment.onTypeViewSelected(this.fragment, (TypeViewConversation) o);
            case 1:
                return ConversationFragment.onSwapLanguageClick(this.fragment, (View) o);
            case 2:
                return ConversationFragment.onSwapLanguageClickAlt(this.fragment, (View) o);
            case 3:
                return ConversationFragment.onLeftLanguageClick(this.fragment, (View) o);
            case 4:
                return ConversationFragment.onRightLanguageClick(this.fragment, (View) o);
            case 5:
                return ConversationFragment.onLeftMicClick(this.fragment, (View) o);
            default:
                return ConversationFragment.onRightMicClick(this.fragment, (View) o);
        }
    }
}
