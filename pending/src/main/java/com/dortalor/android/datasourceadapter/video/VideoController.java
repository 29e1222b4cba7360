/*
 * Contract for a video player: it takes a data source, prepares, plays, pauses, seeks and resets.
 * It reports position, duration, buffering and state, and notifies registered playback, size and
 * mute listeners. It also exposes its VideoContainer and a VideoTracker. The setMuted and reset
 * overloads take an extra int mode or boolean flag whose meaning is left to implementations.
 */
package com.dortalor.android.datasourceadapter.video;

import com.bykv.vk.openvk.QF.QF.QF.sy.sy;
import com.dortalor.android.datasourceadapter.tracking.VideoTracker;

public interface VideoController {
    VideoTracker getTracker();

    boolean isPlaying();

    long getCurrentPosition();

    int getState();

    VideoContainer getContainer();

    void play();

    void seekTo(long position);

    void setPlaybackListener(PlaybackListener playbackListener);

    void setSizeListener(SizeListener sizeListener);

    void setMuteListener(MuteListener muteListener);

    void setMuted(boolean muted);

    void setMuted(boolean muted, int mode);

    boolean attachSource(sy source);

    boolean isReleased();

    long getDuration();

    void setLooping(boolean looping);

    boolean isPrepared();

    void reset();

    void reset(boolean flag);

    int getVideoHeight();

    boolean isCompleted();

    long getBufferedPosition();

    void prepare();

    void setStartPosition(long position);

    void setAutoPlay(boolean autoPlay);

    long getStartPosition();

    void pause();

    void seekAndPlay(long position);

    void setDataSource(sy source);

    void setSurfaceVisible(boolean visible);

    boolean isStarted();
}
