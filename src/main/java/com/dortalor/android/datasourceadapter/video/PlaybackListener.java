/*
 * Callback for playback start, progress and buffering percentages, and position updates measured
 * against duration.
 */
package com.dortalor.android.datasourceadapter.video;

public interface PlaybackListener {
    void onStart();
    void onProgress(long currentPosition, int bufferingPercentage);
    void onPositionChanged(long currentPosition, long duration);
    void onBuffer(long currentPosition, int bufferingPercentage);
}
