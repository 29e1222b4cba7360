package com.dortalor.app.translate_3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import com.airbnb.lottie.LottieAnimationView;
import com.dortalor.app.translate_3.presentation.setting.rating.ScaleRatingBar;
import com.translater.language.translator.voice.photo.R;

/** View binding for layout item_rate_star_dialog, in the form the view-binding generator writes. */
public final class ItemRateStarDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animRate;

  @NonNull
  public final AppCompatTextView description;

  @NonNull
  public final AppCompatImageView imgArrow;

  @NonNull
  public final AppCompatImageView imgBlinkView;

  @NonNull
  public final AppCompatImageView imgLike;

  @NonNull
  public final AppCompatTextView rateUsBtn;

  @NonNull
  public final ScaleRatingBar rateusStarsContainer;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView tvTheBest;

  private ItemRateStarDialogBinding(@NonNull ConstraintLayout rootView, @NonNull LottieAnimationView animRate, @NonNull AppCompatTextView description, @NonNull AppCompatImageView imgArrow, @NonNull AppCompatImageView imgBlinkView, @NonNull AppCompatImageView imgLike, @NonNull AppCompatTextView rateUsBtn, @NonNull ScaleRatingBar rateusStarsContainer, @NonNull AppCompatTextView title, @NonNull AppCompatTextView tvTheBest) {
    this.rootView = rootView;
    this.animRate = animRate;
    this.description = description;
    this.imgArrow = imgArrow;
    this.imgBlinkView = imgBlinkView;
    this.imgLike = imgLike;
    this.rateUsBtn = rateUsBtn;
    this.rateusStarsContainer = rateusStarsContainer;
    this.title = title;
    this.tvTheBest = tvTheBest;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRateStarDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRateStarDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_rate_star_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRateStarDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.animRate;
      LottieAnimationView animRate = ViewBindings.findChildViewById(rootView, id);
      if (animRate == null) {
        break missingId;
      }

      id = R.id.description;
      AppCompatTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.imgArrow;
      AppCompatImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.imgBlinkView;
      AppCompatImageView imgBlinkView = ViewBindings.findChildViewById(rootView, id);
      if (imgBlinkView == null) {
        break missingId;
      }

      id = R.id.imgLike;
      AppCompatImageView imgLike = ViewBindings.findChildViewById(rootView, id);
      if (imgLike == null) {
        break missingId;
      }

      id = R.id.rateUsBtn;
      AppCompatTextView rateUsBtn = ViewBindings.findChildViewById(rootView, id);
      if (rateUsBtn == null) {
        break missingId;
      }

      id = R.id.rateusStarsContainer;
      ScaleRatingBar rateusStarsContainer = ViewBindings.findChildViewById(rootView, id);
      if (rateusStarsContainer == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvTheBest;
      AppCompatTextView tvTheBest = ViewBindings.findChildViewById(rootView, id);
      if (tvTheBest == null) {
        break missingId;
      }

      return new ItemRateStarDialogBinding((ConstraintLayout) rootView, animRate, description, imgArrow, imgBlinkView, imgLike, rateUsBtn, rateusStarsContainer, title, tvTheBest);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
