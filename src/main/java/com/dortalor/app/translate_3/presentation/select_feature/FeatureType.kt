package com.dortalor.app.translate_3.presentation.select_feature

/** The features the select-feature poll offers; featureName is the name logged for each. */
enum class FeatureType(val featureName: String) {
    DOCUMENT_TRANSLATE("document_translate"),
    CAMERA_TRANSLATION("camera_translation"),
    VOICE_TRANSLATE("voice_translate"),
    TEXT_TRANSLATION("text_translation"),
    QUICK_TRANSLATION("quick_translation"),
    PHRASE("phrase"),
    CONVERSATION("conversation"),
}
