/*
 * Immutable value holding a file type, a source and target language, a status and a page count.
 * Changes go through copy, which builds a new instance and always keeps the file type. equals
 * compares the same five fields, and toString also prints a fixed languageDetect=null entry.
 */
package com.dortalor.android.datasourceadapter.translate2;

import com.dortalor.android.datasourceadapter.filter.FilterBase;
import com.dortalor.android.datasourceadapter.util.Helpers;
import kotlin.jvm.internal.Intrinsics;
import com.dortalor.android.datasourceadapter.cam.StringUtils;
import com.dortalor.app.translate_3.domain.model.LanguageModel;
import com.dortalor.app.translate_3.domain.model.TranslateFileType;

public final class TranslateFileUiState {
  public final TranslateFileType translateFileType;

  public final LanguageModel languageFrom;

  public final LanguageModel languageTo;

  /**
   * Any FilterBase fits; the status classes in this package, None, Start, InProgress, Succeeded,
   * Error and Cancelled, all extend it.
   */
  public final FilterBase translateStatus;

  public final int documentPageCount;

  public TranslateFileUiState(TranslateFileType translateFileType, LanguageModel languageFrom, LanguageModel languageTo,
      FilterBase translateStatus, int documentPageCount) {
    Intrinsics.checkNotNullParameter(translateFileType, "translateFileType");
    Intrinsics.checkNotNullParameter(languageFrom, "languageFrom");
    Intrinsics.checkNotNullParameter(languageTo, "languageTo");
    Intrinsics.checkNotNullParameter(translateStatus, "translateStatus");
    this.translateFileType = translateFileType;
    this.languageFrom = languageFrom;
    this.languageTo = languageTo;
    this.translateStatus = translateStatus;
    this.documentPageCount = documentPageCount;
  }

  // Each set bit in mask0 keeps the current value of the matching field
  public static TranslateFileUiState copy(TranslateFileUiState state, LanguageModel languageFrom, LanguageModel languageTo,
      FilterBase translateStatus, int documentPageCount, int mask0) {
    // No parameter exists for the file type, so it always comes from state.
    TranslateFileType translateFileType = state.translateFileType;
    // Bits 0x2, 0x4, 0x10 and 0x20 select languageFrom, languageTo, translateStatus and
    // documentPageCount; mask0 0x22 keeps languageFrom and the page count from state and takes the
    // passed languageTo and translateStatus.
    languageFrom = (mask0 & 0x2) != 0 ? state.languageFrom : languageFrom;
    languageTo = (mask0 & 0x4) != 0 ? state.languageTo : languageTo;
    translateStatus = (mask0 & 0x10) != 0 ? state.translateStatus : translateStatus;
    documentPageCount = (mask0 & 0x20) != 0 ? state.documentPageCount : documentPageCount;

    // These checks run after masking, so null arguments pass when their bits are set, but a clear
    // bit with a null argument is rejected.
    Intrinsics.checkNotNullParameter(translateFileType, "translateFileType");
    Intrinsics.checkNotNullParameter(languageFrom, "languageFrom");
    Intrinsics.checkNotNullParameter(languageTo, "languageTo");
    Intrinsics.checkNotNullParameter(translateStatus, "translateStatus");
    return new TranslateFileUiState(translateFileType, languageFrom, languageTo, translateStatus, documentPageCount);
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof TranslateFileUiState)) return false;
    TranslateFileUiState other = (TranslateFileUiState)o;
    TranslateFileType fileType = other.translateFileType;
    if (this.translateFileType != fileType) return false;
    if (!Intrinsics.areEqual(languageFrom, other.languageFrom)) return false;
    if (!Intrinsics.areEqual(languageTo, other.languageTo)) return false;
    if (!Intrinsics.areEqual((Object) null, null)) return false;
    if (!Intrinsics.areEqual(translateStatus, other.translateStatus)) return false;
    return this.documentPageCount == other.documentPageCount;
  }

  @Override
  public final int hashCode() {
    int hash = translateFileType.hashCode() * 31;
    int hashFrom = Helpers.combineHashModel(languageFrom, hash, 31);
    int hashTo = Helpers.combineHashModel(languageTo, hashFrom, 961);
    int hashStatus = (translateStatus.hashCode() + hashTo) * 31;
    return Integer.hashCode(documentPageCount) + hashStatus;
  }

  @Override
  public final String toString() {
    // languageDetect is written as a constant null; the class holds no such field.
    return StringUtils.appendIntAndBuild(
      new StringBuilder("TranslateFileUiState(translateFileType=").append(translateFileType)
          .append(", languageFrom=").append(languageFrom).append(", languageTo=").append(languageTo)
          .append(", languageDetect=null").append(", translateStatus=").append(translateStatus)
          .append(", documentPageCount="),
      ")", documentPageCount);
  }
}
