/*
 * Inflates a phrase row and resolves its views: copy, expand, share and speak buttons, a content
 * container, a divider, an options row, original and translated texts, and a translation panel.
 * inflate looks each one up in a fixed order, updating missingId before each lookup, and throws on
 * the first null, so a partly found set never becomes a binding. The inflated top view is used as
 * both root and rootContainer, and getRoot returns that shared view.
 */
package com.dortalor.android.datasourceadapter.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.translater.language.translator.voice.photo.R;

public final class PhraseDetailItemBinding implements ViewBinding {

    @NonNull
    public final AppCompatImageView btnCopy;

    @NonNull
    public final AppCompatImageView btnExpand;

    @NonNull
    public final AppCompatImageView btnShare;

    @NonNull
    public final AppCompatImageView btnSpeak;

    @NonNull
    public final LinearLayout contentView;

    @NonNull
    public final View dividerView;

    @NonNull
    public final LinearLayoutCompat llOption;

    /**
     * When built through inflate, this field and rootContainer hold the same LinearLayout, so a
     * change made through either one shows in both.
     */
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final LinearLayout rootContainer;

    @NonNull
    public final AppCompatTextView textPhraseOriginal;

    @NonNull
    public final AppCompatTextView textPhraseTranslate;

    @NonNull
    public final ConstraintLayout viewTranslate;

    /**
     * The first parameter, rootView, fills root, and the sixth fills rootContainer; inflate passes
     * the same view for both. Each field is set exactly once, so the assignment order here has no
     * effect.
     */
    public PhraseDetailItemBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView btnCopy, @NonNull AppCompatImageView btnExpand, @NonNull AppCompatImageView btnShare, @NonNull AppCompatImageView btnSpeak, @NonNull LinearLayout rootContainer, @NonNull LinearLayout contentView, @NonNull View dividerView, @NonNull LinearLayoutCompat llOption, @NonNull AppCompatTextView textPhraseOriginal, @NonNull AppCompatTextView textPhraseTranslate, @NonNull ConstraintLayout viewTranslate) {
        this.contentView = contentView;
        this.dividerView = dividerView;
        this.llOption = llOption;
        this.btnCopy = btnCopy;
        this.btnExpand = btnExpand;
        this.btnShare = btnShare;
        this.btnSpeak = btnSpeak;
        this.root = rootView;
        this.rootContainer = rootContainer;
        this.textPhraseOriginal = textPhraseOriginal;
        this.textPhraseTranslate = textPhraseTranslate;
        this.viewTranslate = viewTranslate;
    }

    @NonNull
    public static PhraseDetailItemBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup viewGroup) {
        // Passing the parent with attach set to false builds the row's layout parameters for that
        // parent but leaves insertion to the caller. It also makes inflate return the row itself
        // rather than the parent.
        View view = inflater.inflate(R.layout.item_phrase_detail, viewGroup, false);
        // Id of the view being looked up, reported if it is missing
        int missingId = R.id.btnCopy;
        AppCompatImageView btnCopy = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.btnCopy);
        if (btnCopy != null) {
            missingId = R.id.btnExpand;
            AppCompatImageView btnExpand = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.btnExpand);
            if (btnExpand != null) {
                missingId = R.id.btnShare;
                AppCompatImageView btnShare = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.btnShare);
                if (btnShare != null) {
                    missingId = R.id.btnSpeak;
                    AppCompatImageView btnSpeak = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.btnSpeak);
                    if (btnSpeak != null) {
                        // The cast happens only after the four buttons are found, and it assumes
                        // the layout's top view is a LinearLayout; any other top type throws
                        // ClassCastException instead of the missing-view error.
                        LinearLayout rootContainer = (LinearLayout) view;
                        missingId = R.id.contentView;
                        LinearLayout contentView = (LinearLayout) ViewBindings.findChildViewById(view, R.id.contentView);
                        if (contentView != null) {
                            missingId = R.id.dividerView;
                            // Kept as a plain View, so no cast on the divider can fail.
                            View dividerView = ViewBindings.findChildViewById(view, R.id.dividerView);
                            if (dividerView != null) {
                                missingId = R.id.llOption;
                                LinearLayoutCompat llOption = (LinearLayoutCompat) ViewBindings.findChildViewById(view, R.id.llOption);
                                if (llOption != null) {
                                    missingId = R.id.textPhraseOriginal;
                                    AppCompatTextView textPhraseOriginal = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.textPhraseOriginal);
                                    if (textPhraseOriginal != null) {
                                        missingId = R.id.textPhraseTranslate;
                                        AppCompatTextView textPhraseTranslate = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.textPhraseTranslate);
                                        if (textPhraseTranslate != null) {
                                            missingId = R.id.viewTranslate;
                                            ConstraintLayout viewTranslate = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.viewTranslate);
                                            if (viewTranslate != null) {
                                                // Reached only when all ten lookups succeeded. The
                                                // top view is passed twice, as root and as
                                                // rootContainer.
                                                return new PhraseDetailItemBinding(rootContainer, btnCopy, btnExpand, btnShare, btnSpeak, rootContainer, contentView, dividerView, llOption, textPhraseOriginal, textPhraseTranslate, viewTranslate);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if btnCopy through llOption all exist but textPhraseOriginal does not,
        // missingId was last set to textPhraseOriginal, so the exception names that id rather than
        // any earlier one.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
