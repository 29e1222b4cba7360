/*
 * Base class whose single payload field is reinterpreted by each method. Camera-control and size
 * calls delegate to it, the keyframe and string-collecting methods treat it as a list, setIncluded
 * as an identity set, offer as a bounded deque, and the player methods as a reused timeline window
 * while casting this to PlayerImpl. The kind field is fixed by the constructor and records which
 * payload was built, and only toString reads it. Each method must run on an instance whose payload
 * has the matching type, or its cast throws ClassCastException. seekToOffset, seekToNext and
 * seekToPrevious end in the abstract seekTo or in ignoreSeek, and channelInactive shuts the HTTP/2
 * connection down by closing the handler's codec parts and then each stream.
 */
package com.dortalor.android.datasourceadapter.http2;

import android.graphics.Rect;

import androidx.media3.common.IllegalSeekPositionException;

import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;

import io.grpc.netty.shaded.io.netty.handler.codec.http2.Http2Exception;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Random;
import java.util.Set;

public abstract class PlayerWrapper implements com.dortalor.android.datasourceadapter.animatable.KeyframeSource, com.dortalor.android.datasourceadapter.binary.ArrayArgumentVisitor, com.dortalor.android.datasourceadapter.camera.CameraControlApi, com.dortalor.android.datasourceadapter.media.PlayerApi, com.dortalor.android.datasourceadapter.loader.LoaderFactory, com.dortalor.android.datasourceadapter.annotations.AnnotationsHolder, com.dortalor.android.datasourceadapter.channel.MessageSizeHandle, com.dortalor.android.datasourceadapter.receivers.ReceiverRef {
    /**
     * Set once by each constructor (0, 3, 12, 13, 14, or the value passed in); toString branches
     * on 2 and 3.
     */
    public final int kind;
    /**
     * Its static type differs per use and it is cast on every access, so a wrong payload fails at
     * that cast, not when it is stored.
     */
    public Object payload;

    /**
     * Wraps the endpoint in a ListenerAdapter built with variant 11; kind stays 0.
     */
    public PlayerWrapper(Http2Endpoint endpoint) {
        this.kind = 0;
        this.payload = new com.dortalor.android.datasourceadapter.listeners.ListenerAdapter(endpoint, 11);
    }

    /**
     * The kind picks the payload: 4 gives the list that visitValue fills, 6 the window reused by
     * the timeline queries, 8 the deque used by offer, 10 the identity set used by setIncluded; 9
     * and any other value leave the payload null.
     */
    public PlayerWrapper(int i) {
        Object arrayList;
        this.kind = i;
        switch (i) {
            case 4:
                arrayList = new ArrayList();
                break;
            case 6:
                arrayList = new com.dortalor.android.datasourceadapter.media.TimelineWindow();
                break;
            case 8:
                // Reading the table makes sure the utility class is initialised first
                char[] chars = com.dortalor.android.datasourceadapter.utils.CommonUtils.CHAR_TABLE;
                // Capacity 20 matches the limit that offer enforces.
                arrayList = new ArrayDeque(20);
                break;
            case 9:
            default:
                arrayList = null;
                break;
            case 10:
                // Identity semantics: two equal but distinct objects count as separate members in
                // setIncluded.
                arrayList = Collections.newSetFromMap(new IdentityHashMap());
                break;
        }
        this.payload = arrayList;
    }

    /**
     * Stores the object as given with no type or null check, so the caller must match it to the
     * kind.
     */
    public PlayerWrapper(Object obj, int i) {
        this.kind = i;
        this.payload = obj;
    }

    /**
     * A null type is rejected at once; reportReceiverTypeNull(0) throws IllegalArgumentException,
     * so control never reaches the throw after it.
     */
    public PlayerWrapper(com.dortalor.android.datasourceadapter.types.TypeDescriptor type) {
        this.kind = 14;
        if (type == null) {
            reportReceiverTypeNull(0);
            throw null;
        }
        this.payload = type;
    }

    /**
     * Same eager null check as the type constructor, through reportAnnotationsNull(0).
     */
    public PlayerWrapper(com.dortalor.android.datasourceadapter.annotations.AnnotationList annotations) {
        this.kind = 12;
        if (annotations == null) {
            reportAnnotationsNull(0);
            throw null;
        }
        this.payload = annotations;
    }

    /**
     * A null handle is rejected before it is stored.
     */
    public PlayerWrapper(com.dortalor.android.datasourceadapter.channel.MessageSizeHandle estimatorHandle) {
        this.kind = 13;
        com.dortalor.android.datasourceadapter.internal.NullChecks.checkParameterNotNull(estimatorHandle, "estimatorHandle");
        this.payload = estimatorHandle;
    }

