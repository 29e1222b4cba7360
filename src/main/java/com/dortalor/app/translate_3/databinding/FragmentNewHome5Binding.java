package com.dortalor.app.translate_3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.airbnb.lottie.LottieAnimationView;
import com.dortalor.app.translate_3.presentation.widget.TutorialView;
import com.translater.language.translator.voice.photo.R;

/** View binding for layout fragment_new_home5, in the form the view-binding generator writes. */
public final class FragmentNewHome5Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bottomConversation3;

  @NonNull
  public final AppCompatTextView btnCamera;

  @NonNull
  public final AppCompatTextView btnDictionary;

  @NonNull
  public final AppCompatTextView btnDocument;

  @NonNull
  public final AppCompatTextView btnPhrases;

  @NonNull
  public final AppCompatTextView btnQuickTranslate;

  @NonNull
  public final AppCompatTextView btnSelectModel;

  @NonNull
  public final ConstraintLayout btnTranslate;

  @NonNull
  public final AppCompatTextView btnTranslateOffline;

  @NonNull
  public final View divider;

  @NonNull
  public final FrameLayout flBottomAds;

  @NonNull
  public final LottieAnimationView icMicro;

  @NonNull
  public final AppCompatImageView imvMicro;

  @NonNull
  public final AppCompatImageView ivPaste;

  @NonNull
  public final AppCompatImageView ivSwap;

  @NonNull
  public final AppCompatImageView switchOffline;

  @NonNull
  public final HomeHeaderBinding toolbar;

  @NonNull
  public final TutorialView tutorialView;

  @NonNull
  public final AppCompatTextView tvLanguageFrom;

  @NonNull
  public final AppCompatTextView tvLanguageTo;

  public FragmentNewHome5Binding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout bottomConversation3, @NonNull AppCompatTextView btnCamera, @NonNull AppCompatTextView btnDictionary, @NonNull AppCompatTextView btnDocument, @NonNull AppCompatTextView btnPhrases, @NonNull AppCompatTextView btnQuickTranslate, @NonNull AppCompatTextView btnSelectModel, @NonNull ConstraintLayout btnTranslate, @NonNull AppCompatTextView btnTranslateOffline, @NonNull View divider, @NonNull FrameLayout flBottomAds, @NonNull LottieAnimationView icMicro, @NonNull AppCompatImageView imvMicro, @NonNull AppCompatImageView ivPaste, @NonNull AppCompatImageView ivSwap, @NonNull AppCompatImageView switchOffline, @NonNull HomeHeaderBinding toolbar, @NonNull TutorialView tutorialView, @NonNull AppCompatTextView tvLanguageFrom, @NonNull AppCompatTextView tvLanguageTo) {
    this.rootView = rootView;
    this.bottomConversation3 = bottomConversation3;
    this.btnCamera = btnCamera;
    this.btnDictionary = btnDictionary;
    this.btnDocument = btnDocument;
    this.btnPhrases = btnPhrases;
    this.btnQuickTranslate = btnQuickTranslate;
    this.btnSelectModel = btnSelectModel;
    this.btnTranslate = btnTranslate;
    this.btnTranslateOffline = btnTranslateOffline;
    this.divider = divider;
    this.flBottomAds = flBottomAds;
    this.icMicro = icMicro;
    this.imvMicro = imvMicro;
    this.ivPaste = ivPaste;
    this.ivSwap = ivSwap;
    this.switchOffline = switchOffline;
    this.toolbar = toolbar;
    this.tutorialView = tutorialView;
    this.tvLanguageFrom = tvLanguageFrom;
    this.tvLanguageTo = tvLanguageTo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewHome5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewHome5Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_new_home5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewHome5Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bottomConversation3;
      LinearLayout bottomConversation3 = ViewBindings.findChildViewById(rootView, id);
      if (bottomConversation3 == null) {
        break missingId;
      }

      id = R.id.btnCamera;
      AppCompatTextView btnCamera = ViewBindings.findChildViewById(rootView, id);
      if (btnCamera == null) {
        break missingId;
      }

      id = R.id.btnDictionary;
      AppCompatTextView btnDictionary = ViewBindings.findChildViewById(rootView, id);
      if (btnDictionary == null) {
        break missingId;
      }

      id = R.id.btnDocument;
      AppCompatTextView btnDocument = ViewBindings.findChildViewById(rootView, id);
      if (btnDocument == null) {
        break missingId;
      }

      id = R.id.btnPhrases;
      AppCompatTextView btnPhrases = ViewBindings.findChildViewById(rootView, id);
      if (btnPhrases == null) {
        break missingId;
      }

      id = R.id.btnQuickTranslate;
      AppCompatTextView btnQuickTranslate = ViewBindings.findChildViewById(rootView, id);
      if (btnQuickTranslate == null) {
        break missingId;
      }

      id = R.id.btnSelectModel;
      AppCompatTextView btnSelectModel = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectModel == null) {
        break missingId;
      }

      id = R.id.btnTranslate;
      ConstraintLayout btnTranslate = ViewBindings.findChildViewById(rootView, id);
      if (btnTranslate == null) {
        break missingId;
      }

      id = R.id.btnTranslateOffline;
      AppCompatTextView btnTranslateOffline = ViewBindings.findChildViewById(rootView, id);
      if (btnTranslateOffline == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.flBottomAds;
      FrameLayout flBottomAds = ViewBindings.findChildViewById(rootView, id);
      if (flBottomAds == null) {
        break missingId;
      }

      id = R.id.icMicro;
      LottieAnimationView icMicro = ViewBindings.findChildViewById(rootView, id);
      if (icMicro == null) {
        break missingId;
      }

      id = R.id.imvMicro;
      AppCompatImageView imvMicro = ViewBindings.findChildViewById(rootView, id);
      if (imvMicro == null) {
        break missingId;
      }

      id = R.id.ivPaste;
      AppCompatImageView ivPaste = ViewBindings.findChildViewById(rootView, id);
      if (ivPaste == null) {
        break missingId;
      }

      id = R.id.ivSwap;
      AppCompatImageView ivSwap = ViewBindings.findChildViewById(rootView, id);
      if (ivSwap == null) {
        break missingId;
      }

      id = R.id.switchOffline;
      AppCompatImageView switchOffline = ViewBindings.findChildViewById(rootView, id);
      if (switchOffline == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }
      HomeHeaderBinding toolbar = HomeHeaderBinding.bind(toolbarView);

      id = R.id.tutorialView;
      TutorialView tutorialView = ViewBindings.findChildViewById(rootView, id);
      if (tutorialView == null) {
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

      return new FragmentNewHome5Binding((ConstraintLayout) rootView, bottomConversation3, btnCamera, btnDictionary, btnDocument, btnPhrases, btnQuickTranslate, btnSelectModel, btnTranslate, btnTranslateOffline, divider, flBottomAds, icMicro, imvMicro, ivPaste, ivSwap, switchOffline, toolbar, tutorialView, tvLanguageFrom, tvLanguageTo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
