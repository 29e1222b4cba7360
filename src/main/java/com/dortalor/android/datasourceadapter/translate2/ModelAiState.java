/*
 * Immutable state of AI model selection: the current model, the list of available models, and a
 * flag for translating by watching ads. It provides value equality and hashing. copy$default
 * derives a changed copy, with mask bits taking fields from an existing instance.
 */
package com.dortalor.android.datasourceadapter.translate2;

import kotlin.jvm.internal.Intrinsics;
import com.dortalor.android.datasourceadapter.util.Helpers;
import com.dortalor.app.translate_3.domain.model.ItemAIModel;

import java.util.ArrayList;
import java.util.List;

public final class ModelAiState {


    public final ItemAIModel currentAiModel;
    public final List<ItemAIModel> listAiModel;
    public final boolean translateByWatchAds;

    /**
     * Only the list is checked here. currentAiModel is not, and hashCode calls its hashCode, so a
     * null model makes hashing throw.
     */
    public ModelAiState(ItemAIModel currentAiModel, List listAiModel, boolean translateByWatchAds) {
        Intrinsics.checkNotNullParameter(listAiModel, "listAIModel");
        this.currentAiModel = currentAiModel;
        this.listAiModel = listAiModel;
        this.translateByWatchAds = translateByWatchAds;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof ModelAiState)) {
            return false;
        }

        final ModelAiState other = (ModelAiState) obj;
        if (!Intrinsics.areEqual(this.currentAiModel, other.currentAiModel)) {
            return false;
        } else if (!Intrinsics.areEqual(this.listAiModel, other.listAiModel)) {
            return false;
        } else {
            return this.translateByWatchAds == other.translateByWatchAds;
        }
    }

    public final int hashCode() {
        // Starts from currentAiModel's hash times 31 and folds in the list through
        // Helpers.combineHashList. It then adds the flag's hash, which is 1231 for true and 1237
        // for false.
        return Boolean.hashCode(this.translateByWatchAds) + Helpers.combineHashList(this.currentAiModel.hashCode() * 31, 31, this.listAiModel);
    }

    /**
     * Bits 1, 2 and 4 keep currentAiModel, listAiModel and translateByWatchAds from modelAiState.
     * For example, mask 2 takes the new model and flag but keeps the old list. The list parameter
     * is an ArrayList but is widened to List so that a kept list of any type fits.
     */
    public final static ModelAiState copy$default(
            ModelAiState modelAiState,
            ItemAIModel currentAiModel,
            ArrayList listAiModel,
            boolean translateByWatchAds,
            int mask) {
        List models = listAiModel;
        if ((mask & 1) != 0) {
            currentAiModel = modelAiState.currentAiModel;
        }
        if ((mask & 2) != 0) {
            models = modelAiState.listAiModel;
        }
        if ((mask & 4) != 0) {
            translateByWatchAds = modelAiState.translateByWatchAds;
        }
        // Unlike the constructor, this path rejects a null current model with an exception.
        Intrinsics.checkNotNullParameter(currentAiModel, "currentAIModel");
        Intrinsics.checkNotNullParameter(models, "listAIModel");
        return new ModelAiState(currentAiModel, models, translateByWatchAds);
    }

    public final String toString() {
        return Helpers.appendBooleanTo(new StringBuilder("ModelAIState(currentAIModel=").append(this.currentAiModel).append(", listAIModel=").append(this.listAiModel).append(", translateByWatchAds="), ")", this.translateByWatchAds);
    }
}