    /**
     * The cause must be non-null here; toString still prints a null kind-3 cause as success, which
     * only the generic constructor can produce.
     */
    public PlayerWrapper(Throwable cause) {
        this.kind = 3;
        com.dortalor.android.datasourceadapter.internal.NullChecks.checkParameterNotNull(cause, "cause");
        this.payload = cause;
    }

    // Throws for a violated @NotNull contract: 0 is the constructor argument, 1 the getter result
    public static void reportAnnotationsNull(int i) {
        // Any index other than 1 takes the argument branch with parameter, class and constructor
        // names; the return message has only two placeholders, so its null third argument is
        // ignored.
        String format = String.format(i != 1 ? "Argument for @NotNull parameter '%s' of %s.%s must not be null" : "@NotNull method %s.%s must not return null", new Object[]{i != 1 ? "annotations" : "kotlin/reflect/jvm/internal/impl/descriptors/annotations/AnnotatedImpl", i != 1 ? "kotlin/reflect/jvm/internal/impl/descriptors/annotations/AnnotatedImpl" : "getAnnotations", i != 1 ? "<init>" : null});
        throw (i != 1 ? new IllegalArgumentException(format) : new IllegalStateException(format));
    }

    // Throws for a violated @NotNull contract: 0 is the constructor argument, 1 and 2 are getter results
    public static void reportReceiverTypeNull(int i) {
        // Index 1 names getType and 2 names getOriginal in the return message and throws
        // IllegalStateException; every other index builds the argument message for receiverType
        // and throws IllegalArgumentException.
        String format = String.format((i == 1 || i == 2) ? "@NotNull method %s.%s must not return null" : "Argument for @NotNull parameter '%s' of %s.%s must not be null", new Object[]{(i == 1 || i == 2) ? "kotlin/reflect/jvm/internal/impl/resolve/scopes/receivers/AbstractReceiverValue" : "receiverType", i != 1 ? i != 2 ? "kotlin/reflect/jvm/internal/impl/resolve/scopes/receivers/AbstractReceiverValue" : "getOriginal" : "getType", (i == 1 || i == 2) ? null : "<init>"});
        throw ((i == 1 || i == 2) ? new IllegalStateException(format) : new IllegalArgumentException(format));
    }

    /**
     * Picks a pending-bytes counter for a channel: the pipeline-backed one when the channel has a
     * pipeline, otherwise one built from the outbound buffer and the size estimator's handle, or a
     * no-op counter when that buffer is null.
     */
    public static PlayerWrapper fromChannelHandle(com.dortalor.android.datasourceadapter.channel.NetChannel channel) {
        com.dortalor.android.datasourceadapter.channel.HandlerPipeline pipeline = ((com.dortalor.android.datasourceadapter.channel.ChannelBase) channel).pipeline;
        if (pipeline != null) {
            return new com.dortalor.android.datasourceadapter.channel.PendingBytesCounter(pipeline);
        }
        // Reached only without a pipeline; the casts assume the channel's unsafe, config and
        // estimator have these concrete types.
        com.dortalor.android.datasourceadapter.channel.OutboundBuffer outboundBuffer = ((io.grpc.netty.shaded.io.netty.channel.a) channel.unsafe()).a_3;
        com.dortalor.android.datasourceadapter.channel.SizeEstimatorHandle handle = ((com.dortalor.android.datasourceadapter.channel.SizeEstimator) ((com.dortalor.android.datasourceadapter.channel.ChannelSettings) channel.config()).sizeEstimator).handle;
        return outboundBuffer == null ? new com.dortalor.android.datasourceadapter.channel.NoopPendingBytesCounter(handle) : new com.dortalor.android.datasourceadapter.channel.PendingBytesCounter(outboundBuffer, handle);
    }

    @Override
    public void addInteropConfig(com.dortalor.android.datasourceadapter.camera.CameraConfig config) {
        ((com.dortalor.android.datasourceadapter.camera.CameraControlApi) this.payload).addInteropConfig(config);
    }

    @Override
    public int size(Object obj) {
        // Only meaningful for kind 13, whose payload is the estimator handle.
        return ((com.dortalor.android.datasourceadapter.channel.MessageSizeHandle) this.payload).size(obj);
    }

    @Override
    public List getKeyframes() {
        // Returns the payload list itself, so changes through it change this object's keyframes.
        return (List) this.payload;
    }

    @Override
    public boolean isStatic() {
        List list = (List) this.payload;
        // Static when there are no keyframes or exactly one that is itself static; two or more
        // always count as animated.
        return list.isEmpty() || (list.size() == 1 && ((com.dortalor.android.datasourceadapter.keyframe.AnimationKeyframe) list.get(0)).isStatic());
    }

    @Override
    public com.dortalor.android.datasourceadapter.camera.CameraConfig getInteropConfig() {
        return ((com.dortalor.android.datasourceadapter.camera.CameraControlApi) this.payload).getInteropConfig();
    }

