/*
 * Carries a case number plus three untyped slots and runs one of many unrelated jobs depending on
 * which interface method is called and on that number. The jobs are reading and writing events in
 * an SQLite-backed event store, grouping dropped-event rows into a metrics snapshot, pushing
 * camera transformation data into a preview view, wiring capture futures, forwarding ad paid-event
 * values, and relaying Task continuations, success callbacks and logging runnables. The
 * event-store write path runs through execute. It builds a case-22 instance and hands it to the
 * store's inTransaction, so the insert and its chunk and metadata rows run inside the store's
 * transaction before the work scheduler is called. The three slots are final and are only read
 * after construction. Each branch casts them to fixed types, so a caller must put objects of the
 * expected type in the expected slot, or a ClassCastException follows.
 */
package com.dortalor.android.datasourceadapter.dispatch;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;
import android.util.Log;
import android.util.Size;

import androidx.camera.view.PreviewView;

import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped$Reason;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;
import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.api.gax.logging.LogData;
import com.google.api.gax.logging.LoggerProvider;
import com.google.api.gax.logging.LoggingUtils;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsTasks;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigRealtimeHttpClient;
import com.google.firebase.remoteconfig.internal.rollouts.RolloutsStateSubscriptionsHandler;
import com.google.firebase.remoteconfig.interop.rollouts.RolloutsStateSubscriber;
import com.dortalor.android.datasourceadapter.callback.ListenerCallback;
import com.dortalor.android.datasourceadapter.camera.CaptureResultWaiter;
import com.dortalor.android.datasourceadapter.camera.Implementation;
import com.dortalor.android.datasourceadapter.camera.PreviewImplementation;
import com.dortalor.android.datasourceadapter.capture.CameraInfoProvider;
import com.dortalor.android.datasourceadapter.capture.CaptureRequestHandler;
import com.dortalor.android.datasourceadapter.capture.PendingRequest;
import com.dortalor.android.datasourceadapter.camera.CameraZoomController;
import com.dortalor.android.datasourceadapter.common.TypeUtils;
import com.dortalor.android.datasourceadapter.dispatch3.TaskDispatcher;
import com.dortalor.android.datasourceadapter.encoding.Encoding;
import com.dortalor.android.datasourceadapter.executor.ExecutorHolder;
import com.dortalor.android.datasourceadapter.flowcollect.DelayedRunnable;
import com.dortalor.android.datasourceadapter.futures.ListFuture;
import com.dortalor.android.datasourceadapter.futures.ListFutureCallback;
import com.dortalor.android.datasourceadapter.gson.ChannelHandler;
import com.dortalor.android.datasourceadapter.logging.LocaleUtil;
import com.dortalor.android.datasourceadapter.metrics.DroppedEventReason;
import com.dortalor.android.datasourceadapter.metrics.LogEventBatch;
import com.dortalor.android.datasourceadapter.metrics.MetricsHolder;
import com.dortalor.android.datasourceadapter.metrics.MetricsSnapshot;
import com.dortalor.android.datasourceadapter.metrics.MetricsState;
import com.dortalor.android.datasourceadapter.metrics.WindowConfig;
import com.dortalor.android.datasourceadapter.priority.PriorityMapping;
import com.dortalor.android.datasourceadapter.scheduler.EventScheduler;
import com.dortalor.android.datasourceadapter.executor.ScheduledExecutor;
import com.dortalor.android.datasourceadapter.store.EventStoreAccessor;
import com.dortalor.android.datasourceadapter.store.PersistedEvent;
import com.dortalor.android.datasourceadapter.store.SQLiteEventStore;
import com.dortalor.android.datasourceadapter.store.StoreConfig;
import com.dortalor.android.datasourceadapter.compat.Frame;
import com.dortalor.android.datasourceadapter.compat.TransformationInfo;
import com.dortalor.android.datasourceadapter.compat.TransformationListener;
import com.dortalor.android.datasourceadapter.sync.Callback;
import com.dortalor.android.datasourceadapter.task.ScheduledTask;
import com.dortalor.android.datasourceadapter.transport.EncodedPayload;
import com.dortalor.android.datasourceadapter.transport.EventBuilder;
import com.dortalor.android.datasourceadapter.transport.LogEvent;
import com.dortalor.android.datasourceadapter.transport.TransportContext;
import com.dortalor.sdk.ik_sdk.ads.AdLoader2;
import com.dortalor.sdk.ik_sdk.ads.AdManagerAdapter;
import com.dortalor.sdk.ik_sdk.ads.AdManagerAdapter3;
import com.dortalor.sdk.ik_sdk.ads.AdManagerInterstitialListener;
import com.dortalor.sdk.ik_sdk.ads.AdManagerLoader;
import com.dortalor.sdk.ik_sdk.ads6.AdController;
import com.dortalor.sdk.ik_sdk.ads6.AdLoadState;
import com.dortalor.sdk.ik_sdk.ads6.AdMobAdapter3;
import com.dortalor.sdk.ik_sdk.ads6.AdMobLoader;
import com.dortalor.sdk.ik_sdk.ads6.RewardedAdManager;
import com.dortalor.sdk.ik_sdk.ads6.RewardedInterstitialLoader;

