package com.dortalor.android.datasourceadapter.selectfeature;

import com.dortalor.android.datasourceadapter.widget2.FragmentHolder;
import com.dortalor.app.translate_3.presentation.select_feature.FeatureType;
import com.dortalor.app.translate_3.presentation.select_feature.SelectFeatureFragment;
import com.translater.language.translator.voice.photo.R;

/**
 * Wraps the fragment so it can be passed wherever a FragmentHolder is expected. As the listener of
 * the seven feature rows, it tells the view model which feature was checked or unchecked.
 */
public final class SelectFeatureHolder implements FragmentHolder {
    public final SelectFeatureFragment fragment;

    public SelectFeatureHolder(SelectFeatureFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void invoke(int id, boolean checked) {
        FeatureType featureType;
        if (id == R.id.sfDocumentTranslate) {
            featureType = FeatureType.DOCUMENT_TRANSLATE;
        } else if (id == R.id.sfCameraTranslation) {
            featureType = FeatureType.CAMERA_TRANSLATION;
        } else if (id == R.id.sfVoiceTranslate) {
            featureType = FeatureType.VOICE_TRANSLATE;
        } else if (id == R.id.sfTextTranslation) {
            featureType = FeatureType.TEXT_TRANSLATION;
        } else if (id == R.id.sfQuickTranslation) {
            featureType = FeatureType.QUICK_TRANSLATION;
        } else if (id == R.id.sfPhrase) {
            featureType = FeatureType.PHRASE;
        } else if (id == R.id.sfConversation) {
            featureType = FeatureType.CONVERSATION;
        } else {
            return;
        }
        fragment.getViewModel().setSelected(featureType, checked);
    }
}
