package com.dortalor.app.translate_3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.airbnb.lottie.LottieAnimationView;
import com.dortalor.app.translate_3.presentation.widget.TutorialView;
import com.translater.language.translator.voice.photo.R;

/** View binding for layout fragment_new_home_2, in the form the view-binding generator writes. */
public final class FragmentNewHome2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnCamera;

  @NonNull
  public final AppCompatTextView btnConversation;

  @NonNull
  public final AppCompatTextView btnDictionary;

  @NonNull
  public final AppCompatTextView btnDocument;

  @NonNull
  public final AppCompatTextView btnPhrases;

  @NonNull
  public final LinearLayoutCompat btnQuickTranslate;

  @NonNull
  public final LinearLayoutCompat btnSetting;

  @NonNull
  public final AppCompatTextView btnTranslate;

  @NonNull
  public final AppCompatTextView btnTranslateOffline;

  @NonNull
  public final FrameLayout flBottomAds;

  @NonNull
  public final LottieAnimationView icAITranslation;

  @NonNull
  public final AppCompatImageView icMicro;

  @NonNull
  public final AppCompatImageView ivSwap;

  @NonNull
  public final AppCompatImageView switchOffline;

  @NonNull
  public final HomeHeaderBinding toolbar;

  @NonNull
  public final TutorialView tutorialView;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvLanguageFrom;

  @NonNull
  public final AppCompatTextView tvLanguageTo;

  public FragmentNewHome2Binding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView btnCamera, @NonNull AppCompatTextView btnConversation, @NonNull AppCompatTextView btnDictionary, @NonNull AppCompatTextView btnDocument, @NonNull AppCompatTextView btnPhrases, @NonNull LinearLayoutCompat btnQuickTranslate, @NonNull LinearLayoutCompat btnSetting, @NonNull AppCompatTextView btnTranslate, @NonNull AppCompatTextView btnTranslateOffline, @NonNull FrameLayout flBottomAds, @NonNull LottieAnimationView icAITranslation, @NonNull AppCompatImageView icMicro, @NonNull AppCompatImageView ivSwap, @NonNull AppCompatImageView switchOffline, @NonNull HomeHeaderBinding toolbar, @NonNull TutorialView tutorialView, @NonNull AppCompatTextView tvDescription, @NonNull AppCompatTextView tvLanguageFrom, @NonNull AppCompatTextView tvLanguageTo) {
    this.rootView = rootView;
    this.btnCamera = btnCamera;
    this.btnConversation = btnConversation;
    this.btnDictionary = btnDictionary;
    this.btnDocument = btnDocument;
    this.btnPhrases = btnPhrases;
    this.btnQuickTranslate = btnQuickTranslate;
    this.btnSetting = btnSetting;
    this.btnTranslate = btnTranslate;
    this.btnTranslateOffline = btnTranslateOffline;
    this.flBottomAds = flBottomAds;
    this.icAITranslation = icAITranslation;
    this.icMicro = icMicro;
    this.ivSwap = ivSwap;
    this.switchOffline = switchOffline;
    this.toolbar = toolbar;
    this.tutorialView = tutorialView;
    this.tvDescription = tvDescription;
    this.tvLanguageFrom = tvLanguageFrom;
    this.tvLanguageTo = tvLanguageTo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewHome2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewHome2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_new_home_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewHome2Binding bind(@NonNull View rootView) {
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
      LinearLayoutCompat btnQuickTranslate = ViewBindings.findChildViewById(rootView, id);
      if (btnQuickTranslate == null) {
        break missingId;
      }

      id = R.id.btnSetting;
      LinearLayoutCompat btnSetting = ViewBindings.findChildViewById(rootView, id);
      if (btnSetting == null) {
        break missingId;
      }

      id = R.id.btnTranslate;
      AppCompatTextView btnTranslate = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.icAITranslation;
      LottieAnimationView icAITranslation = ViewBindings.findChildViewById(rootView, id);
      if (icAITranslation == null) {
        break missingId;
      }

      id = R.id.icMicro;
      AppCompatImageView icMicro = ViewBindings.findChildViewById(rootView, id);
      if (icMicro == null) {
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

      id = R.id.tvDescription;
      AppCompatTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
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

      return new FragmentNewHome2Binding((ConstraintLayout) rootView, btnCamera, btnConversation, btnDictionary, btnDocument, btnPhrases, btnQuickTranslate, btnSetting, btnTranslate, btnTranslateOffline, flBottomAds, icAITranslation, icMicro, ivSwap, switchOffline, toolbar, tutorialView, tvDescription, tvLanguageFrom, tvLanguageTo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
