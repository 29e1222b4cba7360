package com.dortalor.android.datasourceadapter.pdfutil;

import kotlin.jvm.internal.Intrinsics;
import com.dortalor.app.translate_3.presentation.translator.file.pdf.helper.LanguageCode;

/**
 * Resolves asset paths for the fonts used when rendering translated PDF text.
 */
public final class FontFileResolver {
    public static FontFileResolver sharedInstance;

    // Maps a language to the bundled font asset able to render its script.
    public static String fontFileName(LanguageCode languageCode) {
        String str;
        Intrinsics.checkNotNullParameter(languageCode, "languageCode");
        // The switch keys on the enum ordinal, so reordering or inserting LanguageCode constants
        // silently changes which font each language gets.
        switch (languageCode.ordinal()) {
            case 4:
                str = "NotoSansEthiopic-Regular.ttf";
                break;
            case 5:
                str = "NotoSansArabic-Regular.ttf";
                break;
            case 7:
            // Several ordinals share one file, for example 7 and 14, 34 and 37, 71, 72 and 91, and
            // 4 and 87.
            case 14:
                str = "NotoSansBengali.ttf";
                break;
            case 17:
                str = "NotoSansMyanmar-Regular.ttf";
                break;
            case 21:
                str = "NotoSansCherokee-Regular.ttf";
                break;
            case 23:
                str = "NotoSansSC-Regular.ttf";
                break;
            case 34:
            case 37:
                str = "NotoSansGeorgian-Regular.ttf";
                break;
            case 39:
                str = "NotoSansHebrew-Regular.ttf";
                break;
            case 47:
                str = "NotoSansJP-Regular.ttf";
                break;
            case 49:
                str = "NotoSansKhmer-Regular.ttf";
                break;
            case 51:
                str = "NotoSansKR-Regular.ttf";
                break;
            case 56:
                str = "NotoSansMalayalam-Regular.ttf";
                break;
            case 57:
                str = "NotoSansSymbols-Regular.ttf";
                break;
            case 69:
                str = "NotoSansOriya-Regular.ttf";
                break;
            case 71:
            case 72:
                str = "NotoKufiArabic-Regular.ttf";
                break;
            case 75:
                str = "NotoSansGurmukhi-Regular.ttf";
                break;
            case 91:
                str = "NotoKufiArabic-Regular.ttf";
                break;
            case 84:
                str = "NotoSansTamil-Regular.ttf";
                break;
            case 85:
                str = "NotoSansTelugu-Regular.ttf";
                break;
            case 86:
                str = "NotoSansThai-Regular.ttf";
                break;
            case 87:
                str = "NotoSansEthiopic-Regular.ttf";
                break;
            // Any ordinal not listed gets the general Noto Sans font.
            default:
                str = "NotoSans-Regular.ttf";
                break;
        }
        // The asset-relative path is always under "font/". For example, ordinal 5 gives
        // "font/NotoSansArabic-Regular.ttf".
        return "font/" + str;
    }
}
