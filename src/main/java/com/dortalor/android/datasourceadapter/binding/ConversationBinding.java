package com.dortalor.android.datasourceadapter.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.airbnb.lottie.LottieAnimationView;
import com.dortalor.app.translate_3.presentation.widget.ToolbarView;
import com.translater.language.translator.voice.photo.R;

/** View binding for layout fragment_conversation, in the form the view-binding generator writes. */
public final class ConversationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LottieAnimationView animEntry;

  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final ConstraintLayout ctContainerView;

  @NonNull
  public final FrameLayout flContainerSelectView;

  @NonNull
  public final FrameLayout flContainerViewBottom;

  @NonNull
  public final FrameLayout flContainerViewTop;

  @NonNull
  public final FrameLayout flSwitchLayout;

  @NonNull
  public final ToolbarView header;

  @NonNull
  public final LottieAnimationView imvMicLeft;

  @NonNull
  public final LottieAnimationView imvMicRight;

  @NonNull
  public final AppCompatImageView imvSelectView;

  @NonNull
  public final AppCompatImageView ivSwapLanguage;

  @NonNull
  public final AppCompatImageView ivSwapLanguageSymmetrical;

  @NonNull
  public final LinearLayout llConversationEmpty;

  @NonNull
  public final RecyclerView rclTypeConversation;

  @NonNull
  public final RecyclerView rvConversation;

  @NonNull
  public final AppCompatTextView tvLanguageFrom;

  @NonNull
  public final AppCompatTextView tvLanguageTo;

  public ConversationBinding(@NonNull RelativeLayout rootView, @NonNull LottieAnimationView animEntry, @NonNull FrameLayout bannerContainer, @NonNull ConstraintLayout ctContainerView, @NonNull FrameLayout flContainerSelectView, @NonNull FrameLayout flContainerViewBottom, @NonNull FrameLayout flContainerViewTop, @NonNull FrameLayout flSwitchLayout, @NonNull ToolbarView header, @NonNull LottieAnimationView imvMicLeft, @NonNull LottieAnimationView imvMicRight, @NonNull AppCompatImageView imvSelectView, @NonNull AppCompatImageView ivSwapLanguage, @NonNull AppCompatImageView ivSwapLanguageSymmetrical, @NonNull LinearLayout llConversationEmpty, @NonNull RecyclerView rclTypeConversation, @NonNull RecyclerView rvConversation, @NonNull AppCompatTextView tvLanguageFrom, @NonNull AppCompatTextView tvLanguageTo) {
    this.rootView = rootView;
    this.animEntry = animEntry;
    this.bannerContainer = bannerContainer;
    this.ctContainerView = ctContainerView;
    this.flContainerSelectView = flContainerSelectView;
    this.flContainerViewBottom = flContainerViewBottom;
    this.flContainerViewTop = flContainerViewTop;
    this.flSwitchLayout = flSwitchLayout;
    this.header = header;
    this.imvMicLeft = imvMicLeft;
    this.imvMicRight = imvMicRight;
    this.imvSelectView = imvSelectView;
    this.ivSwapLanguage = ivSwapLanguage;
    this.ivSwapLanguageSymmetrical = ivSwapLanguageSymmetrical;
    this.llConversationEmpty = llConversationEmpty;
    this.rclTypeConversation = rclTypeConversation;
    this.rvConversation = rvConversation;
    this.tvLanguageFrom = tvLanguageFrom;
    this.tvLanguageTo = tvLanguageTo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConversationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConversationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_conversation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConversationBinding bind(@NonNull View rootView) {
    int id = R.id.animEntry;
    missingId: {
      LottieAnimationView animEntry = rootView.findViewById(id);
      if (animEntry == null) {
        break missingId;
      }
      id = R.id.bannerContainer;
      FrameLayout bannerContainer = rootView.findViewById(id);
      if (bannerContainer == null) {
        break missingId;
      }
      id = R.id.ctContainerView;
      ConstraintLayout ctContainerView = rootView.findViewById(id);
      if (ctContainerView == null) {
        break missingId;
      }
      id = R.id.flContainerSelectView;
      FrameLayout flContainerSelectView = rootView.findViewById(id);
      if (flContainerSelectView == null) {
        break missingId;
      }
      id = R.id.flContainerViewBottom;
      FrameLayout flContainerViewBottom = rootView.findViewById(id);
      if (flContainerViewBottom == null) {
        break missingId;
      }
      id = R.id.flContainerViewTop;
      FrameLayout flContainerViewTop = rootView.findViewById(id);
      if (flContainerViewTop == null) {
        break missingId;
      }
      id = R.id.flSwitchLayout;
      FrameLayout flSwitchLayout = rootView.findViewById(id);
      if (flSwitchLayout == null) {
        break missingId;
      }
      id = R.id.header;
      ToolbarView header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      id = R.id.imvMicLeft;
      LottieAnimationView imvMicLeft = rootView.findViewById(id);
      if (imvMicLeft == null) {
        break missingId;
      }
      id = R.id.imvMicRight;
      LottieAnimationView imvMicRight = rootView.findViewById(id);
      if (imvMicRight == null) {
        break missingId;
      }
      id = R.id.imvSelectView;
      AppCompatImageView imvSelectView = rootView.findViewById(id);
      if (imvSelectView == null) {
        break missingId;
      }
      id = R.id.ivSwapLanguage;
      AppCompatImageView ivSwapLanguage = rootView.findViewById(id);
      if (ivSwapLanguage == null) {
        break missingId;
      }
      id = R.id.ivSwapLanguageSymmetrical;
      AppCompatImageView ivSwapLanguageSymmetrical = rootView.findViewById(id);
      if (ivSwapLanguageSymmetrical == null) {
        break missingId;
      }
      id = R.id.llConversationEmpty;
      LinearLayout llConversationEmpty = rootView.findViewById(id);
      if (llConversationEmpty == null) {
        break missingId;
      }
      id = R.id.rclTypeConversation;
      RecyclerView rclTypeConversation = rootView.findViewById(id);
      if (rclTypeConversation == null) {
        break missingId;
      }
      id = R.id.rvConversation;
      RecyclerView rvConversation = rootView.findViewById(id);
      if (rvConversation == null) {
        break missingId;
      }
      id = R.id.tvLanguageFrom;
      AppCompatTextView tvLanguageFrom = rootView.findViewById(id);
      if (tvLanguageFrom == null) {
        break missingId;
      }
      id = R.id.tvLanguageTo;
      AppCompatTextView tvLanguageTo = rootView.findViewById(id);
      if (tvLanguageTo == null) {
        break missingId;
      }
      return new ConversationBinding((RelativeLayout) rootView, animEntry, bannerContainer, ctContainerView, flContainerSelectView, flContainerViewBottom, flContainerViewTop, flSwitchLayout, header, imvMicLeft, imvMicRight, imvSelectView, ivSwapLanguage, ivSwapLanguageSymmetrical, llConversationEmpty, rclTypeConversation, rvConversation, tvLanguageFrom, tvLanguageTo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
