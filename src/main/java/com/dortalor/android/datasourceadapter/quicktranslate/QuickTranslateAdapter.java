/*
 * Shows FeatureQuickTranslate entries as rows in a RecyclerView list. onCreateViewHolder inflates
 * the row layout, finds its icon, title and count views, and wraps them in a MultiLayoutBinding
 * held by a QuickTranslateViewHolder. onBindViewHolder maps the item's feature name to a
 * QuickTranslateMode for the icon and title. It then shows or hides the count text according to
 * showTimes, fills in that text, and sends row clicks to the listener. List changes are matched
 * through QuickTranslateDiffCallback.
 */
package com.dortalor.android.datasourceadapter.quicktranslate;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ListAdapter;

import com.dortalor.android.datasourceadapter.binding.MultiLayoutBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import com.dortalor.app.translate_3.extension.ViewUriExtKt;
import com.dortalor.app.translate_3.model.FeatureQuickTranslate;
import com.dortalor.app.translate_3.model.QuickTranslateMode;
import com.translater.language.translator.voice.photo.R;

public final class QuickTranslateAdapter extends ListAdapter<Object, QuickTranslateViewHolder> {
    /**
     * Starts as true and is read only when a row is bound. Changing it does not redraw rows
     * already on screen until they are bound again.
     */
    public boolean showTimes;
    public final Function1<FeatureQuickTranslate, Unit> listener;

    public QuickTranslateAdapter(Function1<FeatureQuickTranslate, Unit> quickTranslateFragmentEventListener) {
        super(QuickTranslateDiffCallback.INSTANCE);
        this.listener = quickTranslateFragmentEventListener;
        this.showTimes = true;
    }

    @Override
    public final void onBindViewHolder(@NonNull QuickTranslateViewHolder holder, int n) {
        Object item = this.getItem(n);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(...)");
        // The list is typed Object, but every item is cast to FeatureQuickTranslate. Any other
        // item type throws ClassCastException.
        FeatureQuickTranslate featureQuickTranslate = (FeatureQuickTranslate)item;
        String feature = featureQuickTranslate.getFeature();
        QuickTranslateMode mode;
        try {
            // valueOf needs the exact enum constant name, including case. A name with different
            // case goes to the catch below.
            mode = QuickTranslateMode.valueOf(feature);
        } catch (IllegalArgumentException e) {
            // Unknown feature names fall back to the general mode.
            mode = QuickTranslateMode.GENERAL_MODE;
        }
        MultiLayoutBinding binding = holder.binding;
        ((AppCompatImageView)binding.view1).setImageResource(mode.getIcon());
        View view = holder.itemView;
        String string2 = view.getContext().getString(mode.getTitle());
        ((AppCompatTextView)binding.view2).setText(string2);
        AppCompatTextView appCompatTextView = binding.textView;
        // For holders created by onCreateViewHolder this is the same adapter, so showTimes and the
        // listener are read from it.
        QuickTranslateAdapter adapter = holder.adapter;
        if (adapter.showTimes) {
            // Each check skips the call when the row already has that state.
            if (appCompatTextView.getVisibility() != View.VISIBLE) {
                appCompatTextView.setVisibility(View.VISIBLE);
            }
        } else if (appCompatTextView.getVisibility() != View.GONE) {
            appCompatTextView.setVisibility(View.GONE);
        }
        // The limit both picks the plural form and fills the placeholder. For example, in English
        // a limit of 1 uses the singular form and 5 uses the plural. The text is set even when the
        // view is hidden.
        appCompatTextView.setText(view.getContext().getResources()
                .getQuantityString(R.plurals.txt_time_feature_quick_translate, featureQuickTranslate.getNumberLimit(),
                Integer.valueOf(featureQuickTranslate.getNumberLimit())));
        // The click action is set again on every bind. A recycled row therefore reports the item
        // it was most recently bound to.
        LinearLayoutCompat container = (LinearLayoutCompat)binding.root;
        Intrinsics.checkNotNullExpressionValue(container, "getRoot(...)");
        // The click hands this row's feature to the adapter's listener.
        ViewUriExtKt.setClickAction(container, clicked -> {
            adapter.listener.invoke(featureQuickTranslate);
            return kotlin.Unit.INSTANCE;
        });
    }

    @Override
    public final QuickTranslateViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int n) {
        LayoutInflater layoutInflater = LayoutInflater.from(viewGroup.getContext());
        Intrinsics.checkNotNullExpressionValue(layoutInflater, "from(...)");
        // The parent supplies layout params, while attachToRoot is false because RecyclerView
        // attaches the row itself.
        View view = layoutInflater.inflate(R.layout.item_type_quicktranslate, viewGroup, false);
        // id always names the view currently being looked up. If tvTimes is missing, for example,
        // the exception below names tvTimes.
        int id = R.id.imvIcon;
        AppCompatImageView imvIcon = (AppCompatImageView)ViewBindings.findChildViewById(view, R.id.imvIcon);
        if (imvIcon != null) {
            id = R.id.tvTimes;
            AppCompatTextView tvTimes = (AppCompatTextView)ViewBindings.findChildViewById(view, R.id.tvTimes);
            if (tvTimes != null) {
                id = R.id.tvTitle;
                AppCompatTextView tvTitle = (AppCompatTextView)ViewBindings.findChildViewById(view, R.id.tvTitle);
                if (tvTitle != null) {
                    // The layout's root must be a LinearLayoutCompat, or this cast throws
                    // ClassCastException.
                    LinearLayoutCompat root = (LinearLayoutCompat)view;
                    MultiLayoutBinding multiLayoutBinding = new MultiLayoutBinding(root, imvIcon, tvTimes, tvTitle, 6);
                    return new QuickTranslateViewHolder(this, multiLayoutBinding);
                }
            }
        }
        // Reached only when one of the three lookups returns null. It fails fast at inflate time
        // instead of leaving a broken row.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        throw new NullPointerException(message);
    }
}
