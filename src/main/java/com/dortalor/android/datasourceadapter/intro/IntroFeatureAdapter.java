/*
 * Supplies RecyclerView pages for the intro feature list. Each page inflates a layout holding an
 * image and two text views and wraps them in a TextsSwitchBinding held by IntroFeatureViewHolder.
 * The views are then filled from one IntroFeatureModel's string and drawable resource IDs. The
 * item list is kept by reference, so the count follows later changes to it, though the adapter
 * sends no change notifications itself.
 */
package com.dortalor.android.datasourceadapter.intro;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dortalor.android.datasourceadapter.binding.TextsSwitchBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;
import com.dortalor.app.translate_3.model.IntroFeatureModel;
import com.translater.language.translator.voice.photo.R;

import java.util.List;

public final class IntroFeatureAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final List<IntroFeatureModel> items;

    public IntroFeatureAdapter(List<IntroFeatureModel> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        this.items = list;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast assumes every holder came from onCreateViewHolder below; any other holder type
        // throws ClassCastException.
        IntroFeatureViewHolder viewHolder = (IntroFeatureViewHolder) holder;
        IntroFeatureModel data = this.items.get(position);
        Intrinsics.checkNotNullParameter(data, "data");
        TextsSwitchBinding binding = viewHolder.binding;
        // The title goes into tvTextTranslation, the description into tvTextOriginal and the icon
        // into imgSticker. getTitle and getDescription must return string resource IDs, or
        // getString throws Resources.NotFoundException.
        binding.tvTextTranslation.setText(viewHolder.itemView.getContext().getString(data.getTitle()));
        String stringValue = viewHolder.itemView.getContext().getString(data.getDescription());
        binding.tvTextOriginal.setText(stringValue);
        binding.imgSticker.setImageResource(data.getIcon());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(
            ViewGroup view,
            int index) {
        // The view is inflated against the parent for its layout params but not attached (false),
        // because RecyclerView attaches item views itself.
        View itemView = LayoutInflater.from(view.getContext()).inflate(R.layout.layout_introduction_feature, view, false);

        // viewId always holds the ID of the view currently being looked up, so a failed lookup
        // leaves it naming the missing view for the exception message.
        int viewId = R.id.imgFeature;
        AppCompatImageView imageView = (AppCompatImageView) ViewBindings.findChildViewById(itemView, R.id.imgFeature);
        if (imageView != null) {
            viewId = R.id.tvDescriptionFeature;
            AppCompatTextView textView = (AppCompatTextView) ViewBindings.findChildViewById(itemView, R.id.tvDescriptionFeature);
            if (textView != null) {
                viewId = R.id.tvFeature;
                AppCompatTextView textView1 = (AppCompatTextView) ViewBindings.findChildViewById(itemView, R.id.tvFeature);
                if (textView1 != null) {
                    // The cast assumes the layout's root view is a ConstraintLayout.
                    final ConstraintLayout rootView = (ConstraintLayout) itemView;
                    final TextsSwitchBinding binding = new TextsSwitchBinding(rootView, (AppCompatImageView) imageView, (AppCompatTextView) textView, (AppCompatTextView) textView1, 1);

                    return new IntroFeatureViewHolder(binding);
                }
            }
        }
        // Reached only when a required child view is missing. For example, if tvDescriptionFeature
        // is absent, viewId still holds its ID and the message names that resource.
        String resourceName = itemView.getResources().getResourceName(viewId);
        String missingId = "Missing required view with ID: ".concat(resourceName);

        throw new NullPointerException(missingId);
    }
}
