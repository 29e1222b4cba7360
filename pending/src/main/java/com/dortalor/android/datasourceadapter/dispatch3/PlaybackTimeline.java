package com.dortalor.android.datasourceadapter.dispatch3;

import com.dortalor.android.datasourceadapter.http2.TimedQueue;
import com.dortalor.android.datasourceadapter.media.FrameSize;
import com.dortalor.android.datasourceadapter.render.FrameSource;

public final class PlaybackTimeline {
    public final FrameSource dataSource;
    public FrameSize lastSegment;
    public long lastSeekUs;
    public long lastUpdateUs;
    public final TimelineListener listener;
    public FrameSize pendingSegment;
    public final ZipEndRecord sampleQueue;
    public final TimedQueue segmentQueue;
    public final TimedQueue timeQueue;
    public final com.dortalor.android.datasourceadapter.ka.f timestamps;

    public PlaybackTimeline(FrameSource dataSource, TimelineListener listener) {
        this.dataSource = dataSource;
        this.listener = listener;
        this.sampleQueue = new ZipEndRecord();
        this.segmentQueue = new TimedQueue();
        this.timeQueue = new TimedQueue();
        // 16 has one bit set, so capacity stays 16 and the mask d is 15. The rounding branch
        // matters only for a non-power of two. For example, 20 would round to highestOneBit(19) <<
        // 1 = 32, but the 15 here would also need to change.
        com.dortalor.android.datasourceadapter.ka.f queue = new com.dortalor.android.datasourceadapter.ka.f(2);
        // Capacity is kept a power of two; the mask is capacity - 1.
        int capacity = 16;
        if (Integer.bitCount(16) != 1) {
            capacity = Integer.highestOneBit(15) << 1;
        }
        queue.b = 0;
        queue.c = 0;
        queue.e = new long[capacity];
        queue.d = capacity - 1;
        this.timestamps = queue;
        this.lastSegment = FrameSize.UNKNOWN;
        // Same start value that reset() restores.
        this.lastSeekUs = -9223372036854775807L;
    }

    public final void reset() {
        long lastTimeUs = 0;
        com.dortalor.android.datasourceadapter.ka.f queue = this.timestamps;
        queue.b = 0;
        queue.c = 0;
        this.lastSeekUs = -9223372036854775807L;
        TimedQueue times = this.timeQueue;
        // Only the newest time is kept, and it is put back at index 0. An empty queue stays empty
        // and the last time stays 0.
        if (times.size() > 0) {
            com.dortalor.android.datasourceadapter.m3.a.d(times.size() > 0);
            while (times.size() > 1) {
                times.pollFirst();
            }
            Long latest = (Long) times.pollFirst();
            latest.getClass();
            lastTimeUs = latest;
            times.add(0, lastTimeUs);
        }
        FrameSize pending = this.pendingSegment;
        TimedQueue segments = this.segmentQueue;
        // With nothing pending, the newest queued segment becomes pending and the queue empties.
        // With one already pending, the queue is just cleared.
        if (pending == null) {
            if (segments.size() > 0) {
                com.dortalor.android.datasourceadapter.m3.a.d(segments.size() > 0);
                while (segments.size() > 1) {
                    segments.pollFirst();
                }
                FrameSize latestSegment = (FrameSize) segments.pollFirst();
                latestSegment.getClass();
                this.pendingSegment = latestSegment;
                return;
            }
            return;
        }
        segments.clear();
    }
}
