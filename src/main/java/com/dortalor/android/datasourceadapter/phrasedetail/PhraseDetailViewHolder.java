/*
 * Shows one phrase row: the original and translated text, an expanded or collapsed look, and
 * buttons wired to the adapter's callbacks. A full bind sets everything, while updateExpandedState
 * and updateTranslateText are the partial updates the adapter runs for diff payloads. Click
 * listeners are built around the current model on each bind, so a button reports the text of the
 * model the row was last bound or text-updated with.
 */
package com.dortalor.android.datasourceadapter.phrasedetail;

import androidx.core.content.ContextCompat;

import android.content.Context;
import android.graphics.PorterDuff;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.dortalor.android.datasourceadapter.binding.PhraseDetailItemBinding;
import com.dortalor.android.datasourceadapter.util.DensityUtils;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import com.dortalor.android.datasourceadapter.recycler.BaseViewHolder;
import com.dortalor.app.translate_3.extension.ViewUriExtKt;
import com.dortalor.app.translate_3.model.PhraseDetailModel;
import com.translater.language.translator.voice.photo.R;

public final class PhraseDetailViewHolder extends BaseViewHolder {
    public final PhraseDetailAdapter adapter;
    public final PhraseDetailItemBinding binding;

    public PhraseDetailViewHolder(PhraseDetailAdapter phraseDetailAdapter, PhraseDetailItemBinding phraseDetailItemBinding) {
        super(phraseDetailItemBinding.root);
        this.adapter = phraseDetailAdapter;
        this.binding = phraseDetailItemBinding;
    }

    public final void bind(PhraseDetailModel phraseDetailModel) {
        PhraseDetailItemBinding phraseDetailItemBinding = this.binding;
        View view = phraseDetailItemBinding.dividerView;
        // -1 means the holder has no position; the divider is hidden under the last item only
        int position = getAdapterPosition();
        Integer validatedPosition = position == -1 ? null : position;
        int lastIndex = this.adapter.getItemCount() - 1;
        // 0 and 8 are View.VISIBLE and View.GONE. With 5 items, the row at position 4 hides the
        // divider, and a holder with no position keeps it visible.
        view.setVisibility((validatedPosition == null || validatedPosition.intValue() != lastIndex) ? 0 : 8);
        // updateExpandedState runs after the divider choice and sets dividerView again from the
        // expanded flag, so that later setting is what shows.
        updateExpandedState(phraseDetailModel);
        phraseDetailItemBinding.textPhraseOriginal.setText(phraseDetailModel.getLocalText());
        phraseDetailItemBinding.textPhraseTranslate.setText(phraseDetailModel.getTranslateText());
        // These listeners capture this model, so they must be set again whenever the row gets a new
        // model.
        ViewUriExtKt.setClickAction(phraseDetailItemBinding.contentView, it -> {
            // The position is read at click time, so it follows moves made after this bind.
            this.adapter.onExpandToggle.invoke(phraseDetailModel, getBindingAdapterPosition());
            return Unit.INSTANCE;
        });
        // Kind 3 falls to the listener's default case, which calls onFirstAction, the same
        // callback as kind 0.
        ViewUriExtKt.setClickAction(phraseDetailItemBinding.btnSpeak, new PhraseClickListener(this.adapter, phraseDetailModel, 3));
        ViewUriExtKt.setClickAction(phraseDetailItemBinding.btnCopy, new PhraseClickListener(this.adapter, phraseDetailModel, 1));
        ViewUriExtKt.setClickAction(phraseDetailItemBinding.btnShare, new PhraseClickListener(this.adapter, phraseDetailModel, 2));
    }

    /**
     * Applies every view change that depends on isExpanded, so an expand-only payload can update a
     * row without a full bind.
     */
    public final void updateExpandedState(PhraseDetailModel phraseDetailModel) {
        PhraseDetailItemBinding phraseDetailItemBinding = this.binding;
        View view = phraseDetailItemBinding.contentView;
        // Only the top padding changes, to 16dp when expanded and 0 when collapsed; the other
        // sides keep their current values.
        view.setPadding(view.getPaddingLeft(), phraseDetailModel.isExpanded() ? DensityUtils.dpToPx(16.0f) : 0, phraseDetailItemBinding.contentView.getPaddingRight(), phraseDetailItemBinding.contentView.getPaddingBottom());
        AppCompatImageView imageView = phraseDetailItemBinding.btnExpand;
        Context context = this.itemView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        // MULTIPLY tints the arrow with the primary color when expanded and neutral_3 when
        // collapsed, and the rotation flips it by 180 degrees.
        imageView.setColorFilter(ContextCompat.getColor(context, phraseDetailModel.isExpanded() ? R.color.primary : R.color.neutral_3), PorterDuff.Mode.MULTIPLY);
        imageView.setRotation(phraseDetailModel.isExpanded() ? 180.0f : 0.0f);
        View view2 = phraseDetailItemBinding.viewTranslate;
        // The translated text area is shown only when expanded, and the divider takes the opposite
        // state.
        view2.setVisibility(phraseDetailModel.isExpanded() ? 0 : 8);
        View view3 = phraseDetailItemBinding.dividerView;
        view3.setVisibility(phraseDetailModel.isExpanded() ? 8 : 0);
        View rootContainer = phraseDetailItemBinding.rootContainer;
        rootContainer.setBackgroundResource(phraseDetailModel.isExpanded() ? R.drawable.bg_blue_16 : R.drawable.bg_solid_round16);
        // Both the background shape and its tint switch, so the whole card changes with the state.
        ViewUriExtKt.setBackgroundTintFromRes(rootContainer, phraseDetailModel.isExpanded() ? R.color.button_main_bg : R.color.white);
    }

    /**
     * Sets the new translated text and rebuilds the three button listeners, since the old ones
     * still hold the previous model's text.
     */
    public final void updateTranslateText(PhraseDetailModel phraseDetailModel) {
        PhraseDetailItemBinding phraseDetailItemBinding = this.binding;
        phraseDetailItemBinding.textPhraseTranslate.setText(phraseDetailModel.getTranslateText());
        // Kind 0 calls onFirstAction, the same callback as the kind 3 listener set in bind.
        ViewUriExtKt.setClickAction(phraseDetailItemBinding.btnSpeak, new PhraseClickListener(this.adapter, phraseDetailModel, 0));
        ViewUriExtKt.setClickAction(phraseDetailItemBinding.btnCopy, new PhraseClickListener(this.adapter, phraseDetailModel, 1));
        ViewUriExtKt.setClickAction(phraseDetailItemBinding.btnShare, new PhraseClickListener(this.adapter, phraseDetailModel, 2));
    }
}
