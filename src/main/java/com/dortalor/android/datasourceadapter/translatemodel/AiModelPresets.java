/*
 * Supplies fixed ItemAIModel presets for OpenAiModel entries. Apart from the model name and type,
 * every field is zero or an empty string.
 */
package com.dortalor.android.datasourceadapter.translatemodel;

import com.dortalor.app.translate_3.domain.model.ItemAIModel;
import com.dortalor.app.translate_3.model.OpenAiModel;
import com.dortalor.app.translate_3.presentation.translator.widget.ModelType;

public final class AiModelPresets {
    public static ItemAIModel createTranslateExpert() {
        OpenAiModel openAiModel = OpenAiModel.TRANSLATE_EXPERT;
        // Unlike the other presets, this one repeats the model name in the fifth argument instead
        // of ModelType.PRO's type string.
        return new ItemAIModel(0, openAiModel.getModel(), "", "", openAiModel.getModel(), 0, "", "", 0);
    }

    public static ItemAIModel createGpt4oMini() {
        // The remaining presets differ only in which OpenAiModel name fills the second argument.
        return new ItemAIModel(0, OpenAiModel.GPT_4O_MINI.getModel(), "", "", ModelType.PRO.getModelType(), 0, "", "", 0);
    }

    public static ItemAIModel createGpt4o() {
        return new ItemAIModel(0, OpenAiModel.GPT_4O.getModel(), "", "", ModelType.PRO.getModelType(), 0, "", "", 0);
    }

    public static ItemAIModel createO1() {
        return new ItemAIModel(0, OpenAiModel.O1.getModel(), "", "", ModelType.PRO.getModelType(), 0, "", "", 0);
    }

    public static ItemAIModel createO3Mini() {
        return new ItemAIModel(0, OpenAiModel.O3_MINI.getModel(), "", "", ModelType.PRO.getModelType(), 0, "", "", 0);
    }
}
