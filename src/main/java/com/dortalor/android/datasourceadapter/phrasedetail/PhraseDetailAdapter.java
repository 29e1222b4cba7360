/*
 * Adapts phrase detail rows to a list, diffing PhraseDetailModel items through
 * PhraseDetailDiffCallback and building one kind of view holder. It stores four callbacks that the
 * view holders and their click listeners call: onExpandToggle gets the model and its row position,
 * and the three action callbacks get the translated text. Partial updates arrive as payload
 * strings chosen by the diff callback, so a row can change only its text or only its expanded look
 * instead of rebinding everything.
 */
package com.dortalor.android.datasourceadapter.phrasedetail;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.dortalor.android.datasourceadapter.binding.PhraseDetailItemBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import com.dortalor.android.datasourceadapter.recycler.BaseListAdapter;
import com.dortalor.android.datasourceadapter.recycler.BaseViewHolder;
import com.dortalor.app.translate_3.model.PhraseDetailModel;

import java.util.List;

public final class PhraseDetailAdapter extends BaseListAdapter {
    /**
     * Called from the row's content view with the clicked model and its binding adapter position.
     */
    public final Function2 onExpandToggle;
    /**
     * Receives the translated text, used by listener kind 0 and by any kind outside 0 to 2.
     */
    public final Function1 onFirstAction;
    public final Function1 onSecondAction;
    public final Function1 onThirdAction;

    public PhraseDetailAdapter(Function2 onExpandToggle, Function1 onFirstAction, Function1 onSecondAction, Function1 onThirdAction) {
        // The shared callback decides item identity by string id and content by model equality.
        super(PhraseDetailDiffCallback.INSTANCE);
        this.onExpandToggle = onExpandToggle;
        this.onFirstAction = onFirstAction;
        this.onSecondAction = onSecondAction;
        this.onThirdAction = onThirdAction;
    }

    @Override // com.dortalor.android.datasourceadapter.recycler.BaseListAdapter
    public void onBindViewHolder(androidx.recyclerview.widget.RecyclerView.ViewHolder baseViewHolder, int position) {
        PhraseDetailViewHolder phraseDetailViewHolder = (PhraseDetailViewHolder) baseViewHolder;
        Object item = getItem(position);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(...)");
        phraseDetailViewHolder.bind((PhraseDetailModel) item);
    }

    @Override // com.dortalor.android.datasourceadapter.recycler.BaseListAdapter
    public void onBindViewHolder(androidx.recyclerview.widget.RecyclerView.ViewHolder baseViewHolder, int position, List list) {
        PhraseDetailViewHolder phraseDetailViewHolder = (PhraseDetailViewHolder) baseViewHolder;
        Intrinsics.checkNotNullParameter(list, "payloads");
        // The tag is taken from the payload list by firstOrNull; it must match the strings returned
        // by PhraseDetailDiffCallback.getChangePayload exactly.
        if (Intrinsics.areEqual(kotlin.collections.CollectionsKt.firstOrNull(list), "PAYLOAD_UPDATE_TEXT_EXPAND")) {
            // Both text and expanded state changed, so both partial updates run, and
            // updateTranslateText rebuilds the button listeners around the new model.
            Object item = getItem(position);
            Intrinsics.checkNotNullExpressionValue(item, "getItem(...)");
            phraseDetailViewHolder.updateTranslateText((PhraseDetailModel) item);
            Object expandItem = getItem(position);
            Intrinsics.checkNotNullExpressionValue(expandItem, "getItem(...)");
            phraseDetailViewHolder.updateExpandedState((PhraseDetailModel) expandItem);
        } else if (Intrinsics.areEqual(kotlin.collections.CollectionsKt.firstOrNull(list), "PAYLOAD_UPDATE_TEXT")) {
            Object item = getItem(position);
            Intrinsics.checkNotNullExpressionValue(item, "getItem(...)");
            phraseDetailViewHolder.updateTranslateText((PhraseDetailModel) item);
        } else if (Intrinsics.areEqual(kotlin.collections.CollectionsKt.firstOrNull(list), "PAYLOAD_UPDATE_EXPAND")) {
            Object item = getItem(position);
            Intrinsics.checkNotNullExpressionValue(item, "getItem(...)");
            phraseDetailViewHolder.updateExpandedState((PhraseDetailModel) item);
        } else {
            Object item = getItem(position);
            Intrinsics.checkNotNullExpressionValue(item, "getItem(...)");
            phraseDetailViewHolder.bind((PhraseDetailModel) item);
        }
    }

    @Override // com.dortalor.android.datasourceadapter.recycler.BaseListAdapter
    public BaseViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Every view type gets the same holder, so viewType is not read.
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        Intrinsics.checkNotNullExpressionValue(from, "from(...)");
        // The holder keeps this adapter to reach its callbacks and the item count.
        PhraseDetailItemBinding inflate = PhraseDetailItemBinding.inflate(from, viewGroup);
        return new PhraseDetailViewHolder(this, inflate);
    }
}
