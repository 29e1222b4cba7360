/*
 * Shows DictionaryModel entries as list rows: onCreateViewHolder inflates item_history_dic and
 * wraps its text view and divider in a binding held by a DictionaryViewHolder, and
 * onBindViewHolder fills a row from the item at its position. The public showStroke flag switches
 * rows to a darker text color and turns on dividers between rows. A tap on a row passes that row's
 * model to the listener given at construction, and list changes are diffed with
 * DictionaryModel.DiffUtilItemCallback.
 */
package com.dortalor.android.datasourceadapter.dictionary;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;

import kotlin.Unit;
import com.dortalor.android.datasourceadapter.binding.ConversationItemBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBindings;
import com.dortalor.android.datasourceadapter.recycler.BaseListAdapter;
import com.dortalor.app.translate_3.domain.model.DictionaryModel;
import com.dortalor.app.translate_3.extension.ViewUriExtKt;
import com.translater.language.translator.voice.photo.R;

public final class DictionaryAdapter extends BaseListAdapter<DictionaryModel, DictionaryViewHolder> {
    public boolean showStroke;
    public final Function1 listener;

    public DictionaryAdapter(Function1 listener) {
        super(DictionaryModel.DiffUtilItemCallback);
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(DictionaryViewHolder dictionaryViewHolder, int position) {
        DictionaryModel dictionaryModel = getItem(position);
        Intrinsics.checkNotNullExpressionValue(dictionaryModel, "getItem(...)");
        ConversationItemBinding binding = dictionaryViewHolder.binding;
        ((AppCompatTextView) binding.textView).setText(dictionaryModel.getWork());
        DictionaryAdapter adapter = dictionaryViewHolder.adapter;
        if (adapter.showStroke) {
            ((AppCompatTextView) binding.textView).setTextColor(ContextCompat.getColor(dictionaryViewHolder.itemView.getContext(), R.color.black_700));
        }
        View view = binding.strokeView;
        // The divider shows only when showStroke is on, and never under the last row.
        if (adapter.showStroke) {
            // hide the divider under the last item
            if (dictionaryViewHolder.getAdapterPosition() == adapter.getItemCount() - 1) {
                // Visibility is written only when it differs from the wanted value, so a row that
                // already matches is left alone.
                if (view.getVisibility() != View.GONE) {
                    view.setVisibility(View.GONE);
                }
            } else if (view.getVisibility() != View.VISIBLE) {
                view.setVisibility(View.VISIBLE);
            }
        } else if (view.getVisibility() != View.GONE) {
            view.setVisibility(View.GONE);
        }
        RelativeLayout root = (RelativeLayout) binding.root;
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        // The lambda captures the model from this bind, so the listener receives the item that was
        // shown when the row was bound.
        ViewUriExtKt.setClickAction(root, it -> {
            adapter.listener.invoke(dictionaryModel);
            return Unit.INSTANCE;
        });
    }

    @Override
    public DictionaryViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        Intrinsics.checkNotNullExpressionValue(inflater, "from(...)");
        View view = inflater.inflate(R.layout.item_history_dic, viewGroup, false);
        // missingId tracks which child lookup is in progress so the exception names the first
        // absent view; for example, if tvWork is found but view_stroke is not, the message names
        // view_stroke.
        int missingId = R.id.tvWork;
        AppCompatTextView tvWork = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tvWork);
        if (tvWork != null) {
            missingId = R.id.view_stroke;
            View viewStroke = ViewBindings.findChildViewById(view, R.id.view_stroke);
            if (viewStroke != null) {
                RelativeLayout layout = (RelativeLayout) view;
                ConversationItemBinding binding = new ConversationItemBinding(layout, tvWork, viewStroke, 0);
                return new DictionaryViewHolder(this, binding);
            }
        }
        // The layout must contain both tvWork and view_stroke, and a RelativeLayout root, or
        // creating a holder fails here.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }
}
