package com.dortalor.android.datasourceadapter.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * One binding class for two layouts: the translator input (item_edit_text_translator) and the AI
 * example panel (layout_example_ai). The fields of the other layout stay null.
 */
public final class EditTextBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    public final AppCompatEditText editTextToTranslate;
    public final AppCompatImageView imgCloseTextInput;
    public final AppCompatImageView imvCopy;
    public final AppCompatTextView imvPaste;
    public final AppCompatImageView imvSpeak;
    public final AppCompatTextView lbTextCount;
    public final LinearLayoutCompat llDetectLanguage;
    public final AppCompatTextView textLimitSnack;
    public final AppCompatTextView tvLanguageDetect;
    public final AppCompatTextView tvLanguageFrom;

    public final TextView btnExample;
    public final TextView btnSynonyms;
    public final LinearLayoutCompat llExamples;
    public final LinearLayoutCompat llSynonyms;
    public final RecyclerView rclAntonyms;
    public final RecyclerView rclExample;
    public final RecyclerView rclSynonyms;
    public final ShimmerFrameLayout shimmerAntonyms;
    public final ShimmerFrameLayout shimmerExamples;
    public final ShimmerFrameLayout shimmerSynonyms;

    public EditTextBinding(@NonNull ConstraintLayout root, @NonNull AppCompatEditText editTextToTranslate,
                           @NonNull AppCompatImageView imgCloseTextInput, @NonNull AppCompatImageView imvCopy,
                           @NonNull AppCompatTextView imvPaste, @NonNull AppCompatImageView imvSpeak,
                           @NonNull AppCompatTextView lbTextCount, @NonNull LinearLayoutCompat llDetectLanguage,
                           @NonNull AppCompatTextView textLimitSnack, @NonNull AppCompatTextView tvLanguageDetect,
                           @NonNull AppCompatTextView tvLanguageFrom) {
        this.root = root;
        this.editTextToTranslate = editTextToTranslate;
        this.imgCloseTextInput = imgCloseTextInput;
        this.imvCopy = imvCopy;
        this.imvPaste = imvPaste;
        this.imvSpeak = imvSpeak;
        this.lbTextCount = lbTextCount;
        this.llDetectLanguage = llDetectLanguage;
        this.textLimitSnack = textLimitSnack;
        this.tvLanguageDetect = tvLanguageDetect;
        this.tvLanguageFrom = tvLanguageFrom;
        this.btnExample = null;
        this.btnSynonyms = null;
        this.llExamples = null;
        this.llSynonyms = null;
        this.rclAntonyms = null;
        this.rclExample = null;
        this.rclSynonyms = null;
        this.shimmerAntonyms = null;
        this.shimmerExamples = null;
        this.shimmerSynonyms = null;
    }

    public EditTextBinding(@NonNull ConstraintLayout root, @NonNull TextView btnExample, @NonNull TextView btnSynonyms,
                           @NonNull LinearLayoutCompat llExamples, @NonNull LinearLayoutCompat llSynonyms,
                           @NonNull RecyclerView rclAntonyms, @NonNull RecyclerView rclExample,
                           @NonNull RecyclerView rclSynonyms, @NonNull ShimmerFrameLayout shimmerAntonyms,
                           @NonNull ShimmerFrameLayout shimmerExamples, @NonNull ShimmerFrameLayout shimmerSynonyms) {
        this.root = root;
        this.editTextToTranslate = null;
        this.imgCloseTextInput = null;
        this.imvCopy = null;
        this.imvPaste = null;
        this.imvSpeak = null;
        this.lbTextCount = null;
        this.llDetectLanguage = null;
        this.textLimitSnack = null;
        this.tvLanguageDetect = null;
        this.tvLanguageFrom = null;
        this.btnExample = btnExample;
        this.btnSynonyms = btnSynonyms;
        this.llExamples = llExamples;
        this.llSynonyms = llSynonyms;
        this.rclAntonyms = rclAntonyms;
        this.rclExample = rclExample;
        this.rclSynonyms = rclSynonyms;
        this.shimmerAntonyms = shimmerAntonyms;
        this.shimmerExamples = shimmerExamples;
        this.shimmerSynonyms = shimmerSynonyms;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
