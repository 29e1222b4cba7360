package com.dortalor.android.datasourceadapter.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import com.dortalor.app.translate_3.presentation.translator.widget.EditTextTranslator;
import com.dortalor.app.translate_3.presentation.translator.widget.FloatingActionButtonExpandable;
import com.dortalor.app.translate_3.presentation.translator.widget.LayoutAiExample;
import com.dortalor.app.translate_3.presentation.translator.widget.ViewTranslateComplete;
import com.dortalor.app.translate_3.presentation.widget.SwapLanguageLayout;
import com.dortalor.app.translate_3.presentation.widget.ToolbarView;
import com.translater.language.translator.voice.photo.R;

/** View binding for layout fragment_translator, in the form the view-binding generator writes. */
public final class FragmentTranslatorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final AppCompatImageView btFavorite;

  @NonNull
  public final AppCompatImageView btShare;

  @NonNull
  public final CardView cardInput;

  @NonNull
  public final CardView cardOutput;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ViewTranslateComplete csCompleteTranslate;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final View divider4;

  @NonNull
  public final View divider5;

  @NonNull
  public final EditTextTranslator edtTranslator;

  @NonNull
  public final FrameLayout flActionBottom;

  @NonNull
  public final FrameLayout flContainerAds;

  @NonNull
  public final FrameLayout flOfflineMode;

  @NonNull
  public final ToolbarView header;

  @NonNull
  public final FrameLayout horizontalView;

  @NonNull
  public final LayoutAiExample lFeatureAi;

  @NonNull
  public final LinearLayout llDetectLanguage2;

  @NonNull
  public final LinearLayoutCompat nestedChildView;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final FloatingActionButtonExpandable newTranslate;

  @NonNull
  public final SwapLanguageLayout swapLanguageLayout;

  @NonNull
  public final AppCompatImageView switchOffline2;

  @NonNull
  public final AppCompatTextView tvNumberTranslateGpt;

  @NonNull
  public final LinearLayoutCompat viewOfflineTranslate2;

  public FragmentTranslatorBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout bannerContainer, @NonNull AppCompatImageView btFavorite, @NonNull AppCompatImageView btShare, @NonNull CardView cardInput, @NonNull CardView cardOutput, @NonNull ConstraintLayout clContainer, @NonNull ViewTranslateComplete csCompleteTranslate, @NonNull View divider2, @NonNull View divider3, @NonNull View divider4, @NonNull View divider5, @NonNull EditTextTranslator edtTranslator, @NonNull FrameLayout flActionBottom, @NonNull FrameLayout flContainerAds, @NonNull FrameLayout flOfflineMode, @NonNull ToolbarView header, @NonNull FrameLayout horizontalView, @NonNull LayoutAiExample lFeatureAi, @NonNull LinearLayout llDetectLanguage2, @NonNull LinearLayoutCompat nestedChildView, @NonNull NestedScrollView nestedScrollView, @NonNull FloatingActionButtonExpandable newTranslate, @NonNull SwapLanguageLayout swapLanguageLayout, @NonNull AppCompatImageView switchOffline2, @NonNull AppCompatTextView tvNumberTranslateGpt, @NonNull LinearLayoutCompat viewOfflineTranslate2) {
    this.rootView = rootView;
    this.bannerContainer = bannerContainer;
    this.btFavorite = btFavorite;
    this.btShare = btShare;
    this.cardInput = cardInput;
    this.cardOutput = cardOutput;
    this.clContainer = clContainer;
    this.csCompleteTranslate = csCompleteTranslate;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.divider5 = divider5;
    this.edtTranslator = edtTranslator;
    this.flActionBottom = flActionBottom;
    this.flContainerAds = flContainerAds;
    this.flOfflineMode = flOfflineMode;
    this.header = header;
    this.horizontalView = horizontalView;
    this.lFeatureAi = lFeatureAi;
    this.llDetectLanguage2 = llDetectLanguage2;
    this.nestedChildView = nestedChildView;
    this.nestedScrollView = nestedScrollView;
    this.newTranslate = newTranslate;
    this.swapLanguageLayout = swapLanguageLayout;
    this.switchOffline2 = switchOffline2;
    this.tvNumberTranslateGpt = tvNumberTranslateGpt;
    this.viewOfflineTranslate2 = viewOfflineTranslate2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTranslatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTranslatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_translator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTranslatorBinding bind(@NonNull View rootView) {
    int id = R.id.bannerContainer;
    missingId: {
      FrameLayout bannerContainer = rootView.findViewById(id);
      if (bannerContainer == null) {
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
      id = R.id.cardInput;
      CardView cardInput = rootView.findViewById(id);
      if (cardInput == null) {
        break missingId;
      }
      id = R.id.cardOutput;
      CardView cardOutput = rootView.findViewById(id);
      if (cardOutput == null) {
        break missingId;
      }
      id = R.id.clContainer;
      ConstraintLayout clContainer = rootView.findViewById(id);
      if (clContainer == null) {
        break missingId;
      }
      id = R.id.csCompleteTranslate;
      ViewTranslateComplete csCompleteTranslate = rootView.findViewById(id);
      if (csCompleteTranslate == null) {
        break missingId;
      }
      id = R.id.divider2;
      View divider2 = rootView.findViewById(id);
      if (divider2 == null) {
        break missingId;
      }
      id = R.id.divider3;
      View divider3 = rootView.findViewById(id);
      if (divider3 == null) {
        break missingId;
      }
      id = R.id.divider4;
      View divider4 = rootView.findViewById(id);
      if (divider4 == null) {
        break missingId;
      }
      id = R.id.divider5;
      View divider5 = rootView.findViewById(id);
      if (divider5 == null) {
        break missingId;
      }
      id = R.id.edtTranslator;
      EditTextTranslator edtTranslator = rootView.findViewById(id);
      if (edtTranslator == null) {
        break missingId;
      }
      id = R.id.flActionBottom;
      FrameLayout flActionBottom = rootView.findViewById(id);
      if (flActionBottom == null) {
        break missingId;
      }
      id = R.id.flContainerAds;
      FrameLayout flContainerAds = rootView.findViewById(id);
      if (flContainerAds == null) {
        break missingId;
      }
      id = R.id.flOfflineMode;
      FrameLayout flOfflineMode = rootView.findViewById(id);
      if (flOfflineMode == null) {
        break missingId;
      }
      id = R.id.header;
      ToolbarView header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      id = R.id.horizontalView;
      FrameLayout horizontalView = rootView.findViewById(id);
      if (horizontalView == null) {
        break missingId;
      }
      id = R.id.lFeatureAi;
      LayoutAiExample lFeatureAi = rootView.findViewById(id);
      if (lFeatureAi == null) {
        break missingId;
      }
      id = R.id.llDetectLanguage2;
      LinearLayout llDetectLanguage2 = rootView.findViewById(id);
      if (llDetectLanguage2 == null) {
        break missingId;
      }
      id = R.id.nestedChildView;
      LinearLayoutCompat nestedChildView = rootView.findViewById(id);
      if (nestedChildView == null) {
        break missingId;
      }
      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = rootView.findViewById(id);
      if (nestedScrollView == null) {
        break missingId;
      }
      id = R.id.new_translate;
      FloatingActionButtonExpandable newTranslate = rootView.findViewById(id);
      if (newTranslate == null) {
        break missingId;
      }
      id = R.id.swapLanguageLayout;
      SwapLanguageLayout swapLanguageLayout = rootView.findViewById(id);
      if (swapLanguageLayout == null) {
        break missingId;
      }
      id = R.id.switchOffline2;
      AppCompatImageView switchOffline2 = rootView.findViewById(id);
      if (switchOffline2 == null) {
        break missingId;
      }
      id = R.id.tvNumberTranslateGpt;
      AppCompatTextView tvNumberTranslateGpt = rootView.findViewById(id);
      if (tvNumberTranslateGpt == null) {
        break missingId;
      }
      id = R.id.viewOfflineTranslate2;
      LinearLayoutCompat viewOfflineTranslate2 = rootView.findViewById(id);
      if (viewOfflineTranslate2 == null) {
        break missingId;
      }
      return new FragmentTranslatorBinding((ConstraintLayout) rootView, bannerContainer, btFavorite, btShare, cardInput, cardOutput, clContainer, csCompleteTranslate, divider2, divider3, divider4, divider5, edtTranslator, flActionBottom, flContainerAds, flOfflineMode, header, horizontalView, lFeatureAi, llDetectLanguage2, nestedChildView, nestedScrollView, newTranslate, swapLanguageLayout, switchOffline2, tvNumberTranslateGpt, viewOfflineTranslate2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
