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
 * One callback serves several list item types. kind fixes which cast is applied, so it must match
 * the items the owning list holds.
 */
public final class ConversationDiffCallback extends DiffUtil.ItemCallback<Object> {
    // Selects which item type this callback compares
    public final int kind;

    public ConversationDiffCallback(int i) {
        this.kind = i;
    }

    @Override
    public final boolean areItemsTheSame(Object obj, Object obj2) {
        boolean z;
        // Any kind outside 0 to 8 falls through to the ImageModel branch.
        switch (this.kind) {
            case 0:
                Pair oldItem = (Pair) obj;
                Pair newItem = (Pair) obj2;
                // Most kinds treat two items as the same only when they are fully equal and their
                // key also matches. An edited item then counts as removed and inserted rather than
                // changed.
                if (!oldItem.equals(newItem) || ((Number) oldItem.getFirst()).intValue() != ((Number) newItem.getFirst()).intValue()) {
                    z = false;
                } else {
                    z = true;
                }

                return z;
            case 1:
                TypeViewConversation oldItem2 = (TypeViewConversation) obj;
                TypeViewConversation newItem2 = (TypeViewConversation) obj2;
                // Type entries match by identity plus the same description resource.
                if (oldItem2 != newItem2
                        || oldItem2.getDescription() != newItem2.getDescription()) {
                    z = false;
                } else {
                    z = true;
                }

                return z;
            case 2:
                DetailFileModel oldItem3 = (DetailFileModel) obj;
                DetailFileModel newItem3 = (DetailFileModel) obj2;
                if (!Intrinsics.areEqual(oldItem3.getUri(), newItem3.getUri())
                        || !oldItem3.equals(newItem3)) {
                    z = false;
                } else {
                    z = true;
                }

                return z;
            case 3:
                FavoriteProxy oldItem4 = (FavoriteProxy) obj;
                FavoriteProxy newItem4 = (FavoriteProxy) obj2;
                if (!oldItem4.equals(newItem4)
                        || oldItem4.getIdFavorite() != newItem4.getIdFavorite()) {
                    z = false;
                } else {
                    z = true;
                }

                return z;
            case 4:
                SelectHistoryModel oldItem5 = (SelectHistoryModel) obj;
                SelectHistoryModel newItem5 = (SelectHistoryModel) obj2;
                if (!oldItem5.equals(newItem5)
                        || oldItem5.isSelected() != newItem5.isSelected()) {
                    z = false;
                } else {
                    z = true;
                }

                return z;
            case 5:
                IdentifiableModel oldItem6 = (IdentifiableModel) obj;
                IdentifiableModel newItem6 = (IdentifiableModel) obj2;

                if (oldItem6.equals(newItem6)
                        && oldItem6.getIdModel() == newItem6.getIdModel()) {
                    return true;
                }
                return false;
            case 6:
                BaseCursorModel oldItem7 = (BaseCursorModel) obj;
                BaseCursorModel newItem7 = (BaseCursorModel) obj2;
                // Cursor items match on getId() and selected, while contents compare getId() alone.
                return oldItem7.getId() == newItem7.getId() && oldItem7.selected == newItem7.selected;
            case 7:
                ToneMode oldItem8 = (ToneMode) obj;
                ToneMode newItem8 = (ToneMode) obj2;
                return oldItem8 == newItem8;
            case 8:
                IapSubModel oldItem9 = (IapSubModel) obj;
                IapSubModel newItem9 = (IapSubModel) obj2;

                // Subscription items match by full equality, but their contents compare only the
                // product id.
                return oldItem9.equals(newItem9);
            default:
                ImageModel oldItem10 = (ImageModel) obj;
                ImageModel newItem10 = (ImageModel) obj2;
                // Images need equal objects and an equal l field.
                return oldItem10.equals(newItem10) && oldItem10.l == newItem10.l;
        }
    }

    @Override
    public final boolean areContentsTheSame(Object obj, Object obj2) {
        // DiffUtil calls this only for pairs that areItemsTheSame accepted. For kinds 1, 6 and 7
        // that earlier check already implies this one, so here they always return true.
        switch (this.kind) {
            case 0:
                Pair oldItem = (Pair) obj;
                Pair newItem = (Pair) obj2;

                return oldItem.equals(newItem);
            case 1:
                TypeViewConversation oldItem2 = (TypeViewConversation) obj;
                TypeViewConversation newItem2 = (TypeViewConversation) obj2;

                return oldItem2 == newItem2;
            case 2:
                DetailFileModel oldItem3 = (DetailFileModel) obj;
                DetailFileModel newItem3 = (DetailFileModel) obj2;

                return oldItem3.equals(newItem3);
            case 3:
                FavoriteProxy oldItem4 = (FavoriteProxy) obj;
                FavoriteProxy newItem4 = (FavoriteProxy) obj2;

                return oldItem4.equals(newItem4);
            case 4:
                SelectHistoryModel oldItem5 = (SelectHistoryModel) obj;
                SelectHistoryModel newItem5 = (SelectHistoryModel) obj2;

                return oldItem5.equals(newItem5);
            case 5:
                IdentifiableModel oldItem6 = (IdentifiableModel) obj;
                IdentifiableModel newItem6 = (IdentifiableModel) obj2;

                return oldItem6.equals(newItem6);
            case 6:
                BaseCursorModel oldItem7 = (BaseCursorModel) obj;
                BaseCursorModel newItem7 = (BaseCursorModel) obj2;

                return oldItem7.getId() == newItem7.getId();
            case 7:
                ToneMode oldItem8 = (ToneMode) obj;
                ToneMode newItem8 = (ToneMode) obj2;

                return oldItem8 == newItem8;
            case 8:
                IapSubModel oldItem9 = (IapSubModel) obj;
                IapSubModel newItem9 = (IapSubModel) obj2;

                return Intrinsics.areEqual(oldItem9.getProductId(), newItem9.getProductId());
            default:
                ImageModel oldItem10 = (ImageModel) obj;
                ImageModel newItem10 = (ImageModel) obj2;

                return oldItem10.equals(newItem10);
        }
    }

    @Override
    public Object getChangePayload(Object obj, Object obj2) {
        // Only kind 8 supplies a payload: 1 when the selected flag changed, otherwise null, which
        // asks for a full rebind. Other kinds use the base behavior.
        switch (this.kind) {
            case 8:
                IapSubModel oldItem = (IapSubModel) obj;
                IapSubModel newItem = (IapSubModel) obj2;

                if (oldItem.isSelected() != newItem.isSelected()) {
                    return 1;
                }
                return null;
            default:
                return super.getChangePayload(obj, obj2);
        }
    }
}