    public abstract void accept(com.dortalor.android.datasourceadapter.data.DataRecord record);

    @Override
    public ListenableFuture submitStillCaptureRequests(ArrayList arrayList, int i, int i2) {
        return ((com.dortalor.android.datasourceadapter.camera.CameraControlApi) this.payload).submitStillCaptureRequests(arrayList, i, i2);
    }

    public void handlerRemoved(com.dortalor.android.datasourceadapter.channel.HandlerContext context) {
    }

    public abstract void onInactive();

    public abstract void onActive();

    /**
     * Runs on channel inactivity: closes encoder l and then k, joins the context's void promise to
     * the connection's close promise, then closes each stream except id 0.
     */
    public void channelInactive(com.dortalor.android.datasourceadapter.channel.HandlerContext context) throws IOException {
        io.grpc.netty.shaded.io.netty.handler.codec.http2.g handler = (com.dortalor.android.datasourceadapter.netty.Http2ChannelHandler) this.payload;
        FrameEncoder encoder = handler.l;
        encoder.close();
        handler.k.close();
        StreamConnection connection = encoder.writer.connection;
        com.dortalor.android.datasourceadapter.channel.PromiseImpl promise = context.voidPromise();
        com.dortalor.android.datasourceadapter.internal.NullChecks.checkParameterNotNull(promise, "promise");
        // Merging with an earlier close request: none or a void one is replaced by the new
        // promise, a different non-void one is chained to it with PromiseChain.cascade, and the
        // same promise is left alone.
        com.dortalor.android.datasourceadapter.channel.FutureResult closePromise = connection.closePromise;
        if (closePromise != null) {
            if (closePromise != promise) {
                if (closePromise.isVoid()) {
                    connection.closePromise = promise;
                } else {
                    com.dortalor.android.datasourceadapter.future.PromiseChain.cascade(true, connection.closePromise, promise);
                }
            }
        } else {
            connection.closePromise = promise;
        }
        com.dortalor.android.datasourceadapter.collection.IntKeyedMap streamMap = connection.streamMap;
        // Only the connection stream itself is left
        if (streamMap.size == 1) {
            // No stream needs closing, so the close promise completes at once.
            promise.trySucceed(null);
        } else {
            Iterator iterator = streamMap.entries.iterator();
            // The counter on activeStreams decides how streams are closed: the iterator is handed
            // to each stream only when the counter is zero.
            com.dortalor.android.datasourceadapter.tracking.StreamSet activeStreams = connection.activeStreams;
            int pendingIterations = activeStreams.pendingIterations;
            if (pendingIterations != 0) {
                // Another iteration is running, so streams are closed without removing them here
                while (true) {
                    com.dortalor.android.datasourceadapter.collection.IntKeyedMapIterator entry = (com.dortalor.android.datasourceadapter.collection.IntKeyedMapIterator) iterator;
                    if (entry.hasNext()) {
                        entry.advance();
                        ConnectionStream stream = (ConnectionStream) entry.value();
                        // Id 0 is skipped, matching the size-1 check above that treats it as the
                        // connection itself.
                        if (stream.id != 0) {
                            stream.close();
                        }
                    } else {
                        return;
                    }
                }
            } else {
                // Marks this walk as in progress so a nested walk takes the other branch; the
                // finally block undoes it even if a close throws.
                activeStreams.pendingIterations = pendingIterations + 1;
                try {
                    while (true) {
                        com.dortalor.android.datasourceadapter.collection.IntKeyedMapIterator entry = (com.dortalor.android.datasourceadapter.collection.IntKeyedMapIterator) iterator;
                        if (!entry.hasNext()) {
                            break;
                        }
                        entry.advance();
                        ConnectionStream stream = (ConnectionStream) entry.value();
                        if (stream.id != 0) {
                            stream.closeWhileIterating(iterator);
                        }
                    }
                } finally {
                    activeStreams.decrementPendingIterations();
                }
            }
        }
    }

    public abstract Object createKey(com.dortalor.android.datasourceadapter.proto.ProtoMessage keyFormat);

    @Override
    public com.dortalor.android.datasourceadapter.binary.ArgumentVisitor visitAnnotation(com.dortalor.android.datasourceadapter.names.ClassIdentifier classId) {
        return null;
    }

    @Override
    public ListenableFuture enableTorch(boolean z) {
        return ((com.dortalor.android.datasourceadapter.camera.CameraControlApi) this.payload).enableTorch(z);
    }

    public abstract void readHeaders(boolean z, com.dortalor.android.datasourceadapter.buffer.DataBuffer data, int i, HeaderBlock headers) throws Http2Exception;

    public boolean isAvailable() {
        return true;
    }

