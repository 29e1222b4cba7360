/*
 * Lets one class stand in for six different no-argument callbacks on a ConversationFragment,
 * chosen by an integer fixed at construction. invoke returns whatever the chosen static method
 * returns.
 */
package com.dortalor.android.datasourceadapter.conversation;

import com.dortalor.app.translate_3.presentation.conversation.ConversationFragment;

import kotlin.jvm.functions.Function0;

public final class ConversationNoArgFunction implements Function0 {
    public final int type;
    public final ConversationFragment fragment;

    public ConversationNoArgFunction(ConversationFragment conversationFragment, int type) {
        this.type = type;
        this.fragment = conversationFragment;
    }

    @Override
    public final Object invoke() {
        // Types 0 to 3 build adapters or layouts and 4 handles the rate dialog's cancel. Any other
        // value, for example 5 or -1, falls through to onBackStackPop.
        switch (this.type) {
            case 0:
                return ConversationFragment.createConversationAdapter(this.fragment);
            case 1:
                return ConversationFragment.createTopLayout(this.fragment);
            case 2:
                return ConversationFragment.createBottomLayout(this.fragment);
            case 3:
                return ConversationFragment.createTypeViewAdapter(this.fragment);
            case 4:
                return ConversationFragment.onRateDialogCancel(this.fragment);
            default:
                return ConversationFragment.onBackStackPop(this.fragment);
        }
    }
}
