/*
 * Buffers outgoing data for one stream and writes it as data frames sized to the byte allowance
 * passed to writeFrame. The constructor wraps the data and its promise in a MergedDataFrameHandler
 * queue, and count mirrors the queue's readable bytes after every change. canMerge lets a
 * following task of the same class fold its buffers, padding and end-of-stream flag into this one,
 * so one queue drains both. handleError fails the queued promises before reporting the error to
 * the owner's lifecycle manager.
 */
package com.dortalor.android.datasourceadapter.http2;

import com.dortalor.android.datasourceadapter.buffer.DataBuffer;
import com.dortalor.android.datasourceadapter.channel.BaseChannel;
import com.dortalor.android.datasourceadapter.channel.BufferQueue;
import com.dortalor.android.datasourceadapter.channel.DefaultConfig;
import com.dortalor.android.datasourceadapter.channel.HandlerContext;
import com.dortalor.android.datasourceadapter.channel.MergedDataFrameHandler;
import com.dortalor.android.datasourceadapter.channel.PromiseNotifier;
import com.dortalor.android.datasourceadapter.channel.WritePromise;

/**
 * Queued data frame whose buffered bytes are written as far as the allowed
 * byte count permits; consecutive instances can be merged into one.
 */
public final class MergingTask extends FrameHandler2 {
    /**
     * Bytes this frame still has to send: queued data plus unsent padding.
     */
    @Override
    public final int getHeaderSize() {
        return count + padding;
    }

    public final ConnectionEncoder owner;
    public final MergedDataFrameHandler queue;
    public int count;

    public MergingTask(
            ConnectionEncoder owner,
            FlowStream stream,
            DataBuffer data,
            int padding,
            boolean endOfStream,
            WritePromise promise
    ) {
        super(owner, stream, padding, endOfStream, promise);
        this.owner = owner;
        queue = new MergedDataFrameHandler(promise.channel());
        // A void promise gets no notifier, so nothing is registered to complete it.
        queue.add(data, promise.isVoid() ? null : new PromiseNotifier(promise));
        count = queue.readableBytes;
    }

    @Override
    public final void handleError(HandlerContext stream, Throwable cause) {
        queue.failAll(queue.channel, cause);
        owner.lifecycleManager.onError(stream, true, cause);
    }

    @Override
    public final boolean canMerge(FrameHandler2 other) {
        if (MergingTask.class == other.getClass()) {
            MergingTask next = (MergingTask) other;
            // Refuses the merge when the combined size would overflow int; e.g. 2,000,000,000 plus
            // 200,000,000 fails and leaves both tasks unchanged.
            if (Integer.MAX_VALUE - next.getHeaderSize() >= this.getHeaderSize()) {
                BufferQueue source = next.queue;
                BufferQueue target = queue;
                target.buffers.addAll(source.buffers);
                target.addReadableBytes(source.readableBytes);
                count = target.readableBytes;
                // Keeps the larger padding and adopts the later task's end-of-stream flag, since
                // the merged data now ends where that task ended.
                padding = Math.max(padding, next.padding);
                finished = next.finished;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void writeFrame(HandlerContext stream, int framesRemaining) {
        int queuedBytes = queue.readableBytes;

        if (!this.finished) {
            // Not finishing and no bytes: an empty queue just resets the counters, while leftover
            // zero-length buffers are flushed straight to the context so their promises complete.
            if (queuedBytes == 0) {
                if (queue.buffers.isEmpty()) {
                    count = 0;
                    padding = 0;
                } else {
                    WritePromise promise = stream.newPromise().addListener(this);
                    DataBuffer buffer = queue.remove(((DefaultConfig) ((BaseChannel) queue.channel).config()).allocator, 0, promise);
                    stream.write(buffer, promise);
                }
                return;
            }
            // No allowance means nothing can go out now; a finished task still continues so an
            // empty final frame can be written.
            if (framesRemaining == 0) {
                return;
            }
        }

        // Example: 30 bytes queued, allowance 60, padding 50 gives 30 data bytes, padding min(30,
        // 50) = 30, padding left 20, so getHeaderSize is 20 and end of stream is not yet flagged.
        int writableBytes = Math.min(queuedBytes, framesRemaining);
        WritePromise promise = stream.newPromise().addListener(this);
        DataBuffer toWrite = queue.remove(((DefaultConfig) ((BaseChannel) queue.channel).config()).allocator, writableBytes, promise);
        count = queue.readableBytes;
        int writablePadding = Math.min(framesRemaining - writableBytes, padding);
        padding -= writablePadding;
        owner.frameWriter.writeData(stream, StreamMarker.INSTANCE, toWrite, writablePadding, this.finished && getHeaderSize() == 0, promise);
    }
}
