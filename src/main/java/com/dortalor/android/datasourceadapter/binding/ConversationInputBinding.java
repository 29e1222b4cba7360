package com.dortalor.android.datasourceadapter.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

/** Binding for layout_view_input_conversation: one side of the conversation screen. */
public final class ConversationInputBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ConstraintLayout layout;

    @NonNull
    public final LottieAnimationView icMicro;

    @NonNull
    public final LinearLayoutCompat lMicro;

    @NonNull
    public final RecyclerView rclConversation;

    @NonNull
    public final AppCompatTextView tvDescription;

    @NonNull
    public final AppCompatTextView tvLanguage;

    public ConversationInputBinding(@NonNull ConstraintLayout root, @NonNull ConstraintLayout layout,
            @NonNull LottieAnimationView icMicro, @NonNull LinearLayoutCompat lMicro,
            @NonNull RecyclerView rclConversation, @NonNull AppCompatTextView tvDescription,
            @NonNull AppCompatTextView tvLanguage) {
        this.root = root;
        this.layout = layout;
        this.icMicro = icMicro;
        this.lMicro = lMicro;
        this.rclConversation = rclConversation;
        this.tvDescription = tvDescription;
        this.tvLanguage = tvLanguage;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
