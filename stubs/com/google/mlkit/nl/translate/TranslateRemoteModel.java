// Stand-in for ML Kit's TranslateRemoteModel (com.google.mlkit:translate is not served): the offline translation model of one language.
package com.google.mlkit.nl.translate;

import com.google.mlkit.common.model.RemoteModel;
import com.google.mlkit.common.sdkinternal.ModelType;

public final class TranslateRemoteModel extends RemoteModel {
    private final String language;

    public TranslateRemoteModel(String language) {
        super(language, null, ModelType.TRANSLATE);
        this.language = language;
    }

    public String getLanguage() {
        return language;
    }
}
