package com.dortalor.app.translate_3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.dortalor.app.translate_3.presentation.widget.ToolbarView;
import com.translater.language.translator.voice.photo.R;

/** View binding for layout fragment_history_dictionary, in the form the view-binding generator writes. */
public final class FragmentHistoryDictionaryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final ToolbarView header;

  @NonNull
  public final RecyclerView rclDictionary;

  public FragmentHistoryDictionaryBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout bannerContainer, @NonNull ToolbarView header, @NonNull RecyclerView rclDictionary) {
    this.rootView = rootView;
    this.bannerContainer = bannerContainer;
    this.header = header;
    this.rclDictionary = rclDictionary;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHistoryDictionaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHistoryDictionaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_history_dictionary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHistoryDictionaryBinding bind(@NonNull View rootView) {
    int id = R.id.bannerContainer;
    missingId: {
      FrameLayout bannerContainer = rootView.findViewById(id);
      if (bannerContainer == null) {
        break missingId;
      }
      id = R.id.header;
      ToolbarView header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      id = R.id.rclDictionary;
      RecyclerView rclDictionary = rootView.findViewById(id);
      if (rclDictionary == null) {
        break missingId;
      }
      return new FragmentHistoryDictionaryBinding((ConstraintLayout) rootView, bannerContainer, header, rclDictionary);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
