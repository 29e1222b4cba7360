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

/**
 * Callbacks are read by PhraseClickListener by kind: the first for kind 0, the second for 1, the
 * third for 2.
 */
public final class PhraseDetailAdapter extends BaseListAdapter {
    public final Function2 onExpandToggle;
    public final Function1 onFirstAction;
    public final Function1 onSecondAction;
    public final Function1 onThirdAction;

    public PhraseDetailAdapter(Function2 function2, Function1 function1, Function1 function12, Function1 function13) {
        super(PhraseDetailDiffCallback.INSTANCE);
        this.onExpandToggle = function2;
        this.onFirstAction = function1;
        this.onSecondAction = function12;
        this.onThirdAction = function13;
    }

    @Override // com.dortalor.android.datasourceadapter.recycler.BaseListAdapter
    public void onBindViewHolder(androidx.recyclerview.widget.RecyclerView.ViewHolder baseViewHolder, int i6) {
        PhraseDetailViewHolder phraseDetailViewHolder = (PhraseDetailViewHolder) baseViewHolder;
        Object obj = getItem(i6);
        Intrinsics.checkNotNullExpressionValue(obj, "getItem(...)");
        phraseDetailViewHolder.bind((PhraseDetailModel) obj);
    }

    @Override // com.dortalor.android.datasourceadapter.recycler.BaseListAdapter
    public void onBindViewHolder(androidx.recyclerview.widget.RecyclerView.ViewHolder baseViewHolder, int i6, List list) {
        PhraseDetailViewHolder phraseDetailViewHolder = (PhraseDetailViewHolder) baseViewHolder;
        Intrinsics.checkNotNullParameter(list, "payloads");
        // The tag is taken from the payload list by l0; it must match the strings returned by
        // PhraseDetailDiffCallback.getChangePayload exactly.
        if (Intrinsics.areEqual(kotlin.collections.CollectionsKt.firstOrNull(list), "PAYLOAD_UPDATE_TEXT_EXPAND")) {
            Object obj = getItem(i6);
            Intrinsics.checkNotNullExpressionValue(obj, "getItem(...)");
            phraseDetailViewHolder.updateTranslateText((PhraseDetailModel) obj);
            Object obj2 = getItem(i6);
            Intrinsics.checkNotNullExpressionValue(obj2, "getItem(...)");
            phraseDetailViewHolder.updateExpandedState((PhraseDetailModel) obj2);
        } else if (Intrinsics.areEqual(kotlin.collections.CollectionsKt.firstOrNull(list), "PAYLOAD_UPDATE_TEXT")) {
            Object obj3 = getItem(i6);
            Intrinsics.checkNotNullExpressionValue(obj3, "getItem(...)");
            phraseDetailViewHolder.updateTranslateText((PhraseDetailModel) obj3);
        } else if (Intrinsics.areEqual(kotlin.collections.CollectionsKt.firstOrNull(list), "PAYLOAD_UPDATE_EXPAND")) {
            Object obj4 = getItem(i6);
            Intrinsics.checkNotNullExpressionValue(obj4, "getItem(...)");
            phraseDetailViewHolder.updateExpandedState((PhraseDetailModel) obj4);
        } else {
            Object obj5 = getItem(i6);
            Intrinsics.checkNotNullExpressionValue(obj5, "getItem(...)");
            phraseDetailViewHolder.bind((PhraseDetailModel) obj5);
        }
    }

    @Override // com.dortalor.android.datasourceadapter.recycler.BaseListAdapter
    public BaseViewHolder onCreateViewHolder(ViewGroup viewGroup, int i6) {
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        Intrinsics.checkNotNullExpressionValue(from, "from(...)");
        PhraseDetailItemBinding inflate = PhraseDetailItemBinding.inflate(from, viewGroup);
        return new PhraseDetailViewHolder(this, inflate);
    }
}
