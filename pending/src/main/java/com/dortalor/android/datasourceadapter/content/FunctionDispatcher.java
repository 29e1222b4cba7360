/*
 * A single Function1 whose invoke behavior is picked by a fixed case number: it returns a
 * constant, forwards a cast argument to a view-model or helper static, or looks up a Codec for a
 * ClassRef. Each instance serves exactly one case, because caseIndex is set once in the
 * constructor and only read by invoke.
 */
package com.dortalor.android.datasourceadapter.content;

import com.dortalor.android.datasourceadapter.checks.ClassChecks;
import com.dortalor.android.datasourceadapter.codec.Codec;
import com.dortalor.android.datasourceadapter.codec.FallbackCodec;
import com.dortalor.android.datasourceadapter.lookup.CodecLookup;
import com.dortalor.android.datasourceadapter.recognition.RecognizedBlock;
import com.dortalor.android.datasourceadapter.reflect.ClassRef;
import com.dortalor.android.datasourceadapter.yn.TranslatedTextBlock;
import com.dortalor.android.datasourceadapter.types.Unit;
import com.dortalor.android.datasourceadapter.wrap.CodecWrappers;
import com.dortalor.app.translate_3.floating.ui.translator.TranslatorFloatViewModel;
import com.dortalor.app.translate_3.presentation.ocr.preview.TakePictureViewModel;
import com.dortalor.sdk.ik_sdk.ad_load.AllowedListCheck;
import com.dortalor.sdk.ik_sdk.ad_load.DisplayUtils;
import com.dortalor.sdk.ik_sdk.ad_load.EuCountryCodes;

import com.dortalor.android.datasourceadapter.functions.Function1;
import kotlin.Pair;

public final class FunctionDispatcher implements Function1 {
    /**
     * Chosen at construction and never changed; values 0 to 10 select a branch, and every other
     * value, negative ones included, falls to the default branch.
     */
    public final int caseIndex;

    public FunctionDispatcher(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.caseIndex) {
            case 0:
                // Ignores obj and returns the same selection text on every call.
                return "_data LIKE ?";
            case 1:
                TranslatedTextBlock data = (TranslatedTextBlock) obj;
                return TranslatorFloatViewModel.getOriginalText(data);
            case 2:
                return Unit.INSTANCE;
            case 3:
                return AllowedListCheck.proceed((String) obj);
            case 4:
                return EuCountryCodes.matches((String) obj);
            case 5:
                return DisplayUtils.forName((String) obj);
            case 6:
                return DisplayUtils.forPair((Pair) obj);
            case 7:
                ClassRef data2 = (ClassRef) obj;
                Codec result = null;
                // A lookup hit wins; only on a miss does allowsFallback decide between a new
                // FallbackCodec and null, so this case can return null.
                Codec result2 = CodecLookup.findOrNull(data2);
                if (result2 != null) {
                    result = result2;
                } else if (ClassChecks.allowsFallback(data2)) {
                    result = new FallbackCodec(data2);
                }
                return result;
            case 8:
                // Same lookup and fallback as case 7, but a found codec is passed through
                // CodecWrappers.wrap; when neither lookup nor fallback yields one, null is
                // returned unwrapped.
                ClassRef data3 = (ClassRef) obj;
                Codec result3 = CodecLookup.findOrNull(data3);
                if (result3 == null) {
                    if (ClassChecks.allowsFallback(data3)) {
                        result3 = new FallbackCodec(data3);
                    } else {
                        result3 = null;
                    }
                }
                if (result3 != null) {
                    return CodecWrappers.wrap(result3);
                }
                return null;
            case 9:
                return TakePictureViewModel.blockTextAlt((RecognizedBlock) obj);
            case 10:
                return TakePictureViewModel.blockText((RecognizedBlock) obj);
            // obj must be a RecognizedBlock here, as in cases 9 and 10; any other type raises
            // ClassCastException at the cast.
            default:
                return ((RecognizedBlock) obj).getValue();
        }
    }
}
