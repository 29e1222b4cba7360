package com.dortalor.app.translate_3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.dortalor.app.translate_3.presentation.widget.ToastView;
import com.dortalor.app.translate_3.presentation.widget.ToolbarView;
import com.translater.language.translator.voice.photo.R;

/** View binding for layout fragment_setting, in the form the view-binding generator writes. */
public final class FragmentSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutBannerIapBinding bannerIap;

  @NonNull
  public final ToolbarView header;

  @NonNull
  public final AppCompatImageView imvAutoSpeak;

  @NonNull
  public final AppCompatImageView imvFloating;

  @NonNull
  public final AppCompatImageView imvTranslateOffline;

  @NonNull
  public final LinearLayout llAITone;

  @NonNull
  public final LinearLayout llDictionary;

  @NonNull
  public final LinearLayout llLanguage;

  @NonNull
  public final ToastView toastView;

  @NonNull
  public final AppCompatTextView tvFavorite;

  @NonNull
  public final AppCompatTextView tvFeedBack;

  @NonNull
  public final AppCompatTextView tvHistory;

  @NonNull
  public final AppCompatTextView tvLanguage;

  @NonNull
  public final AppCompatTextView tvPrivatePolicy;

  @NonNull
  public final AppCompatTextView tvRateApp;

  @NonNull
  public final AppCompatTextView tvShareApp;

  @NonNull
  public final AppCompatTextView tvToneAi;

  @NonNull
  public final AppCompatTextView tvVersionApp;

  @NonNull
  public final AppCompatTextView tvWidget;

  private FragmentSettingBinding(@NonNull ConstraintLayout rootView, @NonNull LayoutBannerIapBinding bannerIap, @NonNull ToolbarView header, @NonNull AppCompatImageView imvAutoSpeak, @NonNull AppCompatImageView imvFloating, @NonNull AppCompatImageView imvTranslateOffline, @NonNull LinearLayout llAITone, @NonNull LinearLayout llDictionary, @NonNull LinearLayout llLanguage, @NonNull ToastView toastView, @NonNull AppCompatTextView tvFavorite, @NonNull AppCompatTextView tvFeedBack, @NonNull AppCompatTextView tvHistory, @NonNull AppCompatTextView tvLanguage, @NonNull AppCompatTextView tvPrivatePolicy, @NonNull AppCompatTextView tvRateApp, @NonNull AppCompatTextView tvShareApp, @NonNull AppCompatTextView tvToneAi, @NonNull AppCompatTextView tvVersionApp, @NonNull AppCompatTextView tvWidget) {
    this.rootView = rootView;
    this.bannerIap = bannerIap;
    this.header = header;
    this.imvAutoSpeak = imvAutoSpeak;
    this.imvFloating = imvFloating;
    this.imvTranslateOffline = imvTranslateOffline;
    this.llAITone = llAITone;
    this.llDictionary = llDictionary;
    this.llLanguage = llLanguage;
    this.toastView = toastView;
    this.tvFavorite = tvFavorite;
    this.tvFeedBack = tvFeedBack;
    this.tvHistory = tvHistory;
    this.tvLanguage = tvLanguage;
    this.tvPrivatePolicy = tvPrivatePolicy;
    this.tvRateApp = tvRateApp;
    this.tvShareApp = tvShareApp;
    this.tvToneAi = tvToneAi;
    this.tvVersionApp = tvVersionApp;
    this.tvWidget = tvWidget;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bannerIap;
      View bannerIapView = ViewBindings.findChildViewById(rootView, id);
      if (bannerIapView == null) {
        break missingId;
      }
      LayoutBannerIapBinding bannerIap = LayoutBannerIapBinding.bind(bannerIapView);

      id = R.id.header;
      ToolbarView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.imvAutoSpeak;
      AppCompatImageView imvAutoSpeak = ViewBindings.findChildViewById(rootView, id);
      if (imvAutoSpeak == null) {
        break missingId;
      }

      id = R.id.imvFloating;
      AppCompatImageView imvFloating = ViewBindings.findChildViewById(rootView, id);
      if (imvFloating == null) {
        break missingId;
      }

      id = R.id.imvTranslateOffline;
      AppCompatImageView imvTranslateOffline = ViewBindings.findChildViewById(rootView, id);
      if (imvTranslateOffline == null) {
        break missingId;
      }

      id = R.id.llAITone;
      LinearLayout llAITone = ViewBindings.findChildViewById(rootView, id);
      if (llAITone == null) {
        break missingId;
      }

      id = R.id.llDictionary;
      LinearLayout llDictionary = ViewBindings.findChildViewById(rootView, id);
      if (llDictionary == null) {
        break missingId;
      }

      id = R.id.llLanguage;
      LinearLayout llLanguage = ViewBindings.findChildViewById(rootView, id);
      if (llLanguage == null) {
        break missingId;
      }

      id = R.id.toastView;
      ToastView toastView = ViewBindings.findChildViewById(rootView, id);
      if (toastView == null) {
        break missingId;
      }

      id = R.id.tvFavorite;
      AppCompatTextView tvFavorite = ViewBindings.findChildViewById(rootView, id);
      if (tvFavorite == null) {
        break missingId;
      }

      id = R.id.tvFeedBack;
      AppCompatTextView tvFeedBack = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedBack == null) {
        break missingId;
      }

      id = R.id.tvHistory;
      AppCompatTextView tvHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvHistory == null) {
        break missingId;
      }

      id = R.id.tvLanguage;
      AppCompatTextView tvLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguage == null) {
        break missingId;
      }

      id = R.id.tvPrivatePolicy;
      AppCompatTextView tvPrivatePolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivatePolicy == null) {
        break missingId;
      }

      id = R.id.tvRateApp;
      AppCompatTextView tvRateApp = ViewBindings.findChildViewById(rootView, id);
      if (tvRateApp == null) {
        break missingId;
      }

      id = R.id.tvShareApp;
      AppCompatTextView tvShareApp = ViewBindings.findChildViewById(rootView, id);
      if (tvShareApp == null) {
        break missingId;
      }

      id = R.id.tvToneAi;
      AppCompatTextView tvToneAi = ViewBindings.findChildViewById(rootView, id);
      if (tvToneAi == null) {
        break missingId;
      }

      id = R.id.tvVersionApp;
      AppCompatTextView tvVersionApp = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionApp == null) {
        break missingId;
      }

      id = R.id.tvWidget;
      AppCompatTextView tvWidget = ViewBindings.findChildViewById(rootView, id);
      if (tvWidget == null) {
        break missingId;
      }

      return new FragmentSettingBinding((ConstraintLayout) rootView, bannerIap, header, imvAutoSpeak, imvFloating, imvTranslateOffline, llAITone, llDictionary, llLanguage, toastView, tvFavorite, tvFeedBack, tvHistory, tvLanguage, tvPrivatePolicy, tvRateApp, tvShareApp, tvToneAi, tvVersionApp, tvWidget);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
