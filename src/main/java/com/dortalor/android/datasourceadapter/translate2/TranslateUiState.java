/*
 * Holds an immutable snapshot of the translator screen with value semantics. The constructor
 * null-checks only translateFileType, languageFrom and languageTo. copy builds a changed instance,
 * choosing each field from either the source state or an argument through a bit mask. equals,
 * hashCode and toString cover every field plus an error slot that is always null. Instances are
 * never mutated, so every change goes through the constructor or copy.
 */
package com.dortalor.android.datasourceadapter.translate2;

import com.dortalor.app.translate_3.domain.model.LanguageModel;
import com.dortalor.app.translate_3.domain.model.TranslateFileType;
import com.dortalor.android.datasourceadapter.booleanhash.BooleanHashes;
import kotlin.jvm.internal.Intrinsics;
import com.dortalor.android.datasourceadapter.longhash.LongHashes;
import com.dortalor.android.datasourceadapter.objecthash.ObjectHashes;
import com.dortalor.android.datasourceadapter.stringhash.StringHashes;

final public class TranslateUiState {

    public final TranslateFileType translateFileType;

    public final LanguageModel languageFrom;

    public final LanguageModel languageTo;

    public final String textInput;

    public final String textOutput;

    /**
     * The constructor does not null-check this field, yet equals calls fileInput.equals on the
     * receiver. A state used as the receiver of equals therefore needs a non-null fileInput;
     * textInput and textOutput follow the same rule.
     */
    public final String fileInput;

    public final boolean isSpeaking;

    public final boolean isComplete;

    public final boolean isSwapLanguage;

    public final boolean isTranslating;

    /**
     * Optional and may be null; equals compares it null-safely and hashCode counts null as 0.
     */
    public final LanguageModel languageDetect;

    public final long timeStamp;

    public final boolean isFavorite;

    public final boolean limitCharacter;

    public final boolean showNewTranslateButton;

    /**
     * Parameter order differs from field order, so positional calls must follow this signature.
     * fileInput, textInput and textOutput may be null here, even though copy rejects null text
     * values.
     */
    public TranslateUiState(boolean isSpeaking, boolean isSwapLanguage, long timeStamp, String textInput, String textOutput, String fileInput, TranslateFileType translateFileType, LanguageModel languageFrom, LanguageModel languageTo, boolean isTranslating, boolean limitCharacter, boolean isComplete, boolean showNewTranslateButton, boolean isFavorite, LanguageModel languageDetect) {

        Intrinsics.checkNotNullParameter(translateFileType, "translateFileType");
        Intrinsics.checkNotNullParameter(languageFrom, "languageFrom");
        Intrinsics.checkNotNullParameter(languageTo, "languageTo");
        this.isSpeaking = isSpeaking;
        this.isSwapLanguage = isSwapLanguage;
        this.timeStamp = timeStamp;
        this.textInput = textInput;
        this.textOutput = textOutput;
        this.fileInput = fileInput;
        this.translateFileType = translateFileType;
        this.languageFrom = languageFrom;
        this.languageTo = languageTo;
        this.isTranslating = isTranslating;
        this.limitCharacter = limitCharacter;
        this.isComplete = isComplete;
        this.showNewTranslateButton = showNewTranslateButton;
        this.isFavorite = isFavorite;
        this.languageDetect = languageDetect;
    }


