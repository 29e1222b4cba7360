/*
 * Decides, for RecyclerView's DiffUtil, whether two list entries stand for the same item and
 * whether their contents match, for ten item types chosen by kind. Each method switches on kind
 * and casts both arguments to that kind's type, so a callback must only be given lists of the
 * matching type; 9 and any other unlisted value fall to the ImageModel branch. For most kinds the
 * item test is equals plus one extra field check. Only kind 8 returns a change payload of its own;
 * the other kinds use the base class behaviour.
 */
package com.dortalor.android.datasourceadapter.conversation;

import com.elnetec.core.dto.BaseCursorModel;
import com.elnetec.imagepicker.images.ImageModel;
import kotlin.jvm.internal.Intrinsics;
import com.dortalor.android.datasourceadapter.oo.IdentifiableModel;
import androidx.recyclerview.widget.DiffUtil;
import com.dortalor.app.translate_3.domain.model.DetailFileModel;
import com.dortalor.app.translate_3.domain.model.iap.IapSubModel;
import com.dortalor.app.translate_3.model.FavoriteProxy;
import com.dortalor.app.translate_3.model.SelectHistoryModel;
import com.dortalor.app.translate_3.model.ToneMode;
import com.dortalor.app.translate_3.presentation.conversation.TypeViewConversation;

import kotlin.Pair;

/**
 * TypeViewAdapter creates this callback with kind 1.
 */
public final class ConversationDiffCallback extends DiffUtil.ItemCallback<Object> {
    // Selects which item type this callback compares
    public final int kind;

    public ConversationDiffCallback(int kind) {
        this.kind = kind;
    }

    /**
     * An item match needs every test in its branch to pass; a false result makes DiffUtil treat
     * the pair as a removal plus an insertion rather than an in-place change.
     */
    @Override
    public final boolean areItemsTheSame(Object oldObject, Object newObject) {
        boolean same;
        switch (this.kind) {
            case 0:
                Pair oldItem = (Pair) oldObject;
                Pair newItem = (Pair) newObject;
                // Pairs must be equal and their first values, read as ints, must also match; with
                // first values 3 and 4 the check fails.
                if (!oldItem.equals(newItem) || ((Number) oldItem.getFirst()).intValue() != ((Number) newItem.getFirst()).intValue()) {
                    same = false;
                } else {
                    same = true;
                }

                return same;
            case 1:
                TypeViewConversation oldItem2 = (TypeViewConversation) oldObject;
                TypeViewConversation newItem2 = (TypeViewConversation) newObject;
                // Types are compared by reference, then by their description resource ids with ==.
                if (oldItem2 != newItem2
                        || oldItem2.getDescription() != newItem2.getDescription()) {
                    same = false;
                } else {
                    same = true;
                }

                return same;
            case 2:
                DetailFileModel oldItem3 = (DetailFileModel) oldObject;
                DetailFileModel newItem3 = (DetailFileModel) newObject;
                // Intrinsics.areEqual compares the URIs null-safely, so two null URIs count as
                // equal.
                if (!Intrinsics.areEqual(oldItem3.getUri(), newItem3.getUri())
                        || !oldItem3.equals(newItem3)) {
                    same = false;
                } else {
                    same = true;
                }

                return same;
            case 3:
                FavoriteProxy oldItem4 = (FavoriteProxy) oldObject;
                FavoriteProxy newItem4 = (FavoriteProxy) newObject;
                if (!oldItem4.equals(newItem4)
                        || oldItem4.getIdFavorite() != newItem4.getIdFavorite()) {
                    same = false;
                } else {
                    same = true;
                }

                return same;
            case 4:
                SelectHistoryModel oldItem5 = (SelectHistoryModel) oldObject;
                SelectHistoryModel newItem5 = (SelectHistoryModel) newObject;
                if (!oldItem5.equals(newItem5)
                        || oldItem5.isSelected() != newItem5.isSelected()) {
                    same = false;
                } else {
                    same = true;
                }

                return same;
            case 5:
                IdentifiableModel oldItem6 = (IdentifiableModel) oldObject;
                IdentifiableModel newItem6 = (IdentifiableModel) newObject;

                if (oldItem6.equals(newItem6)
                        && oldItem6.getIdModel() == newItem6.getIdModel()) {
                    return true;
                }
                return false;
            case 6:
                BaseCursorModel oldItem7 = (BaseCursorModel) oldObject;
                BaseCursorModel newItem7 = (BaseCursorModel) newObject;
                // Cursor items match on getId() and selected, while contents compare getId() alone.
                return oldItem7.getId() == newItem7.getId() && oldItem7.selected == newItem7.selected;
            case 7:
                ToneMode oldItem8 = (ToneMode) oldObject;
                ToneMode newItem8 = (ToneMode) newObject;
                // ToneMode values match only when they are the same reference; the contents check
                // uses the same test.
                return oldItem8 == newItem8;
            case 8:
                IapSubModel oldItem9 = (IapSubModel) oldObject;
                IapSubModel newItem9 = (IapSubModel) newObject;

                // Subscription items match on full equality, while their contents compare only the
                // product id.
                return oldItem9.equals(newItem9);
            default:
                ImageModel oldItem10 = (ImageModel) oldObject;
                ImageModel newItem10 = (ImageModel) newObject;
                // Any kind not listed above, including 9, lands here and must receive ImageModel
                // objects.
                return oldItem10.equals(newItem10) && oldItem10.l == newItem10.l;
        }
    }

