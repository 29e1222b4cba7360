package com.dortalor.app.translate_3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.widget.FrameLayout;
import de.hdodenhof.circleimageview.CircleImageView;
import com.translater.language.translator.voice.photo.R;

/** View binding for layout layout_icon_move, in the form the view-binding generator writes. */
public final class LayoutIconMoveBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CircleImageView floatingIcon;

  @NonNull
  public final View moveIndicator;

  private LayoutIconMoveBinding(@NonNull FrameLayout rootView, @NonNull CircleImageView floatingIcon, @NonNull View moveIndicator) {
    this.rootView = rootView;
    this.floatingIcon = floatingIcon;
    this.moveIndicator = moveIndicator;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutIconMoveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutIconMoveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_icon_move, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutIconMoveBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.floatingIcon;
      CircleImageView floatingIcon = ViewBindings.findChildViewById(rootView, id);
      if (floatingIcon == null) {
        break missingId;
      }

      id = R.id.moveIndicator;
      View moveIndicator = ViewBindings.findChildViewById(rootView, id);
      if (moveIndicator == null) {
        break missingId;
      }

      return new LayoutIconMoveBinding((FrameLayout) rootView, floatingIcon, moveIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
