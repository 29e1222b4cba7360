package com.dortalor.app.translate_3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

/** View binding for layout fragment_new_home_1, in the form the view-binding generator writes. */
public final class FragmentNewHome1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnCamera;

  @NonNull
  public final AppCompatTextView btnConversation;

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
  public final FrameLayout flBottomAds;

  @NonNull
  public final LottieAnimationView icMicro;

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

  @NonNull
  public final AppCompatTextView tvTypeSomething;

  public FragmentNewHome1Binding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView btnCamera, @NonNull AppCompatTextView btnConversation, @NonNull AppCompatTextView btnDocument, @NonNull AppCompatTextView btnPhrases, @NonNull AppCompatTextView btnQuickTranslate, @NonNull AppCompatTextView btnSelectModel, @NonNull ConstraintLayout btnTranslate, @NonNull AppCompatTextView btnTranslateOffline, @NonNull FrameLayout flBottomAds, @NonNull LottieAnimationView icMicro, @NonNull AppCompatImageView ivPaste, @NonNull AppCompatImageView ivSwap, @NonNull AppCompatImageView switchOffline, @NonNull HomeHeaderBinding toolbar, @NonNull TutorialView tutorialView, @NonNull AppCompatTextView tvLanguageFrom, @NonNull AppCompatTextView tvLanguageTo, @NonNull AppCompatTextView tvTypeSomething) {
    this.rootView = rootView;
    this.btnCamera = btnCamera;
    this.btnConversation = btnConversation;
    this.btnDocument = btnDocument;
    this.btnPhrases = btnPhrases;
    this.btnQuickTranslate = btnQuickTranslate;
    this.btnSelectModel = btnSelectModel;
    this.btnTranslate = btnTranslate;
    this.btnTranslateOffline = btnTranslateOffline;
    this.flBottomAds = flBottomAds;
    this.icMicro = icMicro;
    this.ivPaste = ivPaste;
    this.ivSwap = ivSwap;
    this.switchOffline = switchOffline;
    this.toolbar = toolbar;
    this.tutorialView = tutorialView;
    this.tvLanguageFrom = tvLanguageFrom;
    this.tvLanguageTo = tvLanguageTo;
    this.tvTypeSomething = tvTypeSomething;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewHome1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewHome1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_new_home_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewHome1Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnCamera;
      AppCompatTextView btnCamera = ViewBindings.findChildViewById(rootView, id);
      if (btnCamera == null) {
        break missingId;
      }

      id = R.id.btnConversation;
      AppCompatTextView btnConversation = ViewBindings.findChildViewById(rootView, id);
      if (btnConversation == null) {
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

      id = R.id.tvTypeSomething;
      AppCompatTextView tvTypeSomething = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeSomething == null) {
        break missingId;
      }

      return new FragmentNewHome1Binding((ConstraintLayout) rootView, btnCamera, btnConversation, btnDocument, btnPhrases, btnQuickTranslate, btnSelectModel, btnTranslate, btnTranslateOffline, flBottomAds, icMicro, ivPaste, ivSwap, switchOffline, toolbar, tutorialView, tvLanguageFrom, tvLanguageTo, tvTypeSomething);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