    @Override
    public void addZslConfig(com.dortalor.android.datasourceadapter.camera.SessionConfigBuilder builder) {
        ((com.dortalor.android.datasourceadapter.camera.CameraControlApi) this.payload).addZslConfig(builder);
    }

    public abstract void onStringsCollected(String[] strings);

    /**
     * Content duration of the current item in milliseconds, read through the kind-6 window; an
     * empty timeline yields the sentinel that seekToOffset treats as unknown.
     */
    public long getContentDuration() {
        com.dortalor.android.datasourceadapter.exoplayer.PlayerImpl player = (com.dortalor.android.datasourceadapter.exoplayer.PlayerImpl) this;
        com.dortalor.android.datasourceadapter.media.MediaTimeline timeline = player.getCurrentTimeline();
        return timeline.isEmpty() ? -9223372036854775807L : com.dortalor.android.datasourceadapter.mediautil.MediaUtils.usToMs(timeline.getWindow(player.getCurrentMediaItemIndex(), (com.dortalor.android.datasourceadapter.media.TimelineWindow) this.payload, 0L).durationUs);
    }

    @Override
    public void visitClassLiteral(com.dortalor.android.datasourceadapter.constants.ClassLiteral classLiteral) {
    }

    /**
     * Called by seekToOffset, seekToNext and seekToPrevious; the flag is true only when the target
     * index equals the current item.
     */
    public abstract void seekTo(long positionMs, int mediaItemIndex, boolean isRepeatingCurrentItem);

    public abstract int getCount();

    public void onReset() {
    }

