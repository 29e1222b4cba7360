package com.dortalor.android.datasourceadapter.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import com.airbnb.lottie.LottieAnimationView;
import com.dortalor.app.translate_3.presentation.translator.widget.CustomToastView;
import com.dortalor.app.translate_3.presentation.translator.widget.EditTextTranslator;
import com.dortalor.app.translate_3.presentation.translator.widget.ViewTranslateComplete;
import com.dortalor.app.translate_3.presentation.widget.SwapLanguageLayout;
import com.dortalor.app.translate_3.presentation.widget.ToolbarView;
import com.translater.language.translator.voice.photo.R;

/** View binding for layout fragment_translate_real_time, in the form the view-binding generator writes. */
public final class FragmentTranslateRealTimeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animDone;

  @NonNull
  public final AppCompatImageView btFavorite;

  @NonNull
  public final AppCompatImageView btShare;

  @NonNull
  public final LottieAnimationView btStartRecording;

  @NonNull
  public final LottieAnimationView btStopRecording;

  @NonNull
  public final ConstraintLayout cslContent;

  @NonNull
  public final View dividerTranslated;

  @NonNull
  public final View dividerTranslating;

  @NonNull
  public final EditTextTranslator edtTranslator;

  @NonNull
  public final FrameLayout flBottomAds;

  @NonNull
  public final ToolbarView header;

  @NonNull
  public final NestedScrollView scrContent;

  @NonNull
  public final SwapLanguageLayout swapLanguageLayout;

  @NonNull
  public final CustomToastView toastView;

  @NonNull
  public final AppCompatTextView tvHint;

  @NonNull
  public final AppCompatTextView tvInputText;

  @NonNull
  public final AppCompatTextView tvTranslated;

  @NonNull
  public final ViewTranslateComplete vCompleteTranslate;

  @NonNull
  public final Group viewTranslated;

  @NonNull
  public final Group viewTranslating;

  public FragmentTranslateRealTimeBinding(@NonNull ConstraintLayout rootView, @NonNull LottieAnimationView animDone, @NonNull AppCompatImageView btFavorite, @NonNull AppCompatImageView btShare, @NonNull LottieAnimationView btStartRecording, @NonNull LottieAnimationView btStopRecording, @NonNull ConstraintLayout cslContent, @NonNull View dividerTranslated, @NonNull View dividerTranslating, @NonNull EditTextTranslator edtTranslator, @NonNull FrameLayout flBottomAds, @NonNull ToolbarView header, @NonNull NestedScrollView scrContent, @NonNull SwapLanguageLayout swapLanguageLayout, @NonNull CustomToastView toastView, @NonNull AppCompatTextView tvHint, @NonNull AppCompatTextView tvInputText, @NonNull AppCompatTextView tvTranslated, @NonNull ViewTranslateComplete vCompleteTranslate, @NonNull Group viewTranslated, @NonNull Group viewTranslating) {
    this.rootView = rootView;
    this.animDone = animDone;
    this.btFavorite = btFavorite;
    this.btShare = btShare;
    this.btStartRecording = btStartRecording;
    this.btStopRecording = btStopRecording;
    this.cslContent = cslContent;
    this.dividerTranslated = dividerTranslated;
    this.dividerTranslating = dividerTranslating;
    this.edtTranslator = edtTranslator;
    this.flBottomAds = flBottomAds;
    this.header = header;
    this.scrContent = scrContent;
    this.swapLanguageLayout = swapLanguageLayout;
    this.toastView = toastView;
    this.tvHint = tvHint;
    this.tvInputText = tvInputText;
    this.tvTranslated = tvTranslated;
    this.vCompleteTranslate = vCompleteTranslate;
    this.viewTranslated = viewTranslated;
    this.viewTranslating = viewTranslating;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTranslateRealTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTranslateRealTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_translate_real_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTranslateRealTimeBinding bind(@NonNull View rootView) {
    int id = R.id.animDone;
    missingId: {
      LottieAnimationView animDone = rootView.findViewById(id);
      if (animDone == null) {
        break missingId;
      }
      id = R.id.btFavorite;
      AppCompatImageView btFavorite = rootView.findViewById(id);
      if (btFavorite == null) {
        break missingId;
      }
      id = R.id.btShare;
      AppCompatImageView btShare = rootView.findViewById(id);
      if (btShare == null) {
        break missingId;
      }
      id = R.id.btStartRecording;
      LottieAnimationView btStartRecording = rootView.findViewById(id);
      if (btStartRecording == null) {
        break missingId;
      }
      id = R.id.btStopRecording;
      LottieAnimationView btStopRecording = rootView.findViewById(id);
      if (btStopRecording == null) {
        break missingId;
      }
      id = R.id.cslContent;
      ConstraintLayout cslContent = rootView.findViewById(id);
      if (cslContent == null) {
        break missingId;
      }
      id = R.id.dividerTranslated;
      View dividerTranslated = rootView.findViewById(id);
      if (dividerTranslated == null) {
        break missingId;
      }
      id = R.id.dividerTranslating;
      View dividerTranslating = rootView.findViewById(id);
      if (dividerTranslating == null) {
        break missingId;
      }
      id = R.id.edtTranslator;
      EditTextTranslator edtTranslator = rootView.findViewById(id);
      if (edtTranslator == null) {
        break missingId;
      }
      id = R.id.flBottomAds;
      FrameLayout flBottomAds = rootView.findViewById(id);
      if (flBottomAds == null) {
        break missingId;
      }
      id = R.id.header;
      ToolbarView header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      id = R.id.scrContent;
      NestedScrollView scrContent = rootView.findViewById(id);
      if (scrContent == null) {
        break missingId;
      }
      id = R.id.swapLanguageLayout;
      SwapLanguageLayout swapLanguageLayout = rootView.findViewById(id);
      if (swapLanguageLayout == null) {
        break missingId;
      }
      id = R.id.toastView;
      CustomToastView toastView = rootView.findViewById(id);
      if (toastView == null) {
        break missingId;
      }
      id = R.id.tvHint;
      AppCompatTextView tvHint = rootView.findViewById(id);
      if (tvHint == null) {
        break missingId;
      }
      id = R.id.tvInputText;
      AppCompatTextView tvInputText = rootView.findViewById(id);
      if (tvInputText == null) {
        break missingId;
      }
      id = R.id.tvTranslated;
      AppCompatTextView tvTranslated = rootView.findViewById(id);
      if (tvTranslated == null) {
        break missingId;
      }
      id = R.id.vCompleteTranslate;
      ViewTranslateComplete vCompleteTranslate = rootView.findViewById(id);
      if (vCompleteTranslate == null) {
        break missingId;
      }
      id = R.id.viewTranslated;
      Group viewTranslated = rootView.findViewById(id);
      if (viewTranslated == null) {
        break missingId;
      }
      id = R.id.viewTranslating;
      Group viewTranslating = rootView.findViewById(id);
      if (viewTranslating == null) {
        break missingId;
      }
      return new FragmentTranslateRealTimeBinding((ConstraintLayout) rootView, animDone, btFavorite, btShare, btStartRecording, btStopRecording, cslContent, dividerTranslated, dividerTranslating, edtTranslator, flBottomAds, header, scrContent, swapLanguageLayout, toastView, tvHint, tvInputText, tvTranslated, vCompleteTranslate, viewTranslated, viewTranslating);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
