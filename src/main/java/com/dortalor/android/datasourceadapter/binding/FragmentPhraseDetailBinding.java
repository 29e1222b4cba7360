package com.dortalor.android.datasourceadapter.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.dortalor.app.translate_3.presentation.widget.SwapLanguageLayout;
import com.dortalor.app.translate_3.presentation.widget.ToolbarView;
import com.translater.language.translator.voice.photo.R;

/** View binding for layout fragment_phrase_detail, in the form the view-binding generator writes. */
public final class FragmentPhraseDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flContainerAds;

  @NonNull
  public final ToolbarView header;

  @NonNull
  public final RecyclerView phraseDetailList;

  @NonNull
  public final SwapLanguageLayout swapLanguageLayout;

  public FragmentPhraseDetailBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout flContainerAds, @NonNull ToolbarView header, @NonNull RecyclerView phraseDetailList, @NonNull SwapLanguageLayout swapLanguageLayout) {
    this.rootView = rootView;
    this.flContainerAds = flContainerAds;
    this.header = header;
    this.phraseDetailList = phraseDetailList;
    this.swapLanguageLayout = swapLanguageLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPhraseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhraseDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_phrase_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhraseDetailBinding bind(@NonNull View rootView) {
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
      id = R.id.phraseDetailList;
      RecyclerView phraseDetailList = rootView.findViewById(id);
      if (phraseDetailList == null) {
        break missingId;
      }
      id = R.id.swapLanguageLayout;
      SwapLanguageLayout swapLanguageLayout = rootView.findViewById(id);
      if (swapLanguageLayout == null) {
        break missingId;
      }
      return new FragmentPhraseDetailBinding((ConstraintLayout) rootView, flContainerAds, header, phraseDetailList, swapLanguageLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
