/*
 * Lists conversation types as rows with an icon, a description and a check mark, and lets the user
 * pick one. onCreateViewHolder inflates item_type_conversation, looks up its three child views and
 * wraps them in a TypeViewHolder that keeps a reference back to this adapter. onBindViewHolder
 * fills a row from the differ's current list and shows the check only on currentType. Tapping a
 * row calls the supplied listener, stores that type as currentType and redraws every row.
 */
package com.dortalor.android.datasourceadapter.conversation;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.dortalor.android.datasourceadapter.binding.MultiLayoutBinding;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;
import com.dortalor.android.datasourceadapter.recycler.BaseListAdapter;
import com.dortalor.android.datasourceadapter.recycler.BaseViewHolder;
import com.dortalor.app.translate_3.presentation.conversation.TypeViewConversation;
import com.translater.language.translator.voice.photo.R;

public final class TypeViewAdapter extends BaseListAdapter<TypeViewConversation, BaseViewHolder> {
    public final ConversationViewFunction itemClickListener;
    /**
     * Mutable selection read on each bind and replaced by a row tap; assigning it directly does
     * not redraw the rows.
     */
    public TypeViewConversation currentType;

    public TypeViewAdapter(TypeViewConversation currentType, ConversationViewFunction itemClickListener) {
        // Kind 1 makes DiffUtil match types by reference and description resource id.
        super(new ConversationDiffCallback(1));
        // A null currentType throws at construction.
        Intrinsics.checkNotNullParameter(currentType, "currentType");
        this.currentType = currentType;
        this.itemClickListener = itemClickListener;
    }

    @Override
    public final void onBindViewHolder(BaseViewHolder baseViewHolder, int position) {
        TypeViewHolder holder = (TypeViewHolder) baseViewHolder;
        // The position indexes into the differ's current list, not a list kept by this adapter.
        Object item = differ.getCurrentList().get(position);
        Intrinsics.checkNotNullExpressionValue(item, "get(...)");
        TypeViewConversation model = (TypeViewConversation) item;

        MultiLayoutBinding binding = holder.binding;
        ((AppCompatImageView) binding.view1).setImageResource(model.getIcon());
        // getDescription yields a string resource id, resolved here with the row's context.
        String description = holder.itemView.getContext().getString(model.getDescription());
        binding.textView.setText(description);

        // The check mark is shown only for the currently selected type
        AppCompatImageView secondView = (AppCompatImageView) binding.view2;
        TypeViewAdapter typeViewAdapter = holder.parentAdapter;
        // Types are compared by reference, so only the exact currentType value gets the check
        // mark.
        if (model == typeViewAdapter.currentType) {
            // The guard skips setting a visibility the view already has.
            if (secondView.getVisibility() != View.VISIBLE) {
                secondView.setVisibility(View.VISIBLE);
            }
        } else if (secondView.getVisibility() != View.GONE) {
            secondView.setVisibility(View.GONE);
        }

        LinearLayoutCompat root = (LinearLayoutCompat) binding.root;
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        // The listener is replaced on every bind so a recycled row reports the model it now shows.
        // The callback runs before currentType changes, so it still sees the previous selection;
        // the rows are redrawn once the new type is stored.
        root.setOnClickListener(view -> {
            // The listener receives the tapped model itself, not its position.
            typeViewAdapter.itemClickListener.invoke(model);
            typeViewAdapter.currentType = model;
            typeViewAdapter.notifyDataSetChanged();
        });
    }

    @Override
    public final BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        Intrinsics.checkNotNullExpressionValue(layoutInflater, "from(...)");
        // attachToRoot is false because the RecyclerView attaches the row itself.
        View rootView = layoutInflater.inflate(R.layout.item_type_conversation, parent, false);
        // missingId tracks the view being looked up, so the exception names the first one missing.
        // For example, a layout without imvCheck reports imvCheck.
        int missingId = R.id.imgIcon;
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.imgIcon);
        if (appCompatImageView != null) {
            missingId = R.id.imvCheck;
            AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.imvCheck);
            if (appCompatImageView2 != null) {
                missingId = R.id.tvDescription;
                AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tvDescription);
                if (appCompatTextView != null) {
                    LinearLayoutCompat root = (LinearLayoutCompat) rootView;
                    // onBindViewHolder uses view1 for the icon, view2 for the check mark and
                    // textView for the description.
                    MultiLayoutBinding multiLayoutBinding = new MultiLayoutBinding(root, appCompatImageView, appCompatImageView2, appCompatTextView, 5);
                    return new TypeViewHolder(this, multiLayoutBinding);
                }
            }
        }
        // Any missing child view stops creation with a NullPointerException rather than returning
        // a partial holder.
        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
