package com.dortalor.android.datasourceadapter.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

/** View binding for item_translate_complete, the translation result card. */
public final class ViewTranslateCompleteBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final AppCompatTextView btnSelectModelResult;
    @NonNull
    public final AppCompatImageView icCopy;
    @NonNull
    public final AppCompatImageView icExpand;
    @NonNull
    public final AppCompatImageView icSpeak;
    @NonNull
    public final AppCompatImageView ivAlternative;
    @NonNull
    public final ProgressBar loadingSpeak;
    @NonNull
    public final ShimmerFrameLayout shimmerLayout;
    @NonNull
    public final ShimmerFrameLayout shimmerMeaning;
    @NonNull
    public final ShimmerFrameLayout shimmerPronunciation;
    @NonNull
    public final AppCompatTextView tvAlternative;
    @NonNull
    public final AppCompatTextView tvCompleteTranslate;
    @NonNull
    public final AppCompatTextView tvLanguageTo;
    @NonNull
    public final AppCompatTextView tvMeaning;
    @NonNull
    public final AppCompatTextView tvPronunciation;

    public ViewTranslateCompleteBinding(@NonNull ConstraintLayout root, @NonNull AppCompatTextView btnSelectModelResult,
                                        @NonNull AppCompatImageView icCopy, @NonNull AppCompatImageView icExpand,
                                        @NonNull AppCompatImageView icSpeak, @NonNull AppCompatImageView ivAlternative,
                                        @NonNull ProgressBar loadingSpeak, @NonNull ShimmerFrameLayout shimmerLayout,
                                        @NonNull ShimmerFrameLayout shimmerMeaning, @NonNull ShimmerFrameLayout shimmerPronunciation,
                                        @NonNull AppCompatTextView tvAlternative, @NonNull AppCompatTextView tvCompleteTranslate,
                                        @NonNull AppCompatTextView tvLanguageTo, @NonNull AppCompatTextView tvMeaning,
                                        @NonNull AppCompatTextView tvPronunciation) {
        this.root = root;
        this.btnSelectModelResult = btnSelectModelResult;
        this.icCopy = icCopy;
        this.icExpand = icExpand;
        this.icSpeak = icSpeak;
        this.ivAlternative = ivAlternative;
        this.loadingSpeak = loadingSpeak;
        this.shimmerLayout = shimmerLayout;
        this.shimmerMeaning = shimmerMeaning;
        this.shimmerPronunciation = shimmerPronunciation;
        this.tvAlternative = tvAlternative;
        this.tvCompleteTranslate = tvCompleteTranslate;
        this.tvLanguageTo = tvLanguageTo;
        this.tvMeaning = tvMeaning;
        this.tvPronunciation = tvPronunciation;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
