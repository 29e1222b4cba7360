/*
 * Binds one history list item, either through the constructor or by inflating item_history through
 * inflate. inflate looks up each required child by ID in a fixed order inside a labelled block.
 * The first missing child sets id and breaks out, so the method throws an exception naming that
 * resource. When all children are found, it builds the binding with layoutType 0, and getRoot
 * later casts root back according to that type.
 */
package com.dortalor.android.datasourceadapter.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import com.translater.language.translator.voice.photo.R;

public final class HistoryItemBinding implements ViewBinding {
    // Tells which layout the root was inflated from
    public final int layoutType;

    @NonNull
    public final  ViewGroup root;

    @NonNull
    public final  View divider;

    /**
     * imvStar is stored as a plain View even though inflate finds it as an AppCompatImageView, so
     * callers must cast it before making image-specific calls.
     */
    @NonNull
    public final  View imvStar;

    @NonNull
    public final AppCompatTextView tvFromLanguage;

    @NonNull
    public final AppCompatTextView tvFromText;

    @NonNull
    public final AppCompatTextView tvToLanguage;

    @NonNull
    public final AppCompatTextView tvToText;

    public HistoryItemBinding(@NonNull  ViewGroup root,  @NonNull   View divider,  @NonNull   View imvStar,
                              @NonNull AppCompatTextView tvFromLanguage, @NonNull AppCompatTextView tvFromText,
                              @NonNull AppCompatTextView tvToLanguage, @NonNull AppCompatTextView tvToText,
                              int layoutType) {
        this.layoutType = layoutType;
        this.root = root;
        this.divider = divider;
        this.imvStar = imvStar;
        this.tvFromLanguage = tvFromLanguage;
        this.tvFromText = tvFromText;
        this.tvToLanguage = tvToLanguage;
        this.tvToText = tvToText;
    }

    @Override
    @NonNull
    public View getRoot() {

        // Type 0 returns root as a ConstraintLayout; any other value casts root to
        // LinearLayoutCompat, which throws ClassCastException if root is a ConstraintLayout.
        switch (layoutType) {
            case 0:
                return (ConstraintLayout) root;
            default:
                return (LinearLayoutCompat) root;
        }
    }

    @NonNull
    public static HistoryItemBinding inflate(@NonNull LayoutInflater inflater,
                                             @NonNull ViewGroup parent) {

        // Inflating with attachToParent false makes inflate return the item's own root, while
        // parent still supplies the layout parameters.
        View root = inflater.inflate(R.layout.item_history, parent, false);
        int id;
        // Every failed lookup breaks out of this block, and only a full set of views reaches the
        // return, so the code after the block runs only when a view is missing.
        missingId:
        {
            ConstraintLayout ctHistory = (ConstraintLayout) ViewBindings.findChildViewById(root, R.id.ctHistory);
            if (ctHistory == null) {
                id = R.id.ctHistory;
                break missingId;
            }

            View divider = ViewBindings.findChildViewById(root, R.id.divider);
            if (divider == null) {
                id = R.id.divider;
                break missingId;
            }

            AppCompatImageView imvStar = (AppCompatImageView) ViewBindings.findChildViewById(root, R.id.imvStar);
            if (imvStar == null) {
                id = R.id.imvStar;
                break missingId;
            }

            AppCompatTextView tvFromLanguage = (AppCompatTextView) ViewBindings.findChildViewById(root,
                    R.id.tvFromLanguage);
            if (tvFromLanguage == null) {
                id = R.id.tvFromLanguage;
                break missingId;
            }

            AppCompatTextView tvFromText = (AppCompatTextView) ViewBindings.findChildViewById(root, R.id.tvFromText);
            if (tvFromText == null) {
                id = R.id.tvFromText;
                break missingId;
            }

            AppCompatTextView tvToLanguage = (AppCompatTextView) ViewBindings.findChildViewById(root,
                    R.id.tvToLanguage);
            if (tvToLanguage == null) {
                id = R.id.tvToLanguage;
                break missingId;
            }

            AppCompatTextView tvToText = (AppCompatTextView) ViewBindings.findChildViewById(root, R.id.tvToText);
            if (tvToText == null) {
                id = R.id.tvToText;
                break missingId;
            }

            // vDash must be present for the layout to be accepted, but it is not kept in the
            // binding.
            AppCompatImageView vDash = (AppCompatImageView) ViewBindings.findChildViewById(root, R.id.vDash);
            if (vDash == null) {
                id = R.id.vDash;
                break missingId;
            }

            // ctHistory is checked, but root itself is what gets stored, cast to ConstraintLayout
            // to match layoutType 0.
            return new HistoryItemBinding((ConstraintLayout) root, divider, imvStar,
                    tvFromLanguage, tvFromText, tvToLanguage, tvToText,
                    0);
        }
        // getResourceName turns the numeric id into its full resource name, so a missing tvToText
        // is reported by that name rather than by a bare integer.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
