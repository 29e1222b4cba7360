package com.dortalor.app.translate_3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.dortalor.app.translate_3.presentation.widget.SwapLanguageLayout;
import com.dortalor.app.translate_3.presentation.widget.ToolbarView;
import com.translater.language.translator.voice.photo.R;

/** View binding for layout fragment_new_quick_translate, in the form the view-binding generator writes. */
public final class FragmentNewQuickTranslateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flContainerAds;

  @NonNull
  public final ToolbarView header;

  @NonNull
  public final AppCompatImageView imgPower;

  @NonNull
  public final AppCompatImageView imvEnableGpt;

  @NonNull
  public final RecyclerView rclTypeQuickTrans;

  @NonNull
  public final SwapLanguageLayout swapLanguageLayout;

  public FragmentNewQuickTranslateBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout flContainerAds, @NonNull ToolbarView header, @NonNull AppCompatImageView imgPower, @NonNull AppCompatImageView imvEnableGpt, @NonNull RecyclerView rclTypeQuickTrans, @NonNull SwapLanguageLayout swapLanguageLayout) {
    this.rootView = rootView;
    this.flContainerAds = flContainerAds;
    this.header = header;
    this.imgPower = imgPower;
    this.imvEnableGpt = imvEnableGpt;
    this.rclTypeQuickTrans = rclTypeQuickTrans;
    this.swapLanguageLayout = swapLanguageLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewQuickTranslateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewQuickTranslateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_new_quick_translate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewQuickTranslateBinding bind(@NonNull View rootView) {
    int id = R.id.flContainerAds;
    missingId: {
      FrameLayout flContainerAds = rootView.findViewById(id);
      if (flContainerAds == null) {
        break missingId;
      }
      id = R.id.header;
      ToolbarView header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      id = R.id.imgPower;
      AppCompatImageView imgPower = rootView.findViewById(id);
      if (imgPower == null) {
        break missingId;
      }
      id = R.id.imvEnableGpt;
      AppCompatImageView imvEnableGpt = rootView.findViewById(id);
      if (imvEnableGpt == null) {
        break missingId;
      }
      id = R.id.rclTypeQuickTrans;
      RecyclerView rclTypeQuickTrans = rootView.findViewById(id);
      if (rclTypeQuickTrans == null) {
        break missingId;
      }
      id = R.id.swapLanguageLayout;
      SwapLanguageLayout swapLanguageLayout = rootView.findViewById(id);
      if (swapLanguageLayout == null) {
        break missingId;
      }
      return new FragmentNewQuickTranslateBinding((ConstraintLayout) rootView, flContainerAds, header, imgPower, imvEnableGpt, rclTypeQuickTrans, swapLanguageLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
