package com.dortalor.app.translate_3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.airbnb.lottie.LottieAnimationView;
import com.dortalor.app.translate_3.presentation.widget.ToolbarView;
import com.translater.language.translator.voice.photo.R;

/** View binding for layout fragment_download_language, in the form the view-binding generator writes. */
public final class FragmentDownloadLanguageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final AppCompatImageView btClose;

  @NonNull
  public final AppCompatEditText edtWork;

  @NonNull
  public final FrameLayout fLayoutAds;

  @NonNull
  public final ToolbarView header;

  @NonNull
  public final LinearLayoutCompat lEmpty;

  @NonNull
  public final LottieAnimationView lottieLoading;

  @NonNull
  public final RecyclerView recycleAllLanguages;

  public FragmentDownloadLanguageBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout bannerContainer, @NonNull AppCompatImageView btClose, @NonNull AppCompatEditText edtWork, @NonNull FrameLayout fLayoutAds, @NonNull ToolbarView header, @NonNull LinearLayoutCompat lEmpty, @NonNull LottieAnimationView lottieLoading, @NonNull RecyclerView recycleAllLanguages) {
    this.rootView = rootView;
    this.bannerContainer = bannerContainer;
    this.btClose = btClose;
    this.edtWork = edtWork;
    this.fLayoutAds = fLayoutAds;
    this.header = header;
    this.lEmpty = lEmpty;
    this.lottieLoading = lottieLoading;
    this.recycleAllLanguages = recycleAllLanguages;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDownloadLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDownloadLanguageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_download_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDownloadLanguageBinding bind(@NonNull View rootView) {
    int id = R.id.bannerContainer;
    missingId: {
      FrameLayout bannerContainer = rootView.findViewById(id);
      if (bannerContainer == null) {
        break missingId;
      }
      id = R.id.btClose;
      AppCompatImageView btClose = rootView.findViewById(id);
      if (btClose == null) {
        break missingId;
      }
      id = R.id.edtWork;
      AppCompatEditText edtWork = rootView.findViewById(id);
      if (edtWork == null) {
        break missingId;
      }
      id = R.id.fLayoutAds;
      FrameLayout fLayoutAds = rootView.findViewById(id);
      if (fLayoutAds == null) {
        break missingId;
      }
      id = R.id.header;
      ToolbarView header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      id = R.id.lEmpty;
      LinearLayoutCompat lEmpty = rootView.findViewById(id);
      if (lEmpty == null) {
        break missingId;
      }
      id = R.id.lottieLoading;
      LottieAnimationView lottieLoading = rootView.findViewById(id);
      if (lottieLoading == null) {
        break missingId;
      }
      id = R.id.recycleAllLanguages;
      RecyclerView recycleAllLanguages = rootView.findViewById(id);
      if (recycleAllLanguages == null) {
        break missingId;
      }
      return new FragmentDownloadLanguageBinding((ConstraintLayout) rootView, bannerContainer, btClose, edtWork, fLayoutAds, header, lEmpty, lottieLoading, recycleAllLanguages);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