import java.nio.file.LinkOption;
import java.nio.file.Path;
import java.nio.file.attribute.BasicFileAttributes;
import java.nio.file.attribute.PosixFileAttributes;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import org.apache.commons.io.file.DeleteOption;
import org.apache.commons.io.file.PathUtils;
import org.apache.commons.io.filefilter.PathVisitorFileFilter;
import org.apache.commons.io.function.IOFunction;
import org.apache.commons.io.function.IOSupplier;
import org.apache.logging.log4j.util.Supplier;
import org.apache.poi.ss.formula.OperationEvaluationContext;
import org.apache.poi.ss.formula.WorkbookEvaluator;
import org.apache.poi.ss.formula.ptg.Ptg;

/** Shared callback whose behaviour is selected by {@code caseIndex}. */
public final class DispatchCallback implements IOFunction, IOSupplier, Supplier, Continuation, ListenerCallback, OnSuccessListener, OnPaidEventListener, TransformationListener, Callback, LoggingUtils.ThrowingRunnable, EventStoreAccessor {
    /**
     * Each interface method reads this number on its own, so the same value can mean different
     * work in different methods. Most switches end in a default branch that catches any number not
     * listed, including numbers meant for another method.
     */
    public final int caseIndex;
    /**
     * The meaning of the three slots changes per case. In case 22, for example, primary is the
     * SQLiteEventStore, secondary the LogEvent and tertiary the TransportContext.
     */
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;

    /**
     * The argument order (primary, case index, secondary, tertiary) differs from the field order.
     * The call in execute passes (store, 22, logEvent, transportContext) to match what case 22 of
     * apply casts.
     */
    public DispatchCallback(Object primaryValue, int caseIndexValue, Object secondaryValue, Object tertiaryValue) {
        this.caseIndex = caseIndexValue;
        this.primary = primaryValue;
        this.secondary = secondaryValue;
        this.tertiary = tertiaryValue;
    }

    /**
     * Fixes the case at 1 and stores the path in tertiary and the attributes in secondary, which
     * is exactly where case 1 of get reads them back.
     */
    public DispatchCallback(PathVisitorFileFilter filter, Path path, BasicFileAttributes attributes) {
        this.caseIndex = 1;
        this.primary = filter;
        this.tertiary = path;
        this.secondary = attributes;
    }

