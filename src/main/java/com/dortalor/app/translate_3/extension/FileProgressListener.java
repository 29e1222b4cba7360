/*
 * Listens to FileIOUtils progress and, once progress reports completion, sends the file's details
 * into a producer scope through ViewUriExtKt.sendFileDetails.
 */
package com.dortalor.app.translate_3.extension;

import com.blankj.utilcode.util.FileIOUtils;
import com.dortalor.app.translate_3.domain.model.DetailFileModel;

import kotlinx.coroutines.channels.ProducerScope;

import java.io.File;

public final class FileProgressListener implements FileIOUtils.OnProgressUpdateListener {
    public final String filePath;
    public final long size;
    public final ProducerScope<DetailFileModel> callback;

    public FileProgressListener(String filePath, long size, ProducerScope<DetailFileModel> callback) {
        this.filePath = filePath;
        this.size = size;
        this.callback = callback;
    }



    @Override
    public final void onProgressUpdate(double progress) {
        // This is an exact comparison, so intermediate fractions such as 0.5 send nothing, and a
        // final report that is not exactly 1.0 sends no details at all.
        if (progress == 1.0d) {
            File file = new File(this.filePath);
            ViewUriExtKt.sendFileDetails(this.callback, file, this.size);
        }
    }
}
