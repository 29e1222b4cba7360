/*
 * Factory that turns a TranslateOptions into a TranslateJni translator. It maps each language
 * code, builds a language pair, and gives the translator the model files, the helper, and a
 * DataCallback. That callback is built from the store and remote config held in
 * TranslateComponents2.
 */
package com.dortalor.android.datasourceadapter.translate;

import com.google.android.gms.internal.mlkit_translate.zztc;
import com.google.android.gms.internal.mlkit_translate.zzte;
import com.google.android.gms.internal.mlkit_translate.zzw;
import com.google.mlkit.nl.translate.internal.TranslateJni;
import com.dortalor.android.datasourceadapter.callback.DataCallback;
import com.dortalor.android.datasourceadapter.common.ComponentFactory2;
import com.dortalor.android.datasourceadapter.language.LanguageCodes;
import com.dortalor.android.datasourceadapter.language.TranslateOptions;
import com.dortalor.android.datasourceadapter.model.ModelFileHelper;

public final class ReloadTask extends ComponentFactory2 {
    public final ModelFiles modelManager;
    public final ModelFileHelper listener;
    public final TranslateComponents2 components;

    public ReloadTask(ModelFiles modelFiles, ModelFileHelper modelFileHelper, TranslateComponents2 translateComponents2) {
        this.modelManager = modelFiles;
        this.listener = modelFileHelper;
        this.components = translateComponents2;
    }

    @Override
    public final Object create(Object obj) {
        String sourceLanguage;
        String targetLanguage;
        TranslateOptions translateOptions = (TranslateOptions) obj;
        String sourceLanguage2 = translateOptions.sourceLanguage;
        zzw languageTable = LanguageCodes.codes;
        // Hebrew is passed on under its legacy code "iw"
        if (sourceLanguage2.equals("he")) {
            sourceLanguage = "iw";
        } else {
            sourceLanguage = translateOptions.sourceLanguage;
        }
        String targetLanguage2 = translateOptions.targetLanguage;
        // The target code gets the same he-to-iw mapping as the source.
        if (targetLanguage2.equals("he")) {
            targetLanguage = "iw";
        } else {
            targetLanguage = translateOptions.targetLanguage;
        }
        // The pair is built from the codes as given in the options, before mapping, while the
        // translator gets the mapped codes. Example: options he→en give a pair of "he" and "en",
        // but TranslateJni receives "iw" and "en".
        zztc pairBuilder = new zztc();
        pairBuilder.zza(translateOptions.sourceLanguage);
        pairBuilder.zzb(targetLanguage2);
        zzte languagePair = pairBuilder.zzc();
        // modelStore and remoteConfig come from the one components object, so every translator
        // made by this factory shares them.
        return new TranslateJni(this.modelManager, new DataCallback(this.components.modelStore, 2, this.components.remoteConfig, languagePair), this.listener, sourceLanguage, targetLanguage);
    }
}
