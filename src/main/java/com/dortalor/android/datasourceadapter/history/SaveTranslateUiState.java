/*
 * Immutable snapshot of the saved-translation screen: the selected tab, plus lists of history
 * entries, conversations (each a list of ConversationModel) and documents. The constructor rejects
 * null lists but accepts a null tab. copy$default rebuilds a state by taking each field either
 * from its arguments or from the existing state, according to a bitmask. equals and hashCode use
 * all four fields, so two states with equal contents are interchangeable.
 */
package com.dortalor.android.datasourceadapter.history;

import com.dortalor.app.translate_3.domain.model.DocumentModel;
import com.dortalor.app.translate_3.domain.model.HistoryModel;
import com.dortalor.app.translate_3.model.ConversationModel;
import com.dortalor.app.translate_3.presentation.history.TabSave;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class SaveTranslateUiState {

  public final TabSave tabModel;

  public final List<HistoryModel> listHistory;

  public final List<List<ConversationModel>> listConversation;

  public final List<DocumentModel> listDocument;

  public SaveTranslateUiState(TabSave tabModel, List<HistoryModel> listHistory, List<List<ConversationModel>> listConversation, List<DocumentModel> listDocument) {
    Intrinsics.checkNotNullParameter(listHistory, "listHistory");
    Intrinsics.checkNotNullParameter(listConversation, "listConversation");
    Intrinsics.checkNotNullParameter(listDocument, "listDocument");
    this.tabModel = tabModel;
    this.listHistory = listHistory;
    this.listConversation = listConversation;
    this.listDocument = listDocument;
  }

  /**
   * Each set bit keeps the old value: 1 keeps the tab, 2 the history list, 4 the conversations and
   * 8 the documents. For example, mask 13 (1+4+8) replaces only listHistory with arrayList.
   */
  public static SaveTranslateUiState copy$default(
      SaveTranslateUiState saveTranslateUiState, TabSave tabModel, ArrayList arrayList, List listConversation, List listDocument, int i) {
    List listHistory = arrayList;
    if ((i&1) != 0) tabModel = saveTranslateUiState.tabModel;
    if ((i&2) != 0) listHistory = saveTranslateUiState.listHistory;
    if ((i&4) != 0) listConversation = saveTranslateUiState.listConversation;
    if ((i&8) != 0) listDocument = saveTranslateUiState.listDocument;
    // Dereferences the source state so that a null source throws even when the mask is 0 and no
    // field was read.
    saveTranslateUiState.getClass();
    Intrinsics.checkNotNullParameter(listHistory, "listHistory");
    Intrinsics.checkNotNullParameter(listConversation, "listConversation");
    Intrinsics.checkNotNullParameter(listDocument, "listDocument");
    return new SaveTranslateUiState(tabModel, listHistory, listConversation, listDocument);
  }

  @Override
  public String toString() {
    return "SaveTranslateUiState(tabModel=" + tabModel +", listHistory=" + listHistory +", listConversation=" + listConversation +", listDocument=" + listDocument +")";
  }

  @Override
  public int hashCode() {
    // A null tab contributes 0, and each step multiplies the running value by 31 before adding the
    // next field, so field order affects the result.
    return (((((tabModel == null ? 0 : tabModel .hashCode()) )* 31 + listHistory .hashCode() )* 31 + listConversation .hashCode() )* 31 + listDocument .hashCode() );
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof SaveTranslateUiState)) return false;
    SaveTranslateUiState that = (SaveTranslateUiState) other;
    // The tab is compared by reference, while the lists are compared by content through
    // Intrinsics.areEqual.
    if(!(tabModel == that.tabModel)) return false;
    if(!(Intrinsics.areEqual(listHistory, that.listHistory))) return false;
    if(!(Intrinsics.areEqual(listConversation, that.listConversation))) return false;
    if(!(Intrinsics.areEqual(listDocument, that.listDocument))) return false;
    return true;
  }
}