    /**
     * Copies the given state; every bit set in {@code mask} keeps the value of {@code input}
     * instead of the matching argument.
     */
    public static TranslateUiState copy(TranslateUiState input, boolean isSpeaking, long timeStamp, String textInput, String textOutput, LanguageModel languageFrom, LanguageModel languageTo, boolean isTranslating, boolean limitCharacter, boolean isComplete, boolean showNewTranslateButton, boolean isFavorite, LanguageModel languageDetectFrom, int mask) {

        // A set mask bit keeps the source value: 1 isSpeaking, 2 isSwapLanguage, 4 timeStamp, 8
        // textInput, 16 textOutput, 128 languageFrom, 256 languageTo, 512 isTranslating, 1024
        // limitCharacter, 2048 isComplete, 4096 showNewTranslateButton, 8192 isFavorite, 32768
        // languageDetect. Bits 32, 64 and 16384 change nothing. Example: mask 5 keeps the source's
        // isSpeaking and timeStamp and takes every other maskable field from the arguments.
        boolean isSpeakingValue = (mask & 1) != 0 ? input.isSpeaking : isSpeaking;
        // There is no isSwapLanguage argument, so without bit 2 the copy always gets false; set
        // bit 2 to preserve the source value.
        boolean isSwapLanguageValue = (2 & mask) != 0 ? input.isSwapLanguage : false;
        long timeStampValue = (mask & 4) != 0 ? input.timeStamp : timeStamp;
        String textInputValue = (mask & 8) != 0 ? input.textInput : textInput;
        String textOutputValue = (mask & 16) != 0 ? input.textOutput : textOutput;
        // fileInput and translateFileType are always taken from the source, whatever the mask.
        String fileInput = input.fileInput;
        TranslateFileType translateFileType = input.translateFileType;
        LanguageModel languageFromValue = (mask & 128) != 0 ? input.languageFrom : languageFrom;
        LanguageModel languageToValue = (mask & 256) != 0 ? input.languageTo : languageTo;
        boolean isTranslatingValue = (mask & 512) != 0 ? input.isTranslating : isTranslating;
        boolean limitCharacterValue = (mask & 1024) != 0 ? input.limitCharacter : limitCharacter;
        boolean isCompleteValue = (mask & 2048) != 0 ? input.isComplete : isComplete;
        boolean showNewTranslateButtonValue = (mask & 4096) != 0 ? input.showNewTranslateButton : showNewTranslateButton;
        boolean isFavoriteValue = (mask & 8192) != 0 ? input.isFavorite : isFavorite;
        LanguageModel languageDetectFromValue = (32768 & mask) != 0 ? input.languageDetect : languageDetectFrom;
        // The checks run on the chosen values. A null argument therefore passes when its mask bit
        // is set and the source value is non-null, and any null chosen value throws.
        Intrinsics.checkNotNullParameter(textInputValue, "textInput");
        Intrinsics.checkNotNullParameter(textOutputValue, "textOutput");
        Intrinsics.checkNotNullParameter(translateFileType, "translateFileType");
        Intrinsics.checkNotNullParameter(languageFromValue, "languageFrom");
        Intrinsics.checkNotNullParameter(languageToValue, "languageTo");
        return new TranslateUiState(isSpeakingValue, isSwapLanguageValue, timeStampValue, textInputValue, textOutputValue, fileInput, translateFileType, languageFromValue, languageToValue, isTranslatingValue, limitCharacterValue, isCompleteValue, showNewTranslateButtonValue, isFavoriteValue, languageDetectFromValue);
    }

