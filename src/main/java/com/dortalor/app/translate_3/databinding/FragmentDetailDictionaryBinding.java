package com.dortalor.app.translate_3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.dortalor.app.translate_3.presentation.widget.ToolbarView;
import com.translater.language.translator.voice.photo.R;

/** View binding for layout fragment_detail_dictionary, in the form the view-binding generator writes. */
public final class FragmentDetailDictionaryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final FrameLayout flEntryDic;

  @NonNull
  public final ToolbarView header;

  @NonNull
  public final AppCompatImageView imgFav;

  @NonNull
  public final LinearLayoutCompat llCopy;

  @NonNull
  public final LinearLayoutCompat llFavorite;

  @NonNull
  public final LinearLayoutCompat llShare;

  @NonNull
  public final LinearLayoutCompat llnDetailDictionary;

  public FragmentDetailDictionaryBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout bannerContainer, @NonNull FrameLayout flEntryDic, @NonNull ToolbarView header, @NonNull AppCompatImageView imgFav, @NonNull LinearLayoutCompat llCopy, @NonNull LinearLayoutCompat llFavorite, @NonNull LinearLayoutCompat llShare, @NonNull LinearLayoutCompat llnDetailDictionary) {
    this.rootView = rootView;
    this.bannerContainer = bannerContainer;
    this.flEntryDic = flEntryDic;
    this.header = header;
    this.imgFav = imgFav;
    this.llCopy = llCopy;
    this.llFavorite = llFavorite;
    this.llShare = llShare;
    this.llnDetailDictionary = llnDetailDictionary;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDetailDictionaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDetailDictionaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_detail_dictionary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDetailDictionaryBinding bind(@NonNull View rootView) {
    int id = R.id.bannerContainer;
    missingId: {
      FrameLayout bannerContainer = rootView.findViewById(id);
      if (bannerContainer == null) {
        break missingId;
      }
      id = R.id.flEntryDic;
      FrameLayout flEntryDic = rootView.findViewById(id);
      if (flEntryDic == null) {
        break missingId;
      }
      id = R.id.header;
      ToolbarView header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      id = R.id.imgFav;
      AppCompatImageView imgFav = rootView.findViewById(id);
      if (imgFav == null) {
        break missingId;
      }
      id = R.id.llCopy;
      LinearLayoutCompat llCopy = rootView.findViewById(id);
      if (llCopy == null) {
        break missingId;
      }
      id = R.id.llFavorite;
      LinearLayoutCompat llFavorite = rootView.findViewById(id);
      if (llFavorite == null) {
        break missingId;
      }
      id = R.id.llShare;
      LinearLayoutCompat llShare = rootView.findViewById(id);
      if (llShare == null) {
        break missingId;
      }
      id = R.id.llnDetailDictionary;
      LinearLayoutCompat llnDetailDictionary = rootView.findViewById(id);
      if (llnDetailDictionary == null) {
        break missingId;
      }
      return new FragmentDetailDictionaryBinding((ConstraintLayout) rootView, bannerContainer, flEntryDic, header, imgFav, llCopy, llFavorite, llShare, llnDetailDictionary);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
