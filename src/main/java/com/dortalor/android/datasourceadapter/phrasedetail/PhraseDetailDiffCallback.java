package com.dortalor.android.datasourceadapter.phrasedetail;

import kotlin.jvm.internal.Intrinsics;
import androidx.recyclerview.widget.DiffUtil;
import com.dortalor.app.translate_3.model.PhraseDetailModel;

/**
 * Shared instance that decides row identity, equality and partial-update tags.
 */
public final class PhraseDetailDiffCallback extends DiffUtil.ItemCallback<Object> {

    public static final PhraseDetailDiffCallback INSTANCE = new PhraseDetailDiffCallback();

    @Override 
    public boolean areContentsTheSame(Object obj, Object obj2) {
        return ((PhraseDetailModel) obj).equals((PhraseDetailModel) obj2);
    }

    @Override 
    public boolean areItemsTheSame(Object obj, Object obj2) {
        // Rows count as the same item when their string ids match, even if text or expansion
        // differ.
        return ((PhraseDetailModel) obj).getStringId() == ((PhraseDetailModel) obj2).getStringId();
    }

    @Override 
    public Object getChangePayload(Object obj, Object obj2) {
        PhraseDetailModel phraseDetailModel = (PhraseDetailModel) obj;
        PhraseDetailModel phraseDetailModel2 = (PhraseDetailModel) obj2;
        // Text and expansion both changed gives PAYLOAD_UPDATE_TEXT_EXPAND, text only gives
        // PAYLOAD_UPDATE_TEXT, expansion only gives PAYLOAD_UPDATE_EXPAND, anything else gives
        // null.
        return !Intrinsics.areEqual(phraseDetailModel.getTranslateText(), phraseDetailModel2.getTranslateText()) && phraseDetailModel.isExpanded() != phraseDetailModel2.isExpanded() ? "PAYLOAD_UPDATE_TEXT_EXPAND" : !Intrinsics.areEqual(phraseDetailModel.getTranslateText(), phraseDetailModel2.getTranslateText()) ? "PAYLOAD_UPDATE_TEXT" : phraseDetailModel.isExpanded() != phraseDetailModel2.isExpanded() ? "PAYLOAD_UPDATE_EXPAND" : null;
    }
}
