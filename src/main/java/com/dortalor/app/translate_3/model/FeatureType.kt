/*
 * Names six feature kinds; IntroFeatureModel stores one of these in its type field.
 */
package com.dortalor.app.translate_3.model

import androidx.annotation.Keep

@Keep
enum class FeatureType {
    CAMERA, QUICK_TRANSLATE, FILE, CONVERSATION, PHRASE, GPT
}
