package com.dortalor.app.translate_3.extension;

import com.dortalor.android.datasourceadapter.channels.ChannelSink;

import java.io.File;

public final class FileProgressListener {
    public final String filePath;
    public final long size;
    public final ChannelSink callback;

    public FileProgressListener(String filePath, long size, ChannelSink callback) {
        this.filePath = filePath;
        this.size = size;
        this.callback = callback;
    }



    /**
     * Acts only when progress is exactly 1.0. Every fractional value is ignored, so progress that
     * stops just below 1.0 never sends the details.
     */
    public final void onProgress(double d) {
        if (d == 1.0d) {
            File file = new File(this.filePath);
            Long boxedSize = this.size;
            UriExtKt$getDataFile$1.sendFileDetails(this.callback, file, boxedSize);
        }
    }
}
