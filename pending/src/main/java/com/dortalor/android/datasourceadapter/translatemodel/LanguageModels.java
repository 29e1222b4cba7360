package com.dortalor.android.datasourceadapter.translatemodel;

import android.content.res.Resources;

import com.dortalor.android.datasourceadapter.checks.NullChecks;
import com.dortalor.android.datasourceadapter.region.RegionFlags;
import com.dortalor.android.datasourceadapter.support.AppResources;
import com.dortalor.app.translate_3.domain.model.LanguageModel;
import com.translater.language.translator.voice.photo.R;

public final class LanguageModels {
    public static LanguageModel createDetectLanguage() {
        String str;
        LanguageModel.Companion.getClass();
        // If the string resource is missing, the label falls back to the resource id written as
        // decimal digits, so a number is shown instead of failing.
        try {
            str = AppResources.resolveString(AppResources.getAppContext().getString(R.string.detect_language), null);
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
            str = String.valueOf(R.string.detect_language);
        }
        NullChecks.checkExpressionNotNull(str, "getString(...)");
        // The code "DETECT" must stay equal to the one isDetectLanguage compares against.
        return new LanguageModel("DETECT", "DETECT", str, "android.resource://com.translater.language.translator.voice.photo/drawable/ic_detect_language", false, false, false, 112, null);
    }

    public static boolean isDetectLanguage(LanguageModel languageModel) {
        NullChecks.checkParameterNotNull(languageModel, "<this>");
        return NullChecks.areEqual(languageModel.getCode(), "DETECT");
    }

    public static LanguageModel createDefaultSourceLanguage() {
        // Japanese and Korean regions start from English; all others start from Spanish.
        if (RegionFlags.isJapanese || RegionFlags.isKorean) {
            return LanguageModel.ENGLISH;
        }
        return LanguageModel.SPANISH;
    }

    public static LanguageModel createDefaultTargetLanguage() {
        // Japanese is checked first, so if both flags are set the target is Japanese.
        if (RegionFlags.isJapanese) {
            return LanguageModel.JAPANESE;
        }
        if (RegionFlags.isKorean) {
            return LanguageModel.KOREAN;
        }
        return LanguageModel.ENGLISH;
    }
}
