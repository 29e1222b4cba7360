package com.dortalor.app.translate_3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.dortalor.app.translate_3.presentation.widget.PhoneticsDicLayout;
import com.dortalor.app.translate_3.presentation.widget.ToolbarView;
import com.translater.language.translator.voice.photo.R;

/** View binding for layout fragment_dictionary, in the form the view-binding generator writes. */
public final class FragmentDictionaryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final AppCompatTextView btnSearch;

  @NonNull
  public final AppCompatEditText edtSearch;

  @NonNull
  public final ToolbarView header;

  @NonNull
  public final AppCompatImageView imvMic;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final RecyclerView rclFavorite;

  @NonNull
  public final RecyclerView rclRecent;

  @NonNull
  public final PhoneticsDicLayout speakView;

  @NonNull
  public final AppCompatTextView tvDefinition;

  @NonNull
  public final AppCompatTextView tvFavorite;

  @NonNull
  public final AppCompatTextView tvLanguage;

  @NonNull
  public final AppCompatTextView tvRecent;

  public FragmentDictionaryBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout bannerContainer,
      @NonNull AppCompatTextView btnSearch, @NonNull AppCompatEditText edtSearch, @NonNull ToolbarView header,
      @NonNull AppCompatImageView imvMic, @NonNull ProgressBar pbLoading, @NonNull RecyclerView rclFavorite,
      @NonNull RecyclerView rclRecent, @NonNull PhoneticsDicLayout speakView, @NonNull AppCompatTextView tvDefinition,
      @NonNull AppCompatTextView tvFavorite, @NonNull AppCompatTextView tvLanguage, @NonNull AppCompatTextView tvRecent) {
    this.rootView = rootView;
    this.bannerContainer = bannerContainer;
    this.btnSearch = btnSearch;
    this.edtSearch = edtSearch;
    this.header = header;
    this.imvMic = imvMic;
    this.pbLoading = pbLoading;
    this.rclFavorite = rclFavorite;
    this.rclRecent = rclRecent;
    this.speakView = speakView;
    this.tvDefinition = tvDefinition;
    this.tvFavorite = tvFavorite;
    this.tvLanguage = tvLanguage;
    this.tvRecent = tvRecent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDictionaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_dictionary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDictionaryBinding bind(@NonNull View rootView) {
    int id = R.id.bannerContainer;
    missingId: {
      FrameLayout bannerContainer = rootView.findViewById(id);
      if (bannerContainer == null) {
        break missingId;
      }
      id = R.id.btnSearch;
      AppCompatTextView btnSearch = rootView.findViewById(id);
      if (btnSearch == null) {
        break missingId;
      }
      id = R.id.edtSearch;
      AppCompatEditText edtSearch = rootView.findViewById(id);
      if (edtSearch == null) {
        break missingId;
      }
      id = R.id.header;
      ToolbarView header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      id = R.id.imvMic;
      AppCompatImageView imvMic = rootView.findViewById(id);
      if (imvMic == null) {
        break missingId;
      }
      id = R.id.pbLoading;
      ProgressBar pbLoading = rootView.findViewById(id);
      if (pbLoading == null) {
        break missingId;
      }
      id = R.id.rclFavorite;
      RecyclerView rclFavorite = rootView.findViewById(id);
      if (rclFavorite == null) {
        break missingId;
      }
      id = R.id.rclRecent;
      RecyclerView rclRecent = rootView.findViewById(id);
      if (rclRecent == null) {
        break missingId;
      }
      id = R.id.speakView;
      PhoneticsDicLayout speakView = rootView.findViewById(id);
      if (speakView == null) {
        break missingId;
      }
      id = R.id.tvDefinition;
      AppCompatTextView tvDefinition = rootView.findViewById(id);
      if (tvDefinition == null) {
        break missingId;
      }
      id = R.id.tvFavorite;
      AppCompatTextView tvFavorite = rootView.findViewById(id);
      if (tvFavorite == null) {
        break missingId;
      }
      id = R.id.tvLanguage;
      AppCompatTextView tvLanguage = rootView.findViewById(id);
      if (tvLanguage == null) {
        break missingId;
      }
      id = R.id.tvRecent;
      AppCompatTextView tvRecent = rootView.findViewById(id);
      if (tvRecent == null) {
        break missingId;
      }
      return new FragmentDictionaryBinding((ConstraintLayout) rootView, bannerContainer, btnSearch, edtSearch, header,
          imvMic, pbLoading, rclFavorite, rclRecent, speakView, tvDefinition, tvFavorite, tvLanguage, tvRecent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
