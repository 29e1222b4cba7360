/*
 * Holds the select-history screen state: lists of HistoryModel, FavoriteModel and DocumentModel, a
 * list of conversations in which each entry is itself a list of ConversationModel, and listSelect,
 * the SelectHistoryModel rows with their selection flags. Each list passes a non-null check in the
 * constructor, and copy builds its result through that constructor, so no state holds a null list.
 * copy mixes lists from an existing state with passed ones, and equals and hashCode read exactly
 * the five lists.
 */
package com.dortalor.android.datasourceadapter.selecthistory;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import com.dortalor.android.datasourceadapter.util.Helpers;
import com.dortalor.app.translate_3.domain.model.DocumentModel;
import com.dortalor.app.translate_3.domain.model.FavoriteModel;
import com.dortalor.app.translate_3.domain.model.HistoryModel;
import com.dortalor.app.translate_3.model.ConversationModel;
import com.dortalor.app.translate_3.model.SelectHistoryModel;

public final class SelectHistoryUiState {
    public final List<List<ConversationModel>> listConversation;
    public final List<DocumentModel> listDocument;
    public final List<FavoriteModel> listFavorite;
    public final List<HistoryModel> listHistory;
    public final List<SelectHistoryModel> listSelect;

    public SelectHistoryUiState(List<HistoryModel> listHistory, List<FavoriteModel> listFavorite, List<SelectHistoryModel> listSelect, List<List<ConversationModel>> listConversation, List<DocumentModel> listDocument) {
        Intrinsics.checkNotNullParameter(listHistory, "listHistory");
        Intrinsics.checkNotNullParameter(listFavorite, "listFavorite");
        Intrinsics.checkNotNullParameter(listSelect, "listSelect");
        Intrinsics.checkNotNullParameter(listConversation, "listConversation");
        Intrinsics.checkNotNullParameter(listDocument, "listDocument");
        this.listHistory = listHistory;
        this.listFavorite = listFavorite;
        this.listSelect = listSelect;
        this.listConversation = listConversation;
        this.listDocument = listDocument;
    }

    /**
     * Returns a copy; each bit of {@code mask} set means the matching list is taken from the given
     * state.
     */
    public static SelectHistoryUiState copy(SelectHistoryUiState selectHistoryUiState, List listHistory, List listFavorite, List listSelect, List listConversation, List listDocument, int mask) {
        // Example: with mask = 5 (bits 1 and 4), listHistory and listSelect come from the old
        // state, and the passed listFavorite, listConversation and listDocument are used as given.
        if((mask & 1) != 0) {
            // The bit values map to the lists in parameter order: 1 listHistory, 2 listFavorite, 4
            // listSelect, 8 listConversation, 16 listDocument. With mask 31 the result holds all
            // five old lists and every passed list is ignored, so those arguments may be null.
            listHistory = selectHistoryUiState.listHistory;
        }
        if((mask & 2) != 0) {
            listFavorite = selectHistoryUiState.listFavorite;
        }
        if((mask & 4) != 0) {
            listSelect = selectHistoryUiState.listSelect;
        }
        if((mask & 8) != 0) {
            listConversation = selectHistoryUiState.listConversation;
        }
        if((mask & 16) != 0) {
            listDocument = selectHistoryUiState.listDocument;
        }
        // This dereferences the source state even when mask is 0, so a null source state throws
        // NullPointerException here before any list is checked.
        selectHistoryUiState.getClass();
        // The checks run after the mask is applied, so a null argument fails only when its bit is
        // clear and the argument is actually used.
        Intrinsics.checkNotNullParameter(listHistory, "listHistory");
        Intrinsics.checkNotNullParameter(listFavorite, "listFavorite");
        Intrinsics.checkNotNullParameter(listSelect, "listSelect");
        Intrinsics.checkNotNullParameter(listConversation, "listConversation");
        Intrinsics.checkNotNullParameter(listDocument, "listDocument");
        return new SelectHistoryUiState(listHistory, listFavorite, listSelect, listConversation, listDocument);
    }

    @Override
    public final boolean equals(Object obj) {
        if(this == obj) {
            return true;
        }
        if(!(obj instanceof SelectHistoryUiState)) {
            return false;
        }
        SelectHistoryUiState selectHistoryUiState = (SelectHistoryUiState) obj;
        // The five lists are compared in field order with null-safe areEqual, which defers to List
        // equals: the same elements in the same order.
        if(!Intrinsics.areEqual(this.listHistory, selectHistoryUiState.listHistory)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.listFavorite, selectHistoryUiState.listFavorite)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.listSelect, selectHistoryUiState.listSelect)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.listConversation, selectHistoryUiState.listConversation)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.listDocument, selectHistoryUiState.listDocument)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is built only from the five lists compared in equals. It starts from
        // listHistory's hash times 31 and folds in the other four through Helpers.combineHashList.
        int hash = Helpers.combineHashList(Helpers.combineHashList(Helpers.combineHashList(Helpers.combineHashList(this.listHistory.hashCode() * 31, 31, this.listFavorite), 31, this.listSelect), 31, this.listConversation), 31, this.listDocument);
        // The same Boolean.hashCode(true), 1231, is added to every hash, so it does not change
        // which states collide.
        return Boolean.hashCode(true) + hash;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SelectHistoryUiState(listHistory=");
        sb.append(this.listHistory);
        sb.append(", listFavorite=");
        sb.append(this.listFavorite);
        sb.append(", listSelect=");
        sb.append(this.listSelect);
        sb.append(", listConversation=");
        sb.append(this.listConversation);
        sb.append(", listDocument=");
        // The closing isHistory=true text is the same constant suffix for every state.
        return Helpers.appendListTo(", isHistory=true)", sb, this.listDocument);
    }
}
