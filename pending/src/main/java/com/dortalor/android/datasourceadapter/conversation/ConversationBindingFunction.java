/*
 * Wraps a ConversationBinding as a one-argument function that shows or hides a select view through
 * static ConversationFragment methods.
 */
package com.dortalor.android.datasourceadapter.conversation;

import android.view.View;

import com.dortalor.android.datasourceadapter.binding.ConversationBinding;
import com.dortalor.app.translate_3.presentation.conversation.ConversationFragment;

import com.dortalor.android.datasourceadapter.function.SingleArgFunction;

public final class ConversationBindingFunction implements SingleArgFunction {
    public final int type;
    public final ConversationBinding binding;

    public ConversationBindingFunction(ConversationBinding conversationBinding, int type) {
        this.type = type;
        this.binding = conversationBinding;
    }

    @Override
    public final Object invoke(Object o) {
        // Type 0 shows and every other value, including negatives, hides. The argument is cast to
        // View, so a non-View throws ClassCastException.
        switch (this.type) {
            case 0:
                return ConversationFragment.showSelectView(this.binding, (View) o);
            default:
                return ConversationFragment.hideSelectView(this.binding, (View) o);
        }
    }
}
