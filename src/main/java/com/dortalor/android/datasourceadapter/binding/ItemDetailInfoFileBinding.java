package com.dortalor.android.datasourceadapter.binding;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

/**
 * One binding class for four small layouts: the translator action bar (layout_custom_action), a
 * model row (item_select_model), a history document row (item_history_document) and a file info
 * row (layout_detail_info_file). The fields of the other layouts stay null.
 */
public final class ItemDetailInfoFileBinding implements ViewBinding {
    @NonNull
    public final ViewGroup root;

    public final Group bottomActionGroup;
    public final AppCompatImageView btnCamera;
    public final AppCompatImageView btnMicTranslator;
    public final AppCompatTextView btnSelectModel;
    public final AppCompatTextView btnTranslate;

    public final AppCompatImageView icPremiumLevel;
    public final AppCompatImageView imgCheck;
    public final AppCompatImageView imgIcon;
    public final AppCompatTextView tvDes;
    public final AppCompatTextView tvTitle;

    public final AppCompatImageView imvFavorite;
    public final AppCompatImageView imvFile;
    public final AppCompatTextView tvFileName;
    public final AppCompatTextView tvLanguage;
    public final AppCompatTextView tvSize;

    public final View divider;
    public final AppCompatImageView iconFile;
    public final AppCompatTextView tvDateFile;
    public final AppCompatTextView tvNameFile;
    public final AppCompatTextView tvSizeFile;

    private ItemDetailInfoFileBinding(ViewGroup root, Group bottomActionGroup, AppCompatImageView btnCamera,
                                      AppCompatImageView btnMicTranslator, AppCompatTextView btnSelectModel,
                                      AppCompatTextView btnTranslate, AppCompatImageView icPremiumLevel,
                                      AppCompatImageView imgCheck, AppCompatImageView imgIcon, AppCompatTextView tvDes,
                                      AppCompatTextView tvTitle, AppCompatImageView imvFavorite, AppCompatImageView imvFile,
                                      AppCompatTextView tvFileName, AppCompatTextView tvLanguage, AppCompatTextView tvSize,
                                      View divider, AppCompatImageView iconFile, AppCompatTextView tvDateFile,
                                      AppCompatTextView tvNameFile, AppCompatTextView tvSizeFile) {
        this.root = root;
        this.bottomActionGroup = bottomActionGroup;
        this.btnCamera = btnCamera;
        this.btnMicTranslator = btnMicTranslator;
        this.btnSelectModel = btnSelectModel;
        this.btnTranslate = btnTranslate;
        this.icPremiumLevel = icPremiumLevel;
        this.imgCheck = imgCheck;
        this.imgIcon = imgIcon;
        this.tvDes = tvDes;
        this.tvTitle = tvTitle;
        this.imvFavorite = imvFavorite;
        this.imvFile = imvFile;
        this.tvFileName = tvFileName;
        this.tvLanguage = tvLanguage;
        this.tvSize = tvSize;
        this.divider = divider;
        this.iconFile = iconFile;
        this.tvDateFile = tvDateFile;
        this.tvNameFile = tvNameFile;
        this.tvSizeFile = tvSizeFile;
    }

    public ItemDetailInfoFileBinding(@NonNull ConstraintLayout root, @NonNull Group bottomActionGroup,
                                     @NonNull AppCompatImageView btnCamera, @NonNull AppCompatImageView btnMicTranslator,
                                     @NonNull AppCompatTextView btnSelectModel, @NonNull AppCompatTextView btnTranslate) {
        this(root, bottomActionGroup, btnCamera, btnMicTranslator, btnSelectModel, btnTranslate,
                null, null, null, null, null, null, null, null, null, null, null, null, null, null, null);
    }

    public ItemDetailInfoFileBinding(@NonNull ConstraintLayout root, @NonNull AppCompatImageView icPremiumLevel,
                                     @NonNull AppCompatImageView imgCheck, @NonNull AppCompatImageView imgIcon,
                                     @NonNull AppCompatTextView tvDes, @NonNull AppCompatTextView tvTitle) {
        this(root, null, null, null, null, null, icPremiumLevel, imgCheck, imgIcon, tvDes, tvTitle,
                null, null, null, null, null, null, null, null, null, null);
    }

    public ItemDetailInfoFileBinding(@NonNull ConstraintLayout root, @NonNull AppCompatImageView imvFavorite,
                                     @NonNull AppCompatImageView imvFile, @NonNull AppCompatTextView tvFileName,
                                     @NonNull AppCompatTextView tvLanguage, @NonNull AppCompatTextView tvSize, int type) {
        this(root, null, null, null, null, null, null, null, null, null, null,
                imvFavorite, imvFile, tvFileName, tvLanguage, tvSize, null, null, null, null, null);
    }

    public ItemDetailInfoFileBinding(@NonNull LinearLayoutCompat root, @NonNull View divider,
                                     @NonNull AppCompatImageView iconFile, @NonNull AppCompatTextView tvDateFile,
                                     @NonNull AppCompatTextView tvNameFile, @NonNull AppCompatTextView tvSizeFile) {
        this(root, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                divider, iconFile, tvDateFile, tvNameFile, tvSizeFile);
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