    /**
     * Walks the fields in constructor order and returns false at the first mismatch. Strings use
     * String.equals, translateFileType is compared by identity, and the language models go through
     * the null-safe Intrinsics.areEqual.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TranslateUiState)) {
            return false;
        }
        TranslateUiState input = (TranslateUiState) obj;
        if (this.isSpeaking != input.isSpeaking) {
            return false;
        }
        if (this.isSwapLanguage != input.isSwapLanguage) {
            return false;
        }
        if (this.timeStamp != input.timeStamp) {
            return false;
        }
        if (this.textInput.equals(input.textInput)) {
            if (this.textOutput.equals(input.textOutput)) {
                if (this.fileInput.equals(input.fileInput)) {
                    if (this.translateFileType != input.translateFileType) {
                        return false;
                    }
                    if (Intrinsics.areEqual(this.languageFrom, input.languageFrom)) {
                        if (Intrinsics.areEqual(this.languageTo, input.languageTo)) {
                            if (this.isTranslating != input.isTranslating) {
                                return false;
                            }
                            if (this.limitCharacter != input.limitCharacter) {
                                return false;
                            }
                            if (this.isComplete != input.isComplete) {
                                return false;
                            }
                            if (this.showNewTranslateButton != input.showNewTranslateButton) {
                                return false;
                            }
                            if (this.isFavorite != input.isFavorite) {
                                return false;
                            }
                            // Compares the error slot, which is null on both sides and so always
                            // matches; languageDetect is left as the last deciding field.
                            if (Intrinsics.areEqual((Object) null, (Object) null)) {
                                if (Intrinsics.areEqual(this.languageDetect, input.languageDetect)) {
                                    return true;
                                }
                                return false;
                            }
                            return false;
                        }
                        return false;
                    }
                    return false;
                }
                return false;
            }
            return false;
        }
        return false;
    }

    /**
     * Builds a 31-based polynomial over the fields in constructor order, folding each one in
     * through the type-specific combine helpers.
     */
    public int hashCode() {
        int hash = StringHashes.combine(StringHashes.combine(StringHashes.combine(LongHashes.combine(BooleanHashes.combine(Boolean.hashCode(this.isSpeaking) * 31, 31, this.isSwapLanguage), 31, this.timeStamp), 31, this.textInput), 31, this.textOutput), 31, this.fileInput);
        // Calls translateFileType.hashCode directly, which relies on the constructor's non-null
        // check.
        int withFileType = (this.translateFileType.hashCode() + hash) * 31;
        int withLanguageFrom = ObjectHashes.combine(this.languageFrom, withFileType, 31);
        // 961 = 31 * 31: the error field is always null and adds nothing
        int withFlags = BooleanHashes.combine(BooleanHashes.combine(BooleanHashes.combine(BooleanHashes.combine(BooleanHashes.combine(ObjectHashes.combine(this.languageTo, withLanguageFrom, 31), 31, this.isTranslating), 31, this.limitCharacter), 31, this.isComplete), 31, this.showNewTranslateButton), 961, this.isFavorite);
        LanguageModel detect = this.languageDetect;
        // A null languageDetect adds 0, which matches equals treating two null values as equal.
        return withFlags + (detect == null ? 0 : detect.hashCode());
    }

    /**
     * Prints the fields in constructor order and always includes error=null, mirroring the empty
     * error slot in equals and hashCode.
     */
    public String toString() {
        StringBuilder builder = new StringBuilder("TranslateUiState(isSpeaking=");
        builder.append(this.isSpeaking);
        builder.append(", isSwapLanguage=");
        builder.append(this.isSwapLanguage);
        builder.append(", timeStamp=");
        builder.append(this.timeStamp);
        builder.append(", textInput=");
        builder.append(this.textInput);
        builder.append(", textOutput=");
        builder.append(this.textOutput);
        builder.append(", fileInput=");
        builder.append(this.fileInput);
        builder.append(", translateFileType=");
        builder.append(this.translateFileType);
        builder.append(", languageFrom=");
        builder.append(this.languageFrom);
        builder.append(", languageTo=");
        builder.append(this.languageTo);
        builder.append(", isTranslating=");
        builder.append(this.isTranslating);
        builder.append(", limitCharacter=");
        builder.append(this.limitCharacter);
        builder.append(", isComplete=");
        builder.append(this.isComplete);
        builder.append(", showNewTranslateButton=");
        builder.append(this.showNewTranslateButton);
        builder.append(", isFavorite=");
        builder.append(this.isFavorite);
        builder.append(", error=");
        // The Object cast selects append(Object), which writes the text null.
        builder.append((Object) null);
        builder.append(", languageDetect=");
        builder.append(this.languageDetect);
        builder.append(")");
        return builder.toString();
    }
}
