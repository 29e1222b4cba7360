/*
 * Immutable bundle of the translation collaborators, kept together so they can be passed around as
 * one object; it only stores references.
 */
package com.dortalor.android.datasourceadapter.translate;

import com.google.firebase.inject.Provider;
import com.dortalor.android.datasourceadapter.dependencies.ModelDownloader;
import com.dortalor.android.datasourceadapter.dependencies.ModelSettings;

public final class TranslateComponents {
    public final ReloadTask reloadTask;
    public final ModelDownloader downloader;
    public final AdRequestManager adRequestManager;
    public final TranslateComponents2 translateComponents2;
    public final ModelFiles modelFiles;
    public final ModelSettings modelSettings;
    public final Provider provider;

    /**
     * The parameter order differs from the field order: the provider comes first, then reloadTask,
     * translateComponents2, modelFiles, downloader, adRequestManager and modelSettings. No
     * argument is checked for null.
     */
    public TranslateComponents(Provider provider2, ReloadTask reloadTask, TranslateComponents2 translateComponents2, ModelFiles modelFiles, ModelDownloader downloader, AdRequestManager adRequestManager, ModelSettings modelSettings) {
        this.downloader = downloader;
        this.adRequestManager = adRequestManager;
        this.provider = provider2;
        this.translateComponents2 = translateComponents2;
        this.reloadTask = reloadTask;
        this.modelFiles = modelFiles;
        this.modelSettings = modelSettings;
    }
}
