package com.dortalor.android.datasourceadapter.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.translater.language.translator.voice.photo.R;

/**
 * One binding class for several two-view layouts: the conversation header row (conversation_item,
 * type 5), the dictionary row (type 0), the PDF page (type 1), the home tool pair (type 3) and the
 * tutorial box (type 4). textView holds the first view and strokeView the second.
 */
public final class ConversationItemBinding implements ViewBinding {
    public final int type;

    @NonNull
    public final ViewGroup root;

    @NonNull
    public final View textView;

    public final View strokeView;

    public ConversationItemBinding(@NonNull ViewGroup root, @NonNull View textView, View strokeView, int type) {
        this.type = type;
        this.root = root;
        this.textView = textView;
        this.strokeView = strokeView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static ConversationItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(R.layout.conversation_item, parent, false);
        AppCompatTextView textView = root.findViewById(R.id.textView);
        if (textView == null) {
            String missingId = root.getResources().getResourceName(R.id.textView);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The header row of a conversation side also holds the loading view shown until its text comes.
        return new ConversationItemBinding((ViewGroup) root, textView, root.findViewById(R.id.loadingView), 5);
    }
}
