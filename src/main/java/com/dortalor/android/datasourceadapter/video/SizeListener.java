/*
 * Callback that receives the new width and height when the video size changes.
 */
package com.dortalor.android.datasourceadapter.video;

public interface SizeListener {
    void onSizeChanged(int width, int height);
}
