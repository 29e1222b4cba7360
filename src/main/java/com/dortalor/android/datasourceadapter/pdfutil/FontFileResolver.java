/*
 * Picks a font asset path for a language by switching on the ordinal of its LanguageCode constant,
 * so text in a given script can be drawn with a matching font. Languages without a case get the
 * general NotoSans-Regular.ttf file, and every result is returned under the font/ folder.
 */
package com.dortalor.android.datasourceadapter.pdfutil;

import kotlin.jvm.internal.Intrinsics;
import com.dortalor.app.translate_3.presentation.translator.file.pdf.helper.LanguageCode;

public final class FontFileResolver {
    public static FontFileResolver sharedInstance;

    // Maps a language to the bundled font asset able to render its script.
    public static String fontFileName(LanguageCode languageCode) {
        String fontFile;
        Intrinsics.checkNotNullParameter(languageCode, "languageCode");
        // Switching on ordinal ties each case to the declaration position of a LanguageCode
        // constant: inserting or reordering constants there moves languages onto other fonts
        // without any error.
        switch (languageCode.ordinal()) {
            case 4:
                fontFile = "NotoSansEthiopic-Regular.ttf";
                break;
            case 5:
                fontFile = "NotoSansArabic-Regular.ttf";
                break;
            // Several ordinals share one file: 7 and 14 here, 34 and 37, 71, 72 and 91 for the
            // Kufi file, and 4 and 87 for the Ethiopic one.
            case 7:
            case 14:
                fontFile = "NotoSansBengali.ttf";
                break;
            case 17:
                fontFile = "NotoSansMyanmar-Regular.ttf";
                break;
            case 21:
                fontFile = "NotoSansCherokee-Regular.ttf";
                break;
            case 23:
                fontFile = "NotoSansSC-Regular.ttf";
                break;
            case 34:
            case 37:
                fontFile = "NotoSansGeorgian-Regular.ttf";
                break;
            case 39:
                fontFile = "NotoSansHebrew-Regular.ttf";
                break;
            case 47:
                fontFile = "NotoSansJP-Regular.ttf";
                break;
            case 49:
                fontFile = "NotoSansKhmer-Regular.ttf";
                break;
            case 51:
                fontFile = "NotoSansKR-Regular.ttf";
                break;
            case 56:
                fontFile = "NotoSansMalayalam-Regular.ttf";
                break;
            case 57:
                fontFile = "NotoSansSymbols-Regular.ttf";
                break;
            case 69:
                fontFile = "NotoSansOriya-Regular.ttf";
                break;
            case 71:
            case 72:
                fontFile = "NotoKufiArabic-Regular.ttf";
                break;
            case 75:
                fontFile = "NotoSansGurmukhi-Regular.ttf";
                break;
            case 91:
                fontFile = "NotoKufiArabic-Regular.ttf";
                break;
            case 84:
                fontFile = "NotoSansTamil-Regular.ttf";
                break;
            case 85:
                fontFile = "NotoSansTelugu-Regular.ttf";
                break;
            case 86:
                fontFile = "NotoSansThai-Regular.ttf";
                break;
            case 87:
                fontFile = "NotoSansEthiopic-Regular.ttf";
                break;
            default:
                fontFile = "NotoSans-Regular.ttf";
                break;
        }
        // Example: ordinal 23 gives font/NotoSansSC-Regular.ttf, and an ordinal with no case, such
        // as 0, gives font/NotoSans-Regular.ttf.
        return "font/" + fontFile;
    }
}
