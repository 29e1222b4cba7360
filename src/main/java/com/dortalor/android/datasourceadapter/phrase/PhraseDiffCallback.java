/*
 * A DiffUtil.ItemCallback whose behavior depends on mode. Mode 0 compares PhraseModel items; any
 * other mode compares SearchPhraseProxy items by equals for both identity and contents. Payloads
 * are handled apart from that: only mode 1 computes one, from the expanded flag of
 * PhraseDetailModel items, and every other mode uses the default. DEFAULT is a shared mode-0
 * instance.
 */
package com.dortalor.android.datasourceadapter.phrase;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import kotlin.jvm.internal.Intrinsics;

import com.dortalor.app.translate_3.model.PhraseDetailModel;
import com.dortalor.app.translate_3.model.PhraseModel;
import com.dortalor.app.translate_3.model.SearchPhraseProxy;

public final class PhraseDiffCallback extends DiffUtil.ItemCallback<Object> {

    public static final PhraseDiffCallback DEFAULT;

    public final int mode;

    static {
        int i = 0;
        DEFAULT = new PhraseDiffCallback(i);
    }


    public PhraseDiffCallback(int mode) {
        this.mode = mode;
    }


    @Override
    public boolean areItemsTheSame(@NonNull Object oldItem, @NonNull Object newItem) {
        // Items of the wrong type for the mode throw ClassCastException at the casts below.
        switch (this.mode) {
            case 0:
                PhraseModel oldModel = (PhraseModel)oldItem;
                PhraseModel newModel = (PhraseModel)newItem;
                // Items count as the same row when their titles match under null-tolerant
                // areEqual; full equality is left to areContentsTheSame.
                return Intrinsics.areEqual(oldModel.getTitle(), newModel.getTitle());
            default:
                // Any mode other than 0 uses full equals here, so the identity and content checks
                // give the same answer.
                return ((SearchPhraseProxy)oldItem).equals((SearchPhraseProxy)newItem);
        }
    }

    @Override
    public boolean areContentsTheSame(@NonNull Object oldItem, @NonNull Object newItem) {
        switch (this.mode) {
            case 0:
                return ((PhraseModel)oldItem).equals((PhraseModel)newItem);
            default:
                return ((SearchPhraseProxy)oldItem).equals((SearchPhraseProxy)newItem);
        }
    }

    @Override
    public Object getChangePayload(@NonNull Object oldItem, @NonNull Object newItem) {
        switch (this.mode) {
            case 1:
                // An item that is not a PhraseDetailModel contributes a null flag rather than
                // throwing.
                PhraseDetailModel oldP = (oldItem instanceof PhraseDetailModel) ? (PhraseDetailModel) oldItem : null;
                Boolean oldExpand;
                if (oldP != null) {
                    oldExpand = Boolean.valueOf(oldP.isExpanded());
                } else {
                    oldExpand = null;
                }
                PhraseDetailModel newP = (newItem instanceof PhraseDetailModel) ? (PhraseDetailModel) newItem : null;
                Boolean newExpand;
                if (newP != null) {
                    newExpand = Boolean.valueOf(newP.isExpanded());
                } else {
                    newExpand = null;
                }
                // Example: old false and new true give "PAYLOAD_UPDATE_EXPAND", while two true
                // flags give null; null against false also yields the payload.
                return Intrinsics.areEqual(oldExpand, newExpand) ? null : "PAYLOAD_UPDATE_EXPAND";
            default:
                // Every mode except 1 uses the superclass's payload.
                return super.getChangePayload(oldItem, newItem);
        }
    }

}
