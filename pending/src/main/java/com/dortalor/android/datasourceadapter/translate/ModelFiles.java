/*
 * Holds the store and collaborators used for model files. Its static helpers write or remove a
 * named file inside a directory and build underscore-joined names.
 */
package com.dortalor.android.datasourceadapter.translate;

import com.google.android.gms.internal.mlkit_translate.zzaq;
import com.google.android.gms.internal.mlkit_translate.zzi;
import com.google.android.gms.internal.mlkit_translate.zzvy;
import com.dortalor.android.datasourceadapter.keyed.OnboardAdsHolder;
import com.dortalor.android.datasourceadapter.modelmanager.ModelSource;
import com.dortalor.android.datasourceadapter.util.Helpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class ModelFiles {
    public final zzvy store;
    public final OnboardAdsHolder adsHolder;
    public final TranslateComponents2 translateComponents2;
    public final ModelSource modelSource;

    public ModelFiles(zzvy store, OnboardAdsHolder adsHolder, TranslateComponents2 translateComponents2, ModelSource modelSource) {
        this.store = store;
        this.adsHolder = adsHolder;
        this.translateComponents2 = translateComponents2;
        this.modelSource = modelSource;
    }

    // Writes the decoded content to the file, or deletes the file when the content is empty.
    public static void writeModelFile(File file, String str, String str2) throws IOException {
        // str is resolved as a child of the directory file, which must already exist for the write
        // to succeed.
        File file2 = new File(file, str);
        // When zzi.zzb accepts the content, nothing is written and any existing file is removed.
        // The delete result is ignored.
        if (zzi.zzb(str2)) {
            if (file2.exists()) {
                file2.delete();
                return;
            }
            return;
        }
        // FileOutputStream truncates an existing file. Try-with-resources closes the stream even
        // if the write throws, and the IOException still propagates.
        try (OutputStream fileOutputStream = new FileOutputStream(file2)) {
            // The content string passes through zzaq.zzd().zze, and the resulting bytes are
            // written whole.
            fileOutputStream.write(zzaq.zzd().zze(str2));
        }
    }

    public static String joinName(String str, String str2) {
        // Joins the two parts with "_" between them, using Helpers.concat3.
        return Helpers.concat3(str, "_", str2);
    }
}
