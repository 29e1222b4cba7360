/*
 * Builds and binds rows of a list that shows source and translated text for each FeatureAiModel
 * entry. onCreateViewHolder inflates item_view_example, checks that the share button, divider and
 * both text views exist, and wraps them in a MultiLayoutBinding held by an ExampleViewHolder.
 * onBindViewHolder fills the two texts, sets the row's click action, and shows the divider on
 * every row but the last.
 */
package com.dortalor.android.datasourceadapter.aiexample;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dortalor.android.datasourceadapter.binding.MultiLayoutBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import com.dortalor.android.datasourceadapter.recycler.BaseListAdapter;
import com.dortalor.android.datasourceadapter.recycler.BaseViewHolder;
import com.dortalor.app.translate_3.domain.model.ai.FeatureAiModel;
import com.dortalor.app.translate_3.extension.ViewUriExtKt;
import kotlin.Unit;
import com.translater.language.translator.voice.photo.R;

/**
 * List adapter for feature examples. Items are diffed with FeatureAiModel's item callback, and
 * a tap on a row hands its entry to itemCallback.
 */
public final class ExampleAdapter extends BaseListAdapter<FeatureAiModel, ExampleViewHolder> {

    /**
     * Called with the bound FeatureAiModel when its row is tapped; bind code reaches it through
     * the holder's adapter field, not through a captured reference.
     */
    public final Function1 itemCallback;

    public ExampleAdapter(Function1 itemCallback) {
        // The diff callback decides which rows rebind when a new list is submitted.
        super(FeatureAiModel.DiffUtilItemCallback);
        this.itemCallback = itemCallback;
    }

    @Override
    public void onBindViewHolder(ExampleViewHolder holder, int pos) {
        ExampleViewHolder viewHolder = holder;
        Object item = this.getItem(pos);
        // A null entry throws here before any view is touched.
        Intrinsics.checkNotNullExpressionValue(item, "getItem(...)");
        FeatureAiModel model = (FeatureAiModel)item;
        MultiLayoutBinding binding = viewHolder.binding;

        binding.textView.setText(model.getSourceText());
        ((AppCompatTextView) binding.view2).setText(model.getTranslated());
        ConstraintLayout container = (ConstraintLayout) binding.root;

        Intrinsics.checkNotNullExpressionValue(container, "getRoot(...)");

        // The click action is replaced on every bind and captures this bind's model, so a recycled
        // row reports the item it now shows and not an earlier one.
        ViewUriExtKt.setClickAction(container, view -> {
            viewHolder.adapter.itemCallback.invoke(model);
            return Unit.INSTANCE;
        });
        // The last item hides its divider
        if (viewHolder.getAdapterPosition() == viewHolder.adapter.differ.getCurrentList().size() - 1) {
            // Position is compared with the differ's current list size. With five items, positions
            // 0 to 3 keep view1 visible and only position 4 hides it.
            View middleView = binding.view1;
            if (middleView.getVisibility() != View.GONE)
                middleView.setVisibility(View.GONE);
        } else if (binding.view1.getVisibility() != View.VISIBLE) {
            binding.view1.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public ExampleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        Intrinsics.checkNotNullExpressionValue(inflater, "from(...)");
        // Inflated with attach set to false, because the RecyclerView adds the row to the parent
        // itself.
        View view = inflater.inflate(R.layout.item_view_example, parent, false);

        // Each required child is looked up by id, and a missing one throws NullPointerException
        // with the resource name appended to the message. btnShare is checked for presence only.
        int id = R.id.btnShare;
        AppCompatImageView btnShare = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
        if (btnShare == null)
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        id = R.id.divider;
        View divider = ViewBindings.findChildViewById(view, id);
        if (divider == null)
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        id = R.id.tvSourceText;
        AppCompatTextView sourceText = (AppCompatTextView) ViewBindings.findChildViewById(view, id);

        if (sourceText == null)
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        id = R.id.tvTranslateText;
        AppCompatTextView translateText = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
        if (translateText == null)
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        // The inflated root must be a ConstraintLayout, or this cast throws ClassCastException.
        ConstraintLayout layout = (ConstraintLayout) view;
        MultiLayoutBinding binding = new MultiLayoutBinding(layout, divider, sourceText, translateText, 7);
        // The holder keeps this adapter so that the bind-time click lambda can reach itemCallback.
        return new ExampleViewHolder(this, binding);
    }

}
