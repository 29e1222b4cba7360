/*
 * Tells the list differ how to compare PhraseDetailModel rows. Identity comes from the string id
 * and content from equals, and for changed rows it names the partial update the adapter should
 * run.
 */
package com.dortalor.android.datasourceadapter.phrasedetail;

import kotlin.jvm.internal.Intrinsics;
import androidx.recyclerview.widget.DiffUtil;
import com.dortalor.app.translate_3.model.PhraseDetailModel;

public final class PhraseDetailDiffCallback extends DiffUtil.ItemCallback<Object> {

    /**
     * Holds no state, so one shared instance serves every adapter.
     */
    public static final PhraseDetailDiffCallback INSTANCE = new PhraseDetailDiffCallback();

    @Override 
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        return ((PhraseDetailModel) oldItem).equals((PhraseDetailModel) newItem);
    }

    @Override 
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        return ((PhraseDetailModel) oldItem).getStringId() == ((PhraseDetailModel) newItem).getStringId();
    }

    @Override 
    public Object getChangePayload(Object oldItem, Object newItem) {
        PhraseDetailModel oldModel = (PhraseDetailModel) oldItem;
        PhraseDetailModel newModel = (PhraseDetailModel) newItem;
        // The text and the expanded flag are checked in turn. If both differ the payload is
        // TEXT_EXPAND; otherwise a text change gives TEXT, an expand change gives EXPAND, and
        // anything else gives null. For example, the same text with expanded going from false to
        // true yields PAYLOAD_UPDATE_EXPAND, while a change in some other field yields null and so
        // a full rebind.
        return !Intrinsics.areEqual(oldModel.getTranslateText(), newModel.getTranslateText()) && oldModel.isExpanded() != newModel.isExpanded() ? "PAYLOAD_UPDATE_TEXT_EXPAND" : !Intrinsics.areEqual(oldModel.getTranslateText(), newModel.getTranslateText()) ? "PAYLOAD_UPDATE_TEXT" : oldModel.isExpanded() != newModel.isExpanded() ? "PAYLOAD_UPDATE_EXPAND" : null;
    }
}