    /**
     * DiffUtil calls this only for pairs that areItemsTheSame accepted; a false result marks the
     * row as changed so it is rebound.
     */
    @Override
    public final boolean areContentsTheSame(Object oldObject, Object newObject) {
        switch (this.kind) {
            case 0:
                Pair oldItem = (Pair) oldObject;
                Pair newItem = (Pair) newObject;

                return oldItem.equals(newItem);
            case 1:
                TypeViewConversation oldItem2 = (TypeViewConversation) oldObject;
                TypeViewConversation newItem2 = (TypeViewConversation) newObject;

                return oldItem2 == newItem2;
            case 2:
                DetailFileModel oldItem3 = (DetailFileModel) oldObject;
                DetailFileModel newItem3 = (DetailFileModel) newObject;

                return oldItem3.equals(newItem3);
            case 3:
                FavoriteProxy oldItem4 = (FavoriteProxy) oldObject;
                FavoriteProxy newItem4 = (FavoriteProxy) newObject;

                return oldItem4.equals(newItem4);
            case 4:
                SelectHistoryModel oldItem5 = (SelectHistoryModel) oldObject;
                SelectHistoryModel newItem5 = (SelectHistoryModel) newObject;

                return oldItem5.equals(newItem5);
            case 5:
                IdentifiableModel oldItem6 = (IdentifiableModel) oldObject;
                IdentifiableModel newItem6 = (IdentifiableModel) newObject;

                return oldItem6.equals(newItem6);
            case 6:
                BaseCursorModel oldItem7 = (BaseCursorModel) oldObject;
                BaseCursorModel newItem7 = (BaseCursorModel) newObject;

                // Only ids are compared, so a change to selected alone is caught by
                // areItemsTheSame instead, which then reports a different item.
                return oldItem7.getId() == newItem7.getId();
            case 7:
                ToneMode oldItem8 = (ToneMode) oldObject;
                ToneMode newItem8 = (ToneMode) newObject;

                return oldItem8 == newItem8;
            case 8:
                IapSubModel oldItem9 = (IapSubModel) oldObject;
                IapSubModel newItem9 = (IapSubModel) newObject;

                // Two entries with the same product id count as unchanged even when their
                // selection differs, so no rebind is requested for that pair.
                return Intrinsics.areEqual(oldItem9.getProductId(), newItem9.getProductId());
            default:
                ImageModel oldItem10 = (ImageModel) oldObject;
                ImageModel newItem10 = (ImageModel) newObject;

                return oldItem10.equals(newItem10);
        }
    }

    /**
     * DiffUtil asks for a payload only when items match and contents differ; a non-null result
     * lets the adapter update the row partially instead of rebinding it fully.
     */
    @Override
    public Object getChangePayload(Object oldObject, Object newObject) {
        switch (this.kind) {
            case 8:
                IapSubModel oldItem = (IapSubModel) oldObject;
                IapSubModel newItem = (IapSubModel) newObject;

                if (oldItem.isSelected() != newItem.isSelected()) {
                    // The Integer 1 marks a selection change; null falls back to a full rebind of
                    // the row.
                    return 1;
                }
                return null;
            default:
                // Other kinds inherit the base behaviour, which returns null.
                return super.getChangePayload(oldObject, newObject);
        }
    }
}
