package com.dortalor.android.datasourceadapter.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.translater.language.translator.voice.photo.R;

/** View binding for layout fragment_translate_view_horizontal, in the form the view-binding generator writes. */
public final class FragmentTranslateViewHorizontalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imvBack;

  @NonNull
  public final AppCompatImageView imvCollapse;

  @NonNull
  public final AppCompatImageView imvSpeak;

  @NonNull
  public final ProgressBar loadingSpeak;

  @NonNull
  public final AppCompatTextView tvResult;

  public FragmentTranslateViewHorizontalBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView imvBack, @NonNull AppCompatImageView imvCollapse, @NonNull AppCompatImageView imvSpeak, @NonNull ProgressBar loadingSpeak, @NonNull AppCompatTextView tvResult) {
    this.rootView = rootView;
    this.imvBack = imvBack;
    this.imvCollapse = imvCollapse;
    this.imvSpeak = imvSpeak;
    this.loadingSpeak = loadingSpeak;
    this.tvResult = tvResult;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTranslateViewHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTranslateViewHorizontalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_translate_view_horizontal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTranslateViewHorizontalBinding bind(@NonNull View rootView) {
    int id = R.id.imvBack;
    missingId: {
      AppCompatImageView imvBack = rootView.findViewById(id);
      if (imvBack == null) {
        break missingId;
      }
      id = R.id.imvCollapse;
      AppCompatImageView imvCollapse = rootView.findViewById(id);
      if (imvCollapse == null) {
        break missingId;
      }
      id = R.id.imvSpeak;
      AppCompatImageView imvSpeak = rootView.findViewById(id);
      if (imvSpeak == null) {
        break missingId;
      }
      id = R.id.loadingSpeak;
      ProgressBar loadingSpeak = rootView.findViewById(id);
      if (loadingSpeak == null) {
        break missingId;
      }
      id = R.id.tvResult;
      AppCompatTextView tvResult = rootView.findViewById(id);
      if (tvResult == null) {
        break missingId;
      }
      return new FragmentTranslateViewHorizontalBinding((ConstraintLayout) rootView, imvBack, imvCollapse, imvSpeak, loadingSpeak, tvResult);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
