/*
 * Binds one expandable row of the phrase search results: the original and translated text, the
 * divider, the action buttons and an optional highlight of the search query. bind sets the divider
 * by position, then calls applyExpandedState, which may change the divider, before it sets the
 * text and click handlers. Clicks on the row and on its three buttons go to callbacks held on the
 * PhraseSearchAdapter. The holder keeps no state of its own beyond its binding.
 */
package com.dortalor.android.datasourceadapter.phrase;

import androidx.core.content.ContextCompat;

import kotlin.text.StringsKt;

import android.content.Context;
import android.graphics.PorterDuff;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.dortalor.android.datasourceadapter.binding.PhraseDetailItemBinding;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import com.dortalor.android.datasourceadapter.recycler.BaseViewHolder;
import com.dortalor.android.datasourceadapter.util.DensityUtils;
import com.dortalor.app.translate_3.extension.ViewUriExtKt;
import com.dortalor.app.translate_3.model.PhraseDetailModel;
import com.translater.language.translator.voice.photo.R;

public final class PhraseDetailViewHolder extends BaseViewHolder {

    /**
     * Source of the search query and of the click callbacks that bind uses.
     */
    public final PhraseSearchAdapter presenter;

    public final PhraseDetailItemBinding binding;

    public PhraseDetailViewHolder(PhraseSearchAdapter phraseSearchAdapter, PhraseDetailItemBinding phraseDetailItemBinding) {
        super(phraseDetailItemBinding.root);
        this.presenter = phraseSearchAdapter;
        this.binding = phraseDetailItemBinding;
    }

    public final void bind(PhraseDetailModel phraseDetailModel) {
        PhraseDetailItemBinding binding = this.binding;
        View divider = binding.dividerView;
        // NO_POSITION (-1) becomes null, so a holder that has no position yet shows its divider.
        int position = getAdapterPosition();
        Integer num = position;
        if (position == -1) {
            num = null;
        }
        PhraseSearchAdapter presenter = this.presenter;
        int iA = presenter.getItemCount() - 1;
        // The divider shows on every row except the last. Example: with 5 items, position 4 hides
        // it and positions 0 to 3 show it.
        if (num == null || num.intValue() != iA) {
            if (divider.getVisibility() != View.VISIBLE) {
                divider.setVisibility(View.VISIBLE);
            }
        } else if (divider.getVisibility() != View.GONE) {
            divider.setVisibility(View.GONE);
        }

        View viewTranslate = binding.viewTranslate;
        if (viewTranslate.getVisibility() != View.VISIBLE) {
            viewTranslate.setVisibility(View.VISIBLE);
        }

        // Runs after the position check, so an expanded row hides its divider even when it is not
        // the last row.
        applyExpandedState(phraseDetailModel);

        String localText = phraseDetailModel.getLocalText();
        TextView textPhraseOriginal = binding.textPhraseOriginal;
        textPhraseOriginal.setText(localText);
        binding.textPhraseTranslate.setText(phraseDetailModel.getTranslateText());

        LinearLayout root = binding.root;
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        // The position comes from getBindingAdapterPosition when clicked, not when bound, so it
        // still matches the row after rows move.
        ViewUriExtKt.setClickAction(root, it -> {
            presenter.callback.invoke(phraseDetailModel, getBindingAdapterPosition());
            return Unit.INSTANCE;
        });
        ViewUriExtKt.setClickAction(binding.btnSpeak, new PhraseTranslateClickHandler(presenter, phraseDetailModel, 0));
        ViewUriExtKt.setClickAction(binding.btnCopy, new PhraseTranslateClickHandler(presenter, phraseDetailModel, 1));
        ViewUriExtKt.setClickAction(binding.btnShare, new PhraseTranslateClickHandler(presenter, phraseDetailModel, 2));

        // A blank query, including one of only whitespace, leaves the plain text set above.
        if (!StringsKt.isBlank(presenter.searchQuery)) {
            String searchQuery = presenter.searchQuery;
            int highlightColor = ContextCompat.getColor(itemView.getContext(), R.color.primary);

            Intrinsics.checkNotNullParameter(localText, "inputText");
            Intrinsics.checkNotNullParameter(searchQuery, "charsToHighlight");
            SpannableString spannableString = new SpannableString(localText);

            // The match is case-sensitive because ignoreCase is false. Only the first occurrence
            // is coloured; later ones stay plain.
            int matchStart = StringsKt.indexOf(localText, searchQuery, 0, false);
            if (matchStart >= 0) {
                // The end is exclusive: a match at 5 with a 7-character query colours 5 to 12.
                spannableString.setSpan(new ForegroundColorSpan(highlightColor), matchStart, searchQuery.length() + matchStart, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

            // Replaces the plain text set earlier, so the highlighted version is the one shown.
            textPhraseOriginal.setText(spannableString);
        }
    }

    public final void applyExpandedState(PhraseDetailModel phraseDetailModel) {
        PhraseDetailItemBinding binding = this.binding;

        // contentView paddingTop
        View contentView = binding.contentView;
        int paddingLeft = contentView.getPaddingLeft();
        // An expanded row gets 16dp of top padding converted to pixels, and a collapsed row gets
        // none. Left, right and bottom padding are kept.
        int paddingTop = phraseDetailModel.isExpanded() ? DensityUtils.dpToPx(16.0f) : 0;
        contentView.setPadding(paddingLeft, paddingTop, contentView.getPaddingRight(), contentView.getPaddingBottom());

        // btnExpand color + rotation
        AppCompatImageView btnExpand = binding.btnExpand;
        Context context = itemView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        btnExpand.setColorFilter(ContextCompat.getColor(context,
                phraseDetailModel.isExpanded() ? R.color.primary : R.color.neutral_3), PorterDuff.Mode.MULTIPLY);
        // The expand button turns 180 degrees when expanded and returns to 0 when collapsed.
        btnExpand.setRotation(phraseDetailModel.isExpanded() ? 180.0f : 0.0f);

        View llOption = binding.llOption;
        // The option bar holding the speak, copy and share buttons is visible only while the row
        // is expanded.
        if (phraseDetailModel.isExpanded()) {
            if (llOption.getVisibility() != View.VISIBLE) {
                llOption.setVisibility(View.VISIBLE);
            }
        } else if (llOption.getVisibility() != View.GONE) {
            llOption.setVisibility(View.GONE);
        }

        View divider = binding.dividerView;
        if (!phraseDetailModel.isExpanded()) {
            if (divider.getVisibility() != View.VISIBLE) {
                divider.setVisibility(View.VISIBLE);
            }
        } else if (divider.getVisibility() != View.GONE) {
            divider.setVisibility(View.GONE);
        }

        // The background drawable and its tint both follow the expanded flag, so a recycled holder
        // picks up the right look for its new model.
        int background = phraseDetailModel.isExpanded() ? R.drawable.bg_blue_16 : R.drawable.bg_solid_round16;
        View rootContainer = binding.rootContainer;
        rootContainer.setBackgroundResource(background);
        ViewUriExtKt.setBackgroundTintFromRes(rootContainer, phraseDetailModel.isExpanded() ? R.color.button_main_bg : R.color.white);
    }
}
