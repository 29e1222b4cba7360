/*
 * Click listener for conversation list items that reports the clicked model and its position to
 * the adapter's presenter. The int type fixes which class the stored holder is: 0 for
 * PrimaryViewHolder and any other value for SecondaryViewHolder.
 */
package com.dortalor.android.datasourceadapter.conversation;

import android.view.View;

import com.dortalor.android.datasourceadapter.recycler.BaseViewHolder;
import com.dortalor.app.translate_3.model.ConversationModel;

public final class ConversationClickListener implements View.OnClickListener {
    public final int type;
    public final ConversationAdapter adapter;
    public final ConversationModel model;
    public final BaseViewHolder holder;

    public ConversationClickListener(ConversationAdapter conversationAdapter, ConversationModel conversationModel, BaseViewHolder baseViewHolder, int type) {
        this.type = type;
        this.adapter = conversationAdapter;
        this.model = conversationModel;
        this.holder = baseViewHolder;
    }

    @Override
    public final void onClick(View view) {
        // The position is read at click time, not when the listener was built, so it follows later
        // moves in the list. A holder of the wrong class throws ClassCastException here.
        switch (this.type) {
            case 0:
                this.adapter.presenter.invoke(this.model, ((PrimaryViewHolder) this.holder).getBindingAdapterPosition());
                break;
            default:
                this.adapter.presenter.invoke(this.model, ((SecondaryViewHolder) this.holder).getBindingAdapterPosition());
                break;
        }
    }
}