    /**
     * The result depends on the case. Case 0 returns what PathUtils.c gives. Case 21 fills a list
     * and returns null. Case 22 returns the new event row id, or -1 when the store is full. Every
     * other number returns a MetricsSnapshot built from dropped-event rows.
     */
    @Override
    public Object apply(Object input) {
        // Shared by two branches: case 22 records a dropped event with this reason, and the
        // default branch maps stored reason code 2 to it.
        LogEventDropped$Reason reason = LogEventDropped$Reason.CACHE_FULL;
        Object tertiaryValue = this.tertiary;
        Object secondaryValue = this.secondary;
        Object primaryValue = this.primary;
        switch (this.caseIndex) {
            case 0:
                // Case 0 takes the link options from primary, the delete options from secondary
                // and the path from tertiary, and passes them with the input attributes.
                PosixFileAttributes attributes = (PosixFileAttributes) input;
                return PathUtils.c((LinkOption[]) primaryValue, (DeleteOption[]) secondaryValue, (Path) tertiaryValue, attributes);
            case 21: {
                // Case 21 expects cursor columns in this order: 0 id, 1 transport name, 2 event
                // millis, 3 uptime millis, 4 encoding name, 5 inline payload, 6 code, 7 inline
                // flag, 8 product id, 9 pseudonymous id, 10 clear experiment blob, 11 encrypted
                // experiment blob. Decoded events are appended to the ArrayList in secondary.
                Cursor cursor = (Cursor) input;
                SQLiteEventStore store = (SQLiteEventStore) primaryValue;
                // Calling getClass on the store makes a null store fail at once with a
                // NullPointerException, before any row is read.
                store.getClass();
                while (cursor.moveToNext()) {
                    long eventId = cursor.getLong(0);
                    // A nonzero column 7 means the payload sits inline in column 5. Zero means it
                    // was split into event_payloads rows, matching the inline flag written by case
                    // 22.
                    int hasPayloadFlag = cursor.getInt(7) != 0 ? 1 : 0;
                    EventBuilder builder = new EventBuilder();
                    // Metadata is not read from this cursor, so every rebuilt event starts with an
                    // empty map.
                    builder.metadata = new HashMap();
                    String transportName = cursor.getString(1);
                    // A null transport name stops the whole loop with an exception. Events
                    // appended to the list before that row stay there.
                    if (transportName == null) {
                        throw new NullPointerException("Null transportName");
                    }
                    builder.transportName = transportName;
                    builder.eventMillis = cursor.getLong(2);
                    builder.uptimeMillis = cursor.getLong(3);
                    if (hasPayloadFlag != 0) {
                        String encodingName = cursor.getString(4);
                        // A null encoding column falls back to the store's default encoding rather
                        // than failing.
                        Encoding encoding = encodingName == null ? SQLiteEventStore.DEFAULT_ENCODING : new Encoding(encodingName);
                        byte[] blob = cursor.getBlob(5);
                        builder.encodedPayload = new EncodedPayload(encoding, blob);
                    } else {
                        String encodingName = cursor.getString(4);
                        Encoding encoding = encodingName == null ? SQLiteEventStore.DEFAULT_ENCODING : new Encoding(encodingName);
                        // Payloads that were too large to store inline are reassembled from their chunks.
                        Cursor payloadCursor = store.getDatabase().query("event_payloads", new String[]{"bytes"}, "event_id = ?", new String[]{String.valueOf(eventId)}, null, null, "sequence_num");
                        byte[] bytes;
                        try {
                            // Chunks are collected first so their total length is known before one
                            // array is allocated, then copied in sequence_num order. For example,
                            // chunks of 3, 3 and 1 bytes give a 7-byte array, with copies at
                            // offsets 0, 3 and 6. With no chunk rows the payload is an empty
                            // array.
                            ArrayList list = new ArrayList();
                            int totalLength = 0;
                            while (payloadCursor.moveToNext()) {
                                byte[] blob = payloadCursor.getBlob(0);
                                list.add(blob);
                                totalLength += blob.length;
                            }
                            bytes = new byte[totalLength];
                            int offset = 0;
                            for (int index = 0; index < list.size(); index++) {
                                byte[] chunk = (byte[]) list.get(index);
                                System.arraycopy(chunk, 0, bytes, offset, chunk.length);
                                offset += chunk.length;
                            }
                        } finally {
                            // The chunk cursor is closed in finally, so it is released even if
                            // reading a blob throws.
                            payloadCursor.close();
                        }
                        builder.encodedPayload = new EncodedPayload(encoding, bytes);
                    }
                    // Columns 6 and 8 to 11 are nullable and are copied only when present, leaving
                    // the builder's own defaults otherwise.
                    if (!cursor.isNull(6)) {
                        builder.code = cursor.getInt(6);
                    }
                    if (!cursor.isNull(8)) {
                        builder.productId = cursor.getInt(8);
                    }
                    if (!cursor.isNull(9)) {
                        builder.pseudonymousId = cursor.getString(9);
                    }
                    if (!cursor.isNull(10)) {
                        builder.experimentIdsClear = cursor.getBlob(10);
                    }
                    if (!cursor.isNull(11)) {
                        builder.experimentIdsEncrypted = cursor.getBlob(11);
                    }
                    LogEvent logEvent = builder.build();
                    // Every event read in this pass gets the same transport context, taken from
                    // tertiary rather than from the row.
                    TransportContext transportContext = (TransportContext) tertiaryValue;
                    PersistedEvent persistedEvent = new PersistedEvent(eventId, transportContext, logEvent);
                    ((ArrayList) secondaryValue).add(persistedEvent);
                }
                return null;
            }
            case 22: {
                Long result;
                // Case 22 runs with the database handed in by inTransaction. All inserts below
                // therefore commit or roll back together.
                SQLiteDatabase database = (SQLiteDatabase) input;
                SQLiteEventStore store = (SQLiteEventStore) primaryValue;
                // Current database size is page_size times page_count. For example, 4096-byte
                // pages × 250 pages = 1,024,000 bytes. If that reaches the configured maximum,
                // nothing is written, one dropped event is recorded with CACHE_FULL, and -1 is
                // returned.
                long pageCount = store.getDatabase().compileStatement("PRAGMA page_count").simpleQueryForLong();
                long maxSize = store.getDatabase().compileStatement("PRAGMA page_size").simpleQueryForLong() * pageCount;
                StoreConfig config = store.config;
                long configMaxSize = config.maxStorageSizeInBytes;
                LogEvent logEvent = (LogEvent) secondaryValue;
                String transportName = logEvent.transportName;
                if (maxSize >= configMaxSize) {
                    store.recordLogEventDropped(1L, reason, transportName);
                    result = -1L;
                } else {
                    TransportContext transportContext = (TransportContext) tertiaryValue;
                    // An existing transport_contexts row is reused. Otherwise one is inserted with
                    // next_request_ms 0 and, when present, the extras encoded with Base64 flag 0
                    // (DEFAULT).
                    Long contextId = SQLiteEventStore.getTransportContextId(database, transportContext);
                    long contextRowId;
                    if (contextId != null) {
                        contextRowId = contextId;
                    } else {
                        ContentValues values = new ContentValues();
                        values.put("backend_name", transportContext.backendName);
                        values.put("priority", Integer.valueOf(PriorityMapping.toValue(transportContext.priority)));
                        values.put("next_request_ms", Integer.valueOf(0));
                        byte[] extras = transportContext.extras;
                        if (extras != null) {
                            values.put("extras", Base64.encodeToString(extras, 0));
                        }
                        contextRowId = database.insert("transport_contexts", null, values);
                    }
                    EncodedPayload payload = logEvent.payload;
                    byte[] payloadBytes = payload.bytes;
                    int payloadLength = payloadBytes.length;
                    int maxInlineSize = config.maxBlobSizePerRow;
                    // A payload is inline when its length is at most maxBlobSizePerRow. An
                    // oversized payload leaves an empty array in the payload column, and its bytes
                    // go only to event_payloads.
                    boolean inline = payloadLength <= maxInlineSize ? true : false;
                    ContentValues values = new ContentValues();
                    values.put("context_id", Long.valueOf(contextRowId));
                    values.put("transport_name", transportName);
                    values.put("timestamp_ms", Long.valueOf(logEvent.eventMillis));
                    values.put("uptime_ms", Long.valueOf(logEvent.uptimeMillis));
                    values.put("payload_encoding", payload.encoding.name);
                    values.put("code", logEvent.code);
                    values.put("num_attempts", Integer.valueOf(0));
                    values.put("inline", Boolean.valueOf(inline));
                    values.put("payload", inline ? payloadBytes : new byte[0]);
                    values.put("product_id", logEvent.productId);
                    values.put("pseudonymous_id", logEvent.pseudonymousId);
                    values.put("experiment_ids_clear_blob", logEvent.experimentIdsClear);
                    values.put("experiment_ids_encrypted_blob", logEvent.experimentIdsEncrypted);
                    long eventRowId = database.insert("events", null, values);
                    // Payloads that do not fit inline are split into chunks of at most maxInlineSize bytes.
                    if (!inline) {
                        // For example, a 10-byte payload with a 4-byte limit gives ceil(2.5) = 3
                        // chunks covering [0,4), [4,8) and [8,10), with sequence_num 1, 2 and 3.
                        // Case 21 reads them back in that order.
                        int chunkCount = (int) Math.ceil((double) payloadBytes.length / maxInlineSize);
                        for (int chunkIndex = 1; chunkIndex <= chunkCount; chunkIndex++) {
                            byte[] chunk = Arrays.copyOfRange(payloadBytes, (chunkIndex - 1) * maxInlineSize, Math.min(chunkIndex * maxInlineSize, payloadBytes.length));
                            ContentValues chunkValues = new ContentValues();
                            chunkValues.put("event_id", Long.valueOf(eventRowId));
                            chunkValues.put("sequence_num", Integer.valueOf(chunkIndex));
                            chunkValues.put("bytes", chunk);
                            database.insert("event_payloads", null, chunkValues);
                        }
                    }
                    // Each metadata entry becomes one event_metadata row tied to the new event id.
                    // Collections.unmodifiableMap throws on a null map, so the event's metadata
                    // must not be null.
                    for (Iterator iterator1 = Collections.unmodifiableMap(logEvent.metadata).entrySet().iterator(); iterator1.hasNext();) {
                        Map.Entry entry = (Map.Entry) iterator1.next();
                        ContentValues metadataValues = new ContentValues();
                        metadataValues.put("event_id", Long.valueOf(eventRowId));
                        metadataValues.put("name", (String) entry.getKey());
                        metadataValues.put("value", (String) entry.getValue());
                        database.insert("event_metadata", null, metadataValues);
                    }
                    result = eventRowId;
                }
                return result;
            }
            default: {
                // The default case reads dropped-event rows: column 0 is the grouping key, 1 the
                // stored reason code, 2 the event time. Rows are grouped into the HashMap in
                // secondary, and the results are written into the batches, metricsState,
                // metricsHolder and namespace fields of the tertiary object.
                Cursor cursor = (Cursor) input;
                SQLiteEventStore store = (SQLiteEventStore) primaryValue;
                store.getClass();
                HashMap map;
                while (true) {
                    boolean moveToNext = cursor.moveToNext();
                    map = (HashMap) secondaryValue;
                    if (!moveToNext) {
                        break;
                    }
                    String key = cursor.getString(0);
                    int reasonCode = cursor.getInt(1);
                    // Code 0 stays REASON_UNKNOWN. Codes 1 to 6 map in order to MESSAGE_TOO_OLD,
                    // CACHE_FULL (through the shared variable), PAYLOAD_TOO_BIG,
                    // MAX_RETRIES_REACHED, INVALID_PAYLOD and SERVER_ERROR. Any other code is
                    // logged and left as REASON_UNKNOWN.
                    LogEventDropped$Reason reason1 = LogEventDropped$Reason.REASON_UNKNOWN;
                    if (reasonCode != 0) {
                        if (reasonCode == 1) {
                            reason1 = LogEventDropped$Reason.MESSAGE_TOO_OLD;
                        } else if (reasonCode == 2) {
                            reason1 = reason;
                            reason = reason1;
                        } else if (reasonCode == 3) {
                            reason1 = LogEventDropped$Reason.PAYLOAD_TOO_BIG;
                        } else if (reasonCode == 4) {
                            reason1 = LogEventDropped$Reason.MAX_RETRIES_REACHED;
                        } else if (reasonCode == 5) {
                            reason1 = LogEventDropped$Reason.INVALID_PAYLOD;
                        } else if (reasonCode == 6) {
                            reason1 = LogEventDropped$Reason.SERVER_ERROR;
                        } else {
                            TypeUtils.logDebug("SQLiteEventStore", "%n is not valid. No matched LogEventDropped-Reason found. Treated it as REASON_UNKNOWN", reasonCode);
                        }
                    }
                    long eventTime = cursor.getLong(2);
                    // The first row for a key creates its list. Later rows with that key append in
                    // cursor order.
                    if (!map.containsKey(key)) {
                        map.put(key, new ArrayList());
                    }
                    ((List) map.get(key)).add(new DroppedEventReason(eventTime, reason1));
                }
                // One LogEventBatch per key is appended to the batches list. The source is a
                // HashMap, so batch order does not follow the cursor order.
                Iterator iterator = map.entrySet().iterator();
                CameraZoomController controller;
                while (true) {
                    boolean hasNext = iterator.hasNext();
                    controller = (CameraZoomController) tertiaryValue;
                    if (!hasNext) {
                        break;
                    }
                    Map.Entry entry = (Map.Entry) iterator.next();
                    int unusedKind = LogEventBatch.KIND;
                    new ArrayList();
                    String key = (String) entry.getKey();
                    List list = Collections.unmodifiableList((List) entry.getValue());
                    LogEventBatch batch = new LogEventBatch(key, list);
                    ((ArrayList) controller.batches).add(batch);
                }
                // The clock is read before the transaction. The snapshot's state therefore pairs
                // the stored last_metrics_upload_ms with this time.
                long time = store.clock.getTime();
                SQLiteDatabase database = store.getDatabase();
                database.beginTransaction();
                MetricsState metricsState;
                try {
                    Cursor stateCursor = database.rawQuery("SELECT last_metrics_upload_ms FROM global_log_event_state LIMIT 1", new String[0]);
                    try {
                        stateCursor.moveToNext();
                        long lastUploadMs = stateCursor.getLong(0);
                        metricsState = new MetricsState(lastUploadMs, time);
                    } finally {
                        stateCursor.close();
                    }
                    // The transaction is marked successful only after the read completes.
                    // endTransaction in the outer finally runs either way, and the state cursor is
                    // closed first by its own finally.
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                controller.metricsState = metricsState;
                // Size is computed the same way as in case 22, but the limit placed in the
                // WindowConfig is taken from StoreConfig.DEFAULT.
                long pageCount = store.getDatabase().compileStatement("PRAGMA page_count").simpleQueryForLong();
                long maxSize = store.getDatabase().compileStatement("PRAGMA page_size").simpleQueryForLong() * pageCount;
                long configMaxSize = StoreConfig.DEFAULT.maxStorageSizeInBytes;
                WindowConfig windowConfig = new WindowConfig(maxSize, configMaxSize);
                controller.metricsHolder = new MetricsHolder(windowConfig);
                // The snapshot reads back the fields just filled, with the batch list wrapped as
                // unmodifiable.
                controller.namespace = (String) store.namespaceProvider.get();
                return new MetricsSnapshot((MetricsState) controller.metricsState, Collections.unmodifiableList((ArrayList) controller.batches), (MetricsHolder) controller.metricsHolder, (String) controller.namespace);
            }
        }
    }

    @Override
    public void onTransformationChanged(TransformationInfo info) {
        androidx.camera.view.c cameraView = (androidx.camera.view.c) this.primary;
        cameraView.getClass();
        LocaleUtil.debug("PreviewView", "Preview transformation info updated. " + info);
        boolean mirrored;
        if (((CameraInfoProvider) this.secondary).getCameraInfo().getFacing() == 0) {
            mirrored = true;
        } else {
            mirrored = false;
        }
        PreviewView previewView = cameraView.a;
        androidx.camera.view.b previewTransform = previewView.c;
        Size size = ((Frame) this.tertiary).size;
        previewTransform.getClass();
        LocaleUtil.debug("PreviewTransform", "Transformation info set: " + info + " " + size + " " + mirrored);
        previewTransform.b = info.cropRect;
        previewTransform.c_3 = info.rotationDegrees;
        int rotation = previewTransform.e = info.targetRotation;
        previewTransform.a_3 = size;
        previewTransform.f = mirrored;
        previewTransform.g = info.hasCameraTransform;
        previewTransform.d = info.sensorToBufferTransform;
        // The view's d flag ends false only when the target rotation is not -1 and the view's
        // current implementation is null or not a PreviewImplementation. Every other combination
        // sets it true.
        if (rotation != -1) {
            Implementation implementation = previewView.b_3;
            if (implementation == null || !(implementation instanceof PreviewImplementation)) {
                previewView.d = false;
            } else {
                previewView.d = true;
            }
        } else {
            previewView.d = true;
        }
        previewView.a();
    }

    /**
     * Primary, secondary and tertiary are cast to the camera view holder, the object being
     * released, and the CameraInfoProvider.
     */
    public void release() {
        androidx.camera.view.c cameraView = (androidx.camera.view.c) this.primary;
        androidx.camera.view.a controller = (androidx.camera.view.a) this.secondary;
        CameraInfoProvider provider = (CameraInfoProvider) this.tertiary;
        AtomicReference streamRef = cameraView.a.f;
        // Compare-and-set loop: it clears the view's reference only while it still holds the
        // secondary object, and calls a(IDLE) on that object only when this call did the clearing.
        // If another value has already replaced it, the loop ends without touching it.
        do {
            if (streamRef.compareAndSet(controller, null)) {
                controller.a(PreviewView.StreamState.IDLE);
                break;
            }
        } while (streamRef.get() == controller);
        // The stored future is cancelled with false, so a running task is not interrupted, and the
        // field is nulled so a second release skips this step.
        Future future = controller.e;
        if (future != null) {
            future.cancel(false);
            controller.e = null;
        }
        ChannelHandler channelHandler = provider.getChannelHandler();
        // The pending-request map is locked while removing this object's entry. That keeps the
        // remove from racing with other code that locks the same map. A found request is marked
        // inactive before a case-27 DelayedRunnable is posted to the worker executor with the
        // handler and that request.
        synchronized ((HashMap) channelHandler.pendingRequests) {
            PendingRequest pendingRequest = (PendingRequest) ((HashMap) channelHandler.pendingRequests).remove(controller);
            if (pendingRequest != null) {
                pendingRequest.active.set(false);
                ExecutorHolder.workerExecutor().execute(new DelayedRunnable(27, channelHandler, pendingRequest));
            }
        }
    }

    @Override
    public Object execute() {
        // Primary supplies the scheduler and its event store, secondary the transport context and
        // tertiary the event.
        EventScheduler scheduler = (EventScheduler) this.primary;
        SQLiteEventStore store = (SQLiteEventStore) scheduler.eventStore;
        store.getClass();
        TransportContext transportContext = (TransportContext) this.secondary;
        LogEvent logEvent = (LogEvent) this.tertiary;
        String tag = "TRuntime.".concat("SQLiteEventStore");
        // Level 3 is Log.DEBUG, so the message string is built only when that tag is loggable at
        // debug.
        if (Log.isLoggable(tag, 3)) {
            Log.d(tag, "Storing event with priority=" + transportContext.priority + ", name=" + logEvent.transportName + " for destination " + transportContext.backendName);
        }
        ((Long) store.inTransaction(new DispatchCallback(store, 22, logEvent, transportContext))).getClass();
        // Work is scheduled for the transport context even when the insert returned -1 because the
        // store was full. Only a null result would fail the getClass check above.
        scheduler.workScheduler.schedule(transportContext, 1, false);
        return null;
    }

    @Override
    public Object startCapture(androidx.concurrent.futures.b completer) {
        // Case 4 takes a copy of the future list in primary and wraps it in a ListFuture. A case-9
        // ScheduledTask with the collector and completer is scheduled on the ScheduledExecutor in
        // secondary after 5000 ms. Listeners run on the executor in tertiary. The returned string
        // is only a label.
        switch (this.caseIndex) {
            case 4:
                ArrayList list = (ArrayList) this.primary;
                ListFuture collector = new ListFuture(new ArrayList(list), false, ExecutorHolder.listenerExecutor());
                androidx.camera.core.impl.utils.executor.b executor;
                ScheduledTask task = new ScheduledTask(executor = (androidx.camera.core.impl.utils.executor.b) this.tertiary, 9, collector, completer);
                TimeUnit unit = TimeUnit.MILLISECONDS;
                ScheduledFuture future = ((ScheduledExecutor) this.secondary).schedule(task, 5000L, unit);
                TaskDispatcher dispatcher = new TaskDispatcher(collector, 12);
                ListenableFuture listenableFuture = completer.c;
                // The completer's future may be absent. In that case no TaskDispatcher is attached
                // to it, and only the collector listener below is wired.
                if (listenableFuture != null) {
                    listenableFuture.addListener(dispatcher, executor);
                }
                // The ChannelHandler receives both the completer and the scheduled future, so the
                // callback on the collector has access to both.
                ChannelHandler channelHandler = new ChannelHandler(14, completer, future);
                collector.addListener(new ListFutureCallback(0, collector, channelHandler), executor);
                return "surfaceList";
            // Any other case creates a waiter for the completer, adds it to the tertiary list, and
            // only then registers it as a capture callback on the handler in secondary. The waiter
            // is therefore in the list before any result can reach it.
            default:
                ((androidx.camera.view.a) this.primary).getClass();
                CaptureRequestHandler handler;
                CaptureResultWaiter waiter = new CaptureResultWaiter(completer, handler = (CaptureRequestHandler) this.secondary);
                ((ArrayList) this.tertiary).add(waiter);
                handler.addCaptureCallback(ExecutorHolder.listenerExecutor(), waiter);
                return "waitForCaptureResult";
        }
    }

    @Override
    public Object get() {
        // Case 1 is the case set by the three-argument constructor. Any other number treats
        // primary as a String, secondary as an OperationEvaluationContext and tertiary as a Ptg
        // array.
        switch (this.caseIndex) {
            case 1:
                return PathVisitorFileFilter.a((PathVisitorFileFilter) this.primary, (Path) this.tertiary, (BasicFileAttributes) this.secondary);
            default:
                Ptg[] ptgs = (Ptg[]) this.tertiary;
                return WorkbookEvaluator.b((String) this.primary, (OperationEvaluationContext) this.secondary, ptgs);
        }
    }

    @Override
    public void onPaidEvent(AdValue value) {
        // Every branch passes the loader object in primary, the ad object in secondary, the
        // placement string in tertiary and the paid value to that loader's static handlePaidEvent.
        // The branches differ only in the types cast. Any unlisted number is treated as an
        // AdManagerAdapter3 with an AdManagerAdView.
        switch (this.caseIndex) {
            case 9: {
                AppOpenAd adObject = (AppOpenAd) this.secondary;
                String placement = (String) this.tertiary;
                AdMobLoader.handlePaidEvent((AdMobLoader) this.primary, adObject, placement, value);
                return;
            }
            case 10: {
                RewardedInterstitialAd adObject = (RewardedInterstitialAd) this.secondary;
                String placement = (String) this.tertiary;
                RewardedInterstitialLoader.handlePaidEvent((RewardedInterstitialLoader) this.primary, adObject, placement, value);
                return;
            }
            case 11: {
                InterstitialAd adObject = (InterstitialAd) this.secondary;
                String placement = (String) this.tertiary;
                AdController.handlePaidEvent((AdController) this.primary, adObject, placement, value);
                return;
            }
            case 12: {
                AdView adObject = (AdView) this.secondary;
                String placement = (String) this.tertiary;
                AdMobAdapter3.handlePaidEvent((AdMobAdapter3) this.primary, adObject, placement, value);
                return;
            }
            case 13: {
                AdView adObject = (AdView) this.secondary;
                String placement = (String) this.tertiary;
                AdLoadState.handlePaidEvent((AdLoadState) this.primary, adObject, placement, value);
                return;
            }
            case 14: {
                RewardedAd adObject = (RewardedAd) this.secondary;
                // Case 24 casts a RewardedInterstitialAd like case 10 but sends it to
                // AdManagerAdapter. Likewise, case 25 takes an AppOpenAd like case 9 but sends it
                // to AdLoader2.
                String placement = (String) this.tertiary;
                RewardedAdManager.handlePaidEvent((RewardedAdManager) this.primary, adObject, placement, value);
                return;
            }
            case 24: {
                RewardedInterstitialAd adObject = (RewardedInterstitialAd) this.secondary;
                String placement = (String) this.tertiary;
                AdManagerAdapter.handlePaidEvent((AdManagerAdapter) this.primary, adObject, placement, value);
                return;
            }
            case 25: {
                AppOpenAd adObject = (AppOpenAd) this.secondary;
                String placement = (String) this.tertiary;
                AdLoader2.handlePaidEvent((AdLoader2) this.primary, adObject, placement, value);
                return;
            }
            case 26: {
                AdManagerInterstitialAd adObject = (AdManagerInterstitialAd) this.secondary;
                String placement = (String) this.tertiary;
                AdManagerInterstitialListener.handlePaidEvent((AdManagerInterstitialListener) this.primary, adObject, placement, value);
                return;
            }
            case 27: {
                AdManagerAdView adObject = (AdManagerAdView) this.secondary;
                String placement = (String) this.tertiary;
                AdManagerLoader.handlePaidEvent((AdManagerLoader) this.primary, adObject, placement, value);
                return;
            }
            default: {
                AdManagerAdView adObject = (AdManagerAdView) this.secondary;
                String placement = (String) this.tertiary;
                AdManagerAdapter3.handlePaidEvent((AdManagerAdapter3) this.primary, adObject, placement, value);
                return;
            }
        }
    }

    @Override
    public void onSuccess(Object obj) {
        // Ignores caseIndex. The success value must be a ConfigContainer, and it is passed along
        // with the handler, Task and subscriber held in the three slots.
        ConfigContainer container = (ConfigContainer) obj;
        RolloutsStateSubscriptionsHandler.a((RolloutsStateSubscriptionsHandler) this.primary, (Task) this.secondary, (RolloutsStateSubscriber) this.tertiary, container);
    }

    @Override
    public void run() {
        // Case 19 passes tertiary as a String. Every other number passes it as a Map. Both pass
        // the LogData.Builder in secondary and the LoggerProvider in primary.
        switch (this.caseIndex) {
            case 19:
                com.google.api.gax.logging.b.b((String) this.tertiary, (LogData.Builder) this.secondary, (LoggerProvider) this.primary);
                return;
            default:
                com.google.api.gax.logging.b.c((Map) this.tertiary, (LogData.Builder) this.secondary, (LoggerProvider) this.primary);
                return;
        }
    }

    @Override
    public Object then(Task task) {
        // Cases 3 and 5 each pass their owner object and two Tasks from the slots together with
        // the finished task. Every other number passes a TaskCompletionSource, an AtomicBoolean
        // and a CancellationTokenSource with the task, and returns whatever CrashlyticsTasks.a
        // returns.
        switch (this.caseIndex) {
            case 3:
                return FirebaseRemoteConfig.i((FirebaseRemoteConfig) this.primary, (Task) this.secondary, (Task) this.tertiary, task);
            case 5:
                return ConfigRealtimeHttpClient.b((ConfigRealtimeHttpClient) this.primary, (Task) this.secondary, (Task) this.tertiary, task);
            default:
                AtomicBoolean flag = (AtomicBoolean) this.secondary;
                CancellationTokenSource cancellationSource = (CancellationTokenSource) this.tertiary;
                return CrashlyticsTasks.a((TaskCompletionSource) this.primary, flag, cancellationSource, task);
        }
    }
}
