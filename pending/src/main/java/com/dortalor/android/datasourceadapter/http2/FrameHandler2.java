/*
 * Base class for a frame write on a stream, which also listens for the outcome of that write.
 * Subclasses supply the header size, the merge check, the frame write and the error handling.
 * onResult returns on success and passes any failure to handleError, together with the context
 * held by the owner's flow controller.
 */
package com.dortalor.android.datasourceadapter.http2;

import com.dortalor.android.datasourceadapter.channel.ChannelOutcome;
import com.dortalor.android.datasourceadapter.channel.HandlerContext;
import com.dortalor.android.datasourceadapter.channel.OutcomeListener;
import com.dortalor.android.datasourceadapter.channel.WritePromise;
import com.dortalor.android.datasourceadapter.concurrent.Outcome;
import com.dortalor.android.datasourceadapter.validation.ObjectChecks;

public abstract class FrameHandler2 implements OutcomeListener {

    public final StreamHandle config;

    public final WritePromise sink;

    public final ConnectionEncoder owner;

    public int padding;

    public boolean finished;


    public FrameHandler2(ConnectionEncoder owner, StreamHandle config, int padding, boolean finished, WritePromise sink) {
        this.owner = owner;
        // Negative padding is rejected before it is stored; zero is accepted.
        ObjectChecks.checkNotNegative(padding, "padding");
        this.padding = padding;
        this.finished = finished;
        this.config = config;
        this.sink = sink;
    }

    public abstract void handleError(HandlerContext context, Throwable cause);

    public abstract boolean canMerge(FrameHandler2 other);

    public abstract int getHeaderSize();

    public abstract void writeFrame(HandlerContext context, int limit);

    @Override
    public final void onResult(Outcome result) {
        // Every outcome delivered here must be a ChannelOutcome, or the cast fails.
        ChannelOutcome outcome = (ChannelOutcome) result;

        if (outcome.isSuccess()) return;

        // The owner's flowController() must return a FlowControllerImpl, because its context is
        // read directly and handed to the subclass along with the failure cause.
        handleError(((FlowControllerImpl) owner.flowController()).context, outcome.cause());
    }
}
