/*
 * Lists eight file types, kept by @Keep through code shrinking.
 */
package com.dortalor.app.translate_3.domain.model

import androidx.annotation.Keep

@Keep
enum class TranslateFileType{
    PDF, DOCX, DOC, XLSX, XLS, PPTX, PPT, TXT;
    companion object{}
}
