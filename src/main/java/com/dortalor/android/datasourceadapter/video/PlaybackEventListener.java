/*
 * Callback for playback progress, play, pause, completion and error events.
 */
package com.dortalor.android.datasourceadapter.video;

public interface PlaybackEventListener {
    void onProgressUpdate(long currentPosition, long duration);
    void onPlay();
    void onPause();
    void onComplete();
    void onError();
}
