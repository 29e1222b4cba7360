package com.dortalor.android.datasourceadapter.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.translater.language.translator.voice.photo.R;

/** View binding for layout fragment_phrases, in the form the view-binding generator writes. */
public final class FragmentPhrasesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btClose;

  @NonNull
  public final AppCompatEditText edtPhrase;

  @NonNull
  public final FrameLayout flContainerAds;

  @NonNull
  public final FrameLayout flSearchPhrase;

  @NonNull
  public final AppCompatTextView goToTranslator;

  @NonNull
  public final AppCompatImageView imvBack;

  @NonNull
  public final LinearLayoutCompat llSearchNotFound;

  @NonNull
  public final RecyclerView phraseRecycleView;

  @NonNull
  public final RecyclerView rclSearchPhrase;

  public FragmentPhrasesBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView btClose, @NonNull AppCompatEditText edtPhrase, @NonNull FrameLayout flContainerAds, @NonNull FrameLayout flSearchPhrase, @NonNull AppCompatTextView goToTranslator, @NonNull AppCompatImageView imvBack, @NonNull LinearLayoutCompat llSearchNotFound, @NonNull RecyclerView phraseRecycleView, @NonNull RecyclerView rclSearchPhrase) {
    this.rootView = rootView;
    this.btClose = btClose;
    this.edtPhrase = edtPhrase;
    this.flContainerAds = flContainerAds;
    this.flSearchPhrase = flSearchPhrase;
    this.goToTranslator = goToTranslator;
    this.imvBack = imvBack;
    this.llSearchNotFound = llSearchNotFound;
    this.phraseRecycleView = phraseRecycleView;
    this.rclSearchPhrase = rclSearchPhrase;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPhrasesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhrasesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_phrases, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhrasesBinding bind(@NonNull View rootView) {
    int id = R.id.btClose;
    missingId: {
      AppCompatImageView btClose = rootView.findViewById(id);
      if (btClose == null) {
        break missingId;
      }
      id = R.id.edtPhrase;
      AppCompatEditText edtPhrase = rootView.findViewById(id);
      if (edtPhrase == null) {
        break missingId;
      }
      id = R.id.flContainerAds;
      FrameLayout flContainerAds = rootView.findViewById(id);
      if (flContainerAds == null) {
        break missingId;
      }
      id = R.id.flSearchPhrase;
      FrameLayout flSearchPhrase = rootView.findViewById(id);
      if (flSearchPhrase == null) {
        break missingId;
      }
      id = R.id.goToTranslator;
      AppCompatTextView goToTranslator = rootView.findViewById(id);
      if (goToTranslator == null) {
        break missingId;
      }
      id = R.id.imvBack;
      AppCompatImageView imvBack = rootView.findViewById(id);
      if (imvBack == null) {
        break missingId;
      }
      id = R.id.llSearchNotFound;
      LinearLayoutCompat llSearchNotFound = rootView.findViewById(id);
      if (llSearchNotFound == null) {
        break missingId;
      }
      id = R.id.phraseRecycleView;
      RecyclerView phraseRecycleView = rootView.findViewById(id);
      if (phraseRecycleView == null) {
        break missingId;
      }
      id = R.id.rclSearchPhrase;
      RecyclerView rclSearchPhrase = rootView.findViewById(id);
      if (rclSearchPhrase == null) {
        break missingId;
      }
      return new FragmentPhrasesBinding((ConstraintLayout) rootView, btClose, edtPhrase, flContainerAds, flSearchPhrase, goToTranslator, imvBack, llSearchNotFound, phraseRecycleView, rclSearchPhrase);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
