/*
 * Maps each constant to the exact string kept in its model property; for example,
 * GPT_4O_MINI.model is "gpt-4o-mini".
 */
package com.dortalor.app.translate_3.model

import androidx.annotation.Keep

@Keep
enum class OpenAiModel(val model: String) {
    GPT_4O("gpt-4o"),
    GPT_4O_MINI("gpt-4o-mini"),
    TRANSLATE_EXPERT("translate_expert"),
    O1("o1"),
    O3_MINI("o3-mini")
}
