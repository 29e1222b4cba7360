/*
 * Packages a ConversationFragment, a flag and a selector so that a click handler can run later as
 * a Kotlin no-argument function.
 */
package com.dortalor.android.datasourceadapter.conversation;

import com.dortalor.app.translate_3.presentation.conversation.ConversationFragment;

import kotlin.jvm.functions.Function0;

public final class ConversationBooleanAction implements Function0 {
    public final int type;
    public final ConversationFragment fragment;
    public final boolean flag;

    public ConversationBooleanAction(ConversationFragment conversationFragment, boolean flag, int type) {
        this.type = type;
        this.fragment = conversationFragment;
        this.flag = flag;
    }

    @Override
    public final Object invoke() {
        // Type 0 routes the stored flag to onLanguageClick and any other type routes it to
        // onMicClick; the handler's result is returned as is.
        switch (this.type) {
            case 0:
                return ConversationFragment.onLanguageClick(this.fragment, this.flag);
            default:
                return ConversationFragment.onMicClick(this.fragment, this.flag);
        }
    }
}
