package com.dortalor.android.datasourceadapter.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.widget.FrameLayout;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.translater.language.translator.voice.photo.R;

/** View binding for layout layout_background_process_text, in the form the view-binding generator writes. */
public final class BackgroundProcessTextBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayoutCompat csOutputLayout;

  @NonNull
  public final View dividerViewMiddle;

  @NonNull
  public final AppCompatImageView icCopy;

  @NonNull
  public final AppCompatImageView icExpand;

  @NonNull
  public final AppCompatImageView icShare;

  @NonNull
  public final AppCompatImageView icSpeakOutput;

  @NonNull
  public final AppCompatImageView imgCloseTextInput;

  @NonNull
  public final AppCompatImageView imvSpeakInput;

  @NonNull
  public final AppCompatEditText queryInput;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final AppCompatSpinner sourceLanguageSpinner;

  @NonNull
  public final AppCompatImageView swapLanguageIcon;

  @NonNull
  public final AppCompatSpinner targetLanguageSpinner;

  @NonNull
  public final LinearLayoutCompat translationLayout;

  @NonNull
  public final AppCompatTextView tvCompleteTranslate;

  @NonNull
  public final AppCompatTextView tvLanguageFrom;

  @NonNull
  public final AppCompatTextView tvLanguageTo;

  private BackgroundProcessTextBinding(@NonNull FrameLayout rootView, @NonNull LinearLayoutCompat csOutputLayout, @NonNull View dividerViewMiddle, @NonNull AppCompatImageView icCopy, @NonNull AppCompatImageView icExpand, @NonNull AppCompatImageView icShare, @NonNull AppCompatImageView icSpeakOutput, @NonNull AppCompatImageView imgCloseTextInput, @NonNull AppCompatImageView imvSpeakInput, @NonNull AppCompatEditText queryInput, @NonNull ShimmerFrameLayout shimmerLayout, @NonNull AppCompatSpinner sourceLanguageSpinner, @NonNull AppCompatImageView swapLanguageIcon, @NonNull AppCompatSpinner targetLanguageSpinner, @NonNull LinearLayoutCompat translationLayout, @NonNull AppCompatTextView tvCompleteTranslate, @NonNull AppCompatTextView tvLanguageFrom, @NonNull AppCompatTextView tvLanguageTo) {
    this.rootView = rootView;
    this.csOutputLayout = csOutputLayout;
    this.dividerViewMiddle = dividerViewMiddle;
    this.icCopy = icCopy;
    this.icExpand = icExpand;
    this.icShare = icShare;
    this.icSpeakOutput = icSpeakOutput;
    this.imgCloseTextInput = imgCloseTextInput;
    this.imvSpeakInput = imvSpeakInput;
    this.queryInput = queryInput;
    this.shimmerLayout = shimmerLayout;
    this.sourceLanguageSpinner = sourceLanguageSpinner;
    this.swapLanguageIcon = swapLanguageIcon;
    this.targetLanguageSpinner = targetLanguageSpinner;
    this.translationLayout = translationLayout;
    this.tvCompleteTranslate = tvCompleteTranslate;
    this.tvLanguageFrom = tvLanguageFrom;
    this.tvLanguageTo = tvLanguageTo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BackgroundProcessTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BackgroundProcessTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_background_process_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BackgroundProcessTextBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.csOutputLayout;
      LinearLayoutCompat csOutputLayout = ViewBindings.findChildViewById(rootView, id);
      if (csOutputLayout == null) {
        break missingId;
      }

      id = R.id.dividerViewMiddle;
      View dividerViewMiddle = ViewBindings.findChildViewById(rootView, id);
      if (dividerViewMiddle == null) {
        break missingId;
      }

      id = R.id.icCopy;
      AppCompatImageView icCopy = ViewBindings.findChildViewById(rootView, id);
      if (icCopy == null) {
        break missingId;
      }

      id = R.id.icExpand;
      AppCompatImageView icExpand = ViewBindings.findChildViewById(rootView, id);
      if (icExpand == null) {
        break missingId;
      }

      id = R.id.icShare;
      AppCompatImageView icShare = ViewBindings.findChildViewById(rootView, id);
      if (icShare == null) {
        break missingId;
      }

      id = R.id.icSpeakOutput;
      AppCompatImageView icSpeakOutput = ViewBindings.findChildViewById(rootView, id);
      if (icSpeakOutput == null) {
        break missingId;
      }

      id = R.id.imgCloseTextInput;
      AppCompatImageView imgCloseTextInput = ViewBindings.findChildViewById(rootView, id);
      if (imgCloseTextInput == null) {
        break missingId;
      }

      id = R.id.imvSpeakInput;
      AppCompatImageView imvSpeakInput = ViewBindings.findChildViewById(rootView, id);
      if (imvSpeakInput == null) {
        break missingId;
      }

      id = R.id.queryInput;
      AppCompatEditText queryInput = ViewBindings.findChildViewById(rootView, id);
      if (queryInput == null) {
        break missingId;
      }

      id = R.id.shimmerLayout;
      ShimmerFrameLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }

      id = R.id.sourceLanguageSpinner;
      AppCompatSpinner sourceLanguageSpinner = ViewBindings.findChildViewById(rootView, id);
      if (sourceLanguageSpinner == null) {
        break missingId;
      }

      id = R.id.swapLanguageIcon;
      AppCompatImageView swapLanguageIcon = ViewBindings.findChildViewById(rootView, id);
      if (swapLanguageIcon == null) {
        break missingId;
      }

      id = R.id.targetLanguageSpinner;
      AppCompatSpinner targetLanguageSpinner = ViewBindings.findChildViewById(rootView, id);
      if (targetLanguageSpinner == null) {
        break missingId;
      }

      id = R.id.translationLayout;
      LinearLayoutCompat translationLayout = ViewBindings.findChildViewById(rootView, id);
      if (translationLayout == null) {
        break missingId;
      }

      id = R.id.tvCompleteTranslate;
      AppCompatTextView tvCompleteTranslate = ViewBindings.findChildViewById(rootView, id);
      if (tvCompleteTranslate == null) {
        break missingId;
      }

      id = R.id.tvLanguageFrom;
      AppCompatTextView tvLanguageFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguageFrom == null) {
        break missingId;
      }

      id = R.id.tvLanguageTo;
      AppCompatTextView tvLanguageTo = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguageTo == null) {
        break missingId;
      }

      return new BackgroundProcessTextBinding((FrameLayout) rootView, csOutputLayout, dividerViewMiddle, icCopy, icExpand, icShare, icSpeakOutput, imgCloseTextInput, imvSpeakInput, queryInput, shimmerLayout, sourceLanguageSpinner, swapLanguageIcon, targetLanguageSpinner, translationLayout, tvCompleteTranslate, tvLanguageFrom, tvLanguageTo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
