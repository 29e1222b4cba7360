/*
 * Creates the language entries the translator starts from: a detect-language placeholder, plus
 * default source and target languages picked by FeatureFlags.
 */
package com.dortalor.android.datasourceadapter.translatemodel;

import android.content.res.Resources;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.Utils;
import com.dortalor.android.datasourceadapter.vision2.FeatureFlags;
import kotlin.jvm.internal.Intrinsics;
import com.dortalor.app.translate_3.domain.model.LanguageModel;
import com.translater.language.translator.voice.photo.R;

public final class LanguageModels {
    public static LanguageModel createDetectLanguage() {
        String str;
        LanguageModel.Companion.getClass();
        try {
            str = StringUtils.format(Utils.getApp().getString(R.string.detect_language), (Object[]) null);
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
            // If the string resource is missing, the resource id number itself becomes the label,
            // so a name is still produced.
            str = String.valueOf(R.string.detect_language);
        }
        Intrinsics.checkNotNullExpressionValue(str, "getString(...)");
        // isDetectLanguage checks for the code "DETECT", so callers tell this placeholder from
        // real languages by code, not by label.
        return new LanguageModel("DETECT", "DETECT", str, "android.resource://com.translater.language.translator.voice.photo/drawable/ic_detect_language", false, false, false);
    }

    public static boolean isDetectLanguage(LanguageModel languageModel) {
        Intrinsics.checkNotNullParameter(languageModel, "<this>");
        return Intrinsics.areEqual(languageModel.getCode(), "DETECT");
    }

    public static LanguageModel createDefaultSourceLanguage() {
        // Japanese or Korean builds start from English, and all others start from Spanish.
        if (FeatureFlags.isJapanese || FeatureFlags.isKorean) {
            return LanguageModel.ENGLISH;
        }
        return LanguageModel.SPANISH;
    }

    public static LanguageModel createDefaultTargetLanguage() {
        // Japanese is checked first, so with both flags set the target is Japanese. With neither
        // set, the target is English.
        if (FeatureFlags.isJapanese) {
            return LanguageModel.JAPANESE;
        }
        if (FeatureFlags.isKorean) {
            return LanguageModel.KOREAN;
        }
        return LanguageModel.ENGLISH;
    }
}