    @Override
    public Rect getSensorRect() {
        return ((com.dortalor.android.datasourceadapter.camera.CameraControlApi) this.payload).getSensorRect();
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 2:
                StringBuilder sb = new StringBuilder();
                List list = (List) this.payload;
                if (!list.isEmpty()) {
                    sb.append("values=");
                    sb.append(Arrays.toString(list.toArray()));
                }
                return sb.toString();
            case 3:
                Throwable cause = (Throwable) this.payload;
                return cause == null ? getClass().getSimpleName().concat("(SUCCESS)") : getClass().getSimpleName() + "(" + cause + ")";
            default:
                return super.toString();
        }
    }

    /**
     * Reads the bit for command i from the player's available-command flags after
     * verifyApplicationThread.
     */
    public boolean isCommandAvailable(int i) {
        com.dortalor.android.datasourceadapter.exoplayer.PlayerImpl player = (com.dortalor.android.datasourceadapter.exoplayer.PlayerImpl) this;
        player.verifyApplicationThread();
        return player.availableCommands.flagSet.flags.get(i);
    }

    @Override
    public void setFlashMode(int i) {
        ((com.dortalor.android.datasourceadapter.camera.CameraControlApi) this.payload).setFlashMode(i);
    }

    @Override
    public void visitEnum(com.dortalor.android.datasourceadapter.names.ClassIdentifier enumClassId, com.dortalor.android.datasourceadapter.names.Identifier entryName) {
    }

    public abstract void onTimestamp(long j);

    /**
     * False for an empty timeline; otherwise reads isDynamic from the current item's window,
     * refilling the shared payload window, so its fields hold only until the next query.
     */
    public boolean isCurrentMediaItemDynamic() {
        com.dortalor.android.datasourceadapter.exoplayer.PlayerImpl player = (com.dortalor.android.datasourceadapter.exoplayer.PlayerImpl) this;
        com.dortalor.android.datasourceadapter.media.MediaTimeline timeline = player.getCurrentTimeline();
        return !timeline.isEmpty() && timeline.getWindow(player.getCurrentMediaItemIndex(), (com.dortalor.android.datasourceadapter.media.TimelineWindow) this.payload, 0L).isDynamic;
    }

    @Override
    public void visitValue(Object obj) {
        if (obj instanceof String) {
            ((ArrayList) this.payload).add((String) obj);
        }
    }

    @Override
    public void visitEnd() {
        onStringsCollected((String[]) ((ArrayList) this.payload).toArray(new String[0]));
    }

    /**
     * Same pattern as isCurrentMediaItemDynamic, but asks the window whether it is live.
     */
    public boolean isCurrentMediaItemLive() {
        com.dortalor.android.datasourceadapter.exoplayer.PlayerImpl player = (com.dortalor.android.datasourceadapter.exoplayer.PlayerImpl) this;
        com.dortalor.android.datasourceadapter.media.MediaTimeline timeline = player.getCurrentTimeline();
        return !timeline.isEmpty() && timeline.getWindow(player.getCurrentMediaItemIndex(), (com.dortalor.android.datasourceadapter.media.TimelineWindow) this.payload, 0L).isLive();
    }

    /**
     * Keeps at most 20 keys; once full, further keys are discarded, not queued.
     */
    public void offer(com.dortalor.android.datasourceadapter.pool.PoolableKey key) {
        ArrayDeque queue = (ArrayDeque) this.payload;
        if (queue.size() < 20) {
            queue.offer(key);
        }
    }

    public abstract void decode(com.dortalor.android.datasourceadapter.channel.HandlerContext context, com.dortalor.android.datasourceadapter.buffer.DataBuffer data, com.dortalor.android.datasourceadapter.codec.OutputList out);

    /**
     * False for an empty timeline, else the isSeekable flag of the current window.
     */
    public boolean isCurrentMediaItemSeekable() {
        com.dortalor.android.datasourceadapter.exoplayer.PlayerImpl player = (com.dortalor.android.datasourceadapter.exoplayer.PlayerImpl) this;
        com.dortalor.android.datasourceadapter.media.MediaTimeline timeline = player.getCurrentTimeline();
        return !timeline.isEmpty() && timeline.getWindow(player.getCurrentMediaItemIndex(), (com.dortalor.android.datasourceadapter.media.TimelineWindow) this.payload, 0L).isSeekable;
    }

    @Override
    public ListenableFuture setZoomRatio(float f) {
        return ((com.dortalor.android.datasourceadapter.camera.CameraControlApi) this.payload).setZoomRatio(f);
    }

    public abstract void onDuration(long j);

    @Override
    public com.dortalor.android.datasourceadapter.loader.DataLoader build(com.dortalor.android.datasourceadapter.loader.LoaderRegistry registry) {
        return new com.dortalor.android.datasourceadapter.loader.OpenerBackedLoader((com.dortalor.android.datasourceadapter.loader.DataOpener) this.payload, 2);
    }

    @Override
    public void release() {
        ((com.dortalor.android.datasourceadapter.camera.CameraControlApi) this.payload).release();
    }

    /**
     * True only in state 3 with playWhenReady set and no suppression reason.
     */
    public boolean isPlaying() {
        com.dortalor.android.datasourceadapter.exoplayer.PlayerImpl player = (com.dortalor.android.datasourceadapter.exoplayer.PlayerImpl) this;
        if (player.getPlaybackState() == 3 && player.getPlayWhenReady()) {
            player.verifyApplicationThread();
            if (player.playbackInfo.suppressionReason == 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Moves offsetMs from the current position and clamps the target to at least 0 and, when
     * known, at most the duration. Example: at 58000 ms with offset 15000 and duration 60000,
     * target 73000 becomes 60000; at 5000 ms with offset -10000 it becomes 0.
     */
    public void seekToOffset(int command, long offsetMs) {
        com.dortalor.android.datasourceadapter.exoplayer.PlayerImpl player = (com.dortalor.android.datasourceadapter.exoplayer.PlayerImpl) this;
        long targetMs = player.getCurrentPosition() + offsetMs;
        player.verifyApplicationThread();
        long durationMs;
        // During an ad the limit is that ad's duration rather than the content duration.
        if (player.isPlayingAd()) {
            com.dortalor.android.datasourceadapter.exoplayer.PlaybackSnapshot info = player.playbackInfo;
            com.dortalor.android.datasourceadapter.source.PeriodKey periodId = info.periodId;
            Object periodUid = periodId.periodUid;
            com.dortalor.android.datasourceadapter.media.MediaTimeline timeline = info.timeline;
            com.dortalor.android.datasourceadapter.media.TimelinePeriod period = player.period;
            // Fills the player's shared period object for the playing period before the ad
            // duration is read from it.
            timeline.getPeriodByUid(periodUid, period);
            durationMs = com.dortalor.android.datasourceadapter.mediautil.MediaUtils.usToMs(period.getAdDurationUs(periodId.adGroupIndex, periodId.adIndexInAdGroup));
        } else {
            durationMs = player.getContentDuration();
        }
        // With the sentinel duration only the lower bound of 0 applies.
        seekTo(Math.max(durationMs != -9223372036854775807L ? Math.min(targetMs, durationMs) : targetMs, 0L), player.getCurrentMediaItemIndex(), false);
    }

    public abstract String getName();

    /**
     * Tracks membership in the kind-10 identity set: onActive fires when it goes from empty to
     * non-empty, onInactive when the last member is removed; adding a present object or removing
     * an absent one fires nothing.
     */
    public void setIncluded(Object obj, boolean included) {
        Set set = (Set) this.payload;
        // Size is read before the change, so 0 before an add and 1 before a successful remove mark
        // the two transitions.
        int size = set.size();
        if (included) {
            set.add(obj);
            if (size == 0) {
                onActive();
                return;
            }
            return;
        }
        if (set.remove(obj) && size == 1) {
            onInactive();
        }
    }

    public abstract com.dortalor.android.datasourceadapter.proto.ProtoMessage parseKeyFormat(ByteString byteString) throws InvalidProtocolBufferException;

    public abstract void validateKeyFormat(com.dortalor.android.datasourceadapter.proto.ProtoMessage keyFormat) throws GeneralSecurityException;

    /**
     * The back increment is negated so seekToOffset moves backward; e.g. an increment of 10000
     * becomes an offset of -10000.
     */
    public void seekBack() {
        com.dortalor.android.datasourceadapter.exoplayer.PlayerImpl player = (com.dortalor.android.datasourceadapter.exoplayer.PlayerImpl) this;
        player.verifyApplicationThread();
        seekToOffset(11, -player.seekBackIncrementMs);
    }

    /**
     * Replaces the whole playlist with one item: builds its media source, drops the old holder
     * snapshots, rebuilds the shuffle order, masks the playback info with the new timeline, posts
     * the change to the internal player and then reports it through updatePlaybackInfo.
     */
    public void setMediaItem(com.dortalor.android.datasourceadapter.media.MediaEntry mediaItem) {
        List items = ImmutableList.of(mediaItem);
        com.dortalor.android.datasourceadapter.exoplayer.PlayerImpl player = (com.dortalor.android.datasourceadapter.exoplayer.PlayerImpl) this;
        player.verifyApplicationThread();
        ArrayList sources = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            com.dortalor.android.datasourceadapter.media.MediaEntry item = (com.dortalor.android.datasourceadapter.media.MediaEntry) items.get(i);
            sources.add(player.mediaSourceFactory.createMediaSource(item));
        }
        player.verifyApplicationThread();
        player.getCurrentWindowIndexInternal(player.playbackInfo);
        player.getCurrentPosition();
        int pendingAcks = player.pendingOperationAcks;
        boolean positionDiscontinuity = true;
        // One more operation is now awaiting acknowledgement from the internal player.
        player.pendingOperationAcks = pendingAcks + 1;
        ArrayList holders = player.mediaSourceHolderSnapshots;
        if (!holders.isEmpty()) {
            int size = holders.size();
            // Removing from the end means no remaining element has to shift.
            for (int i = size - 1; i >= 0; i--) {
                holders.remove(i);
            }
            // Drop the removed items from the shuffle order and shift the remaining indices down
            com.dortalor.android.datasourceadapter.source.ShuffleOrderImpl oldOrder = player.shuffleOrder;
            int[] shuffled = oldOrder.shuffled;
            int[] remaining = new int[shuffled.length - size];
            int removedCount = 0;
            // Example: order [1, 0, 2] with two removed items drops 1 and 0 and turns 2 into 0 at
            // slot 0, giving [0]; negative entries are copied unchanged.
            for (int index = 0; index < shuffled.length; index++) {
                int value = shuffled[index];
                if (value >= 0 && value < size) {
                    removedCount++;
                } else {
                    int target = index - removedCount;
                    if (value >= 0) {
                        value -= size;
                    }
                    remaining[target] = value;
                }
            }
            // The new generator is seeded from the old one's next value.
            player.shuffleOrder = new com.dortalor.android.datasourceadapter.source.ShuffleOrderImpl(remaining, new Random(oldOrder.random.nextLong()));
        }
        ArrayList newHolders = new ArrayList<>();
        for (int i = 0; i < sources.size(); i++) {
            com.dortalor.android.datasourceadapter.exoplayer.SourceHolder holder = new com.dortalor.android.datasourceadapter.exoplayer.SourceHolder((com.dortalor.android.datasourceadapter.source.MediaSourceBase) sources.get(i),
                    player.useLazyPreparation);
            newHolders.add(holder);
            // Snapshots are inserted at index i so the new items keep their order at the front of
            // the list.
            holders.add(i, new com.dortalor.android.datasourceadapter.exoplayer.SourceHolderSnapshot(holder.uid, holder.mediaSource));
        }
        // The new items go at the front of the shuffle order, matching their place in holders.
        player.shuffleOrder = player.shuffleOrder.insertAtStart(newHolders.size());
        com.dortalor.android.datasourceadapter.exoplayer.PlaylistSnapshot timeline = new com.dortalor.android.datasourceadapter.exoplayer.PlaylistSnapshot(holders, player.shuffleOrder);
        boolean empty = timeline.isEmpty();
        int windowCount = timeline.windowCount;
        if (!empty && -1 >= windowCount) {
            throw new IllegalSeekPositionException();
        }
        // The start index follows shuffle mode and is compared with -1 below.
        int startIndex = timeline.getFirstWindowIndex(player.shuffleModeEnabled);
        com.dortalor.android.datasourceadapter.exoplayer.PlaybackSnapshot masked = player.maskTimelineAndPosition(player.playbackInfo, timeline, player.maskedPeriodPosition(timeline, startIndex, -9223372036854775807L));
        int state = masked.playbackState;
        // Unless the masked state is 1 or there is no start index, the state becomes 2 when the
        // start window exists in a non-empty timeline and 4 otherwise.
        if (startIndex != -1 && state != 1) {
            if (!timeline.isEmpty() && startIndex < windowCount) {
                state = 2;
            } else {
                state = 4;
            }
        }
        com.dortalor.android.datasourceadapter.exoplayer.PlaybackSnapshot updated = masked.withPlaybackState(state);
        long startPositionUs = com.dortalor.android.datasourceadapter.mediautil.MediaUtils.msToUs(-9223372036854775807L);
        com.dortalor.android.datasourceadapter.source.ShuffleOrderImpl shuffleOrder = player.shuffleOrder;
        // Message 17 carries the new holders, the final shuffle order, the start index and start
        // position to the internal player's handler.
        player.internalPlayer.handler.obtainMessage(17, new com.dortalor.android.datasourceadapter.exoplayer.SourceListUpdate(newHolders, shuffleOrder, startIndex, startPositionUs)).sendToTarget();
        // A position discontinuity is reported only when the old timeline was non-empty and the
        // period uid changed.
        player.updatePlaybackInfo(updated, 0, player.playbackInfo.periodId.periodUid.equals(updated.periodId.periodUid) || player.playbackInfo.timeline.isEmpty() ? false : positionDiscontinuity, 4, player.getCurrentPositionUsInternal(updated), -1, false);
    }

    public void seekForward() {
        com.dortalor.android.datasourceadapter.exoplayer.PlayerImpl player = (com.dortalor.android.datasourceadapter.exoplayer.PlayerImpl) this;
        player.verifyApplicationThread();
        seekToOffset(12, player.seekForwardIncrementMs);
    }

    @Override
    public com.dortalor.android.datasourceadapter.annotations.AnnotationList getAnnotations() {
        com.dortalor.android.datasourceadapter.annotations.AnnotationList annotations = (com.dortalor.android.datasourceadapter.annotations.AnnotationList) this.payload;
        if (annotations != null) {
            return annotations;
        }
        reportAnnotationsNull(1);
        throw null;
    }

    @Override
    public com.dortalor.android.datasourceadapter.types.TypeDescriptor getType() {
        com.dortalor.android.datasourceadapter.types.TypeDescriptor type = (com.dortalor.android.datasourceadapter.types.TypeDescriptor) this.payload;
        if (type == null) {
            reportReceiverTypeNull(1);
            throw null;
        }
        return type;
    }

    /**
     * Only verifies the thread; called wherever a seek request has no target.
     */
    public void ignoreSeek() {
        ((com.dortalor.android.datasourceadapter.exoplayer.PlayerImpl) this).verifyApplicationThread();
    }

    /**
     * With a non-empty timeline and no ad, seeks to the next item, or, with none, re-seeks a live
     * dynamic item; in every other case it only calls ignoreSeek.
     */
    public void seekToNext() {
        com.dortalor.android.datasourceadapter.exoplayer.PlayerImpl player = (com.dortalor.android.datasourceadapter.exoplayer.PlayerImpl) this;
        if (!player.getCurrentTimeline().isEmpty() && !player.isPlayingAd()) {
            com.dortalor.android.datasourceadapter.media.MediaTimeline timeline = player.getCurrentTimeline();
            int nextIndex;
            if (timeline.isEmpty()) {
                nextIndex = -1;
            } else {
                int currentIndex = player.getCurrentMediaItemIndex();
                player.verifyApplicationThread();
                int repeatMode = player.repeatMode;
                // Repeating one item counts as no repeat when moving between items
                int effectiveRepeatMode = repeatMode == 1 ? 0 : repeatMode;
                player.verifyApplicationThread();
                nextIndex = timeline.getNextWindowIndex(currentIndex, effectiveRepeatMode, player.shuffleModeEnabled);
            }
            if (nextIndex != -1) {
                com.dortalor.android.datasourceadapter.media.MediaTimeline currentTimeline = player.getCurrentTimeline();
                int targetIndex;
                if (currentTimeline.isEmpty()) {
                    targetIndex = -1;
                } else {
                    int currentIndex = player.getCurrentMediaItemIndex();
                    player.verifyApplicationThread();
                    int repeatMode = player.repeatMode;
                    int effectiveRepeatMode = repeatMode == 1 ? 0 : repeatMode;
                    player.verifyApplicationThread();
                    targetIndex = currentTimeline.getNextWindowIndex(currentIndex, effectiveRepeatMode, player.shuffleModeEnabled);
                }
                if (targetIndex == -1) {
                    ignoreSeek();
                } else if (targetIndex == player.getCurrentMediaItemIndex()) {
                    seekTo(-9223372036854775807L, player.getCurrentMediaItemIndex(), true);
                } else {
                    seekTo(-9223372036854775807L, targetIndex, false);
                }
            } else if (isCurrentMediaItemLive() && isCurrentMediaItemDynamic()) {
                // No next item, but the window is live and dynamic: the current item is sought
                // again with the same sentinel position used for item changes.
                seekTo(-9223372036854775807L, player.getCurrentMediaItemIndex(), false);
            } else {
                ignoreSeek();
            }
            return;
        }
        ignoreSeek();
    }

    /**
     * For a live item that is not seekable, goes to the previous item if there is one; otherwise
     * goes to the previous item only when at most maxSeekToPreviousPositionMs into the current
     * one, and else restarts the current item at 0.
     */
    public void seekToPrevious() {
        com.dortalor.android.datasourceadapter.exoplayer.PlayerImpl player = (com.dortalor.android.datasourceadapter.exoplayer.PlayerImpl) this;
        if (!player.getCurrentTimeline().isEmpty() && !player.isPlayingAd()) {
            com.dortalor.android.datasourceadapter.media.MediaTimeline timeline = player.getCurrentTimeline();
            int previousIndex;
            if (timeline.isEmpty()) {
                previousIndex = -1;
            } else {
                int currentIndex = player.getCurrentMediaItemIndex();
                player.verifyApplicationThread();
                int repeatMode = player.repeatMode;
                // Repeating one item counts as no repeat when moving between items
                int effectiveRepeatMode = repeatMode == 1 ? 0 : repeatMode;
                player.verifyApplicationThread();
                previousIndex = timeline.getPreviousWindowIndex(currentIndex, effectiveRepeatMode, player.shuffleModeEnabled);
            }
            boolean hasPrevious = previousIndex != -1;
            // A live, non-seekable item cannot restart at 0, so only moving to another item is
            // tried.
            if (isCurrentMediaItemLive() && !isCurrentMediaItemSeekable()) {
                if (hasPrevious) {
                    com.dortalor.android.datasourceadapter.media.MediaTimeline currentTimeline = player.getCurrentTimeline();
                    int targetIndex;
                    if (currentTimeline.isEmpty()) {
                        targetIndex = -1;
                    } else {
                        int currentIndex = player.getCurrentMediaItemIndex();
                        player.verifyApplicationThread();
                        int repeatMode = player.repeatMode;
                        int effectiveRepeatMode = repeatMode == 1 ? 0 : repeatMode;
                        player.verifyApplicationThread();
                        targetIndex = currentTimeline.getPreviousWindowIndex(currentIndex, effectiveRepeatMode, player.shuffleModeEnabled);
                    }
                    if (targetIndex == -1) {
                        ignoreSeek();
                    } else if (targetIndex == player.getCurrentMediaItemIndex()) {
                        seekTo(-9223372036854775807L, player.getCurrentMediaItemIndex(), true);
                    } else {
                        seekTo(-9223372036854775807L, targetIndex, false);
                    }
                } else {
                    ignoreSeek();
                }
            } else {
                if (hasPrevious) {
                    // Example: with a limit of 3000 ms, previous at 2000 ms moves to the previous
                    // item, while at 8000 ms it restarts this one.
                    long positionMs = player.getCurrentPosition();
                    player.verifyApplicationThread();
                    // Near the start of an item, go to the previous item instead of restarting this one
                    if (positionMs <= player.maxSeekToPreviousPositionMs) {
                        com.dortalor.android.datasourceadapter.media.MediaTimeline currentTimeline = player.getCurrentTimeline();
                        int targetIndex;
                        if (currentTimeline.isEmpty()) {
                            targetIndex = -1;
                        } else {
                            int currentIndex = player.getCurrentMediaItemIndex();
                            player.verifyApplicationThread();
                            int repeatMode = player.repeatMode;
                            int effectiveRepeatMode = repeatMode == 1 ? 0 : repeatMode;
                            player.verifyApplicationThread();
                            targetIndex = currentTimeline.getPreviousWindowIndex(currentIndex, effectiveRepeatMode, player.shuffleModeEnabled);
                        }
                        if (targetIndex == -1) {
                            ignoreSeek();
                            return;
                        }
                        if (targetIndex == player.getCurrentMediaItemIndex()) {
                            seekTo(-9223372036854775807L, player.getCurrentMediaItemIndex(), true);
                            return;
                        }
                        seekTo(-9223372036854775807L, targetIndex, false);
                        return;
                    }
                }
                // Reached with no previous item or past the limit: the current item restarts from
                // 0.
                seekTo(0L, player.getCurrentMediaItemIndex(), false);
            }
            return;
        }
        // An empty timeline or a playing ad: nothing is sought.
        ignoreSeek();
    }
}
