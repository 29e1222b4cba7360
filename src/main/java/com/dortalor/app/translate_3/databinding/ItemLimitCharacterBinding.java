package com.dortalor.app.translate_3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.translater.language.translator.voice.photo.R;

/** View binding for layout item_limit_character, in the form the view-binding generator writes. */
public final class ItemLimitCharacterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  public ItemLimitCharacterBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLimitCharacterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLimitCharacterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_limit_character, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLimitCharacterBinding bind(@NonNull View rootView) {
    return new ItemLimitCharacterBinding((ConstraintLayout) rootView);
  }
}
