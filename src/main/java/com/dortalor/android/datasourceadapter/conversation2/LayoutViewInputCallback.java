/*
 * Adapts a one-argument Kotlin function to a static LayoutViewInputConversation handler chosen by
 * index. It passes the held conversation and the argument, and always returns Unit.
 */
package com.dortalor.android.datasourceadapter.conversation2;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import com.dortalor.app.translate_3.model.ConversationModel;
import com.dortalor.app.translate_3.presentation.conversation.widget.LayoutViewInputConversation;

public final class LayoutViewInputCallback implements Function1 {
    public final int index;
    public final LayoutViewInputConversation conversation;

    public LayoutViewInputCallback(LayoutViewInputConversation conversation, int index) {
        this.index = index;
        this.conversation = conversation;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.index) {
            case 0:
                // Index 0 expects a ConversationModel, the other branches expect a View, and a
                // wrong type throws ClassCastException.
                LayoutViewInputConversation.handleItemSpeak(this.conversation, (ConversationModel) obj);
                break;
            case 1:
                LayoutViewInputConversation.handleLanguageClick(this.conversation, (View) obj);
                break;
            // Any index above 1 or below 0 goes to handleMicroClick.
            default:
                LayoutViewInputConversation.handleMicroClick(this.conversation, (View) obj);
                break;
        }
        return Unit.INSTANCE;
    }
}
