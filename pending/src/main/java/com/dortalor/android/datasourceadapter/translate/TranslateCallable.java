/*
 * Callable shared by unrelated jobs, chosen by kind: native translation, vision detection under a
 * trace, streaming content to an output stream, running a Runnable with a preset result, and
 * reading one long from a database query. Kind 4 owns a pooled query that finalize releases. Kind
 * 3 also gives toString a readable form.
 */
package com.dortalor.android.datasourceadapter.translate;

import android.database.Cursor;

import androidx.room.util.DBUtil;
import androidx.work.impl.WorkDatabase_Impl;

import com.google.android.gms.internal.mlkit_vision_common.zzlx;
import com.google.api.client.util.StreamingContent;
import com.google.mlkit.common.MlKitException;
import com.google.mlkit.nl.translate.internal.TranslateJni;
import com.google.mlkit.nl.translate.internal.zzm;
import com.dortalor.android.datasourceadapter.buffer.RingBuffer;
import com.dortalor.android.datasourceadapter.componentfactory.TextRecognizerHandle;
import com.dortalor.android.datasourceadapter.detection.DetectionResult;
import com.dortalor.android.datasourceadapter.vision2.VisionDetectorBase;
import com.dortalor.android.datasourceadapter.flowcollect.PooledQuery;
import com.dortalor.android.datasourceadapter.vision.DetectorInput;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.Callable;

// Shared callable; kind selects which task it runs.
public final class TranslateCallable implements Callable {
    public final int kind;
    public final Object primary;
    public final Object secondary;

    /**
     * The meaning of primary and secondary depends on kind, so the casts in call must match the
     * kind passed here.
     */
    public TranslateCallable(int i, Object obj, Object obj2) {
        this.kind = i;
        this.primary = obj;
        this.secondary = obj2;
    }

    /**
     * The arguments are stored crosswise: the query goes to primary and the ring buffer to
     * secondary, which is what the default branch reads.
     */
    public TranslateCallable(RingBuffer ringBuffer, PooledQuery query) {
        this.kind = 4;
        this.secondary = ringBuffer;
        this.primary = query;
    }

    @Override
    public final Object call() throws MlKitException, IOException {
        switch (this.kind) {
            case 0:
                TranslateJni translateJni = (TranslateJni) this.primary;
                String str = (String) this.secondary;
                try {
                    // When fields h and i are equal, the input string comes back unchanged and the
                    // native call is skipped. Otherwise the text is encoded to UTF-8, translated
                    // natively with j, and decoded as UTF-8.
                    return !translateJni.h.equals(translateJni.i) ? new String(translateJni.nativeTranslate(translateJni.j, str.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8) : str;
                } catch (zzm e) {
                    // A zzm is rethrown as MlKitException with code 2 and the original as its
                    // cause.
                    throw new MlKitException("Error translating", 2, e);
                }
            case 1:
                VisionDetectorBase detector = (TextRecognizerHandle) this.primary;
                DetectorInput aVar = (DetectorInput) this.secondary;
                // The trace starts before processing and is closed on both the success and the
                // failure path.
                zzlx trace = zzlx.zze("detectorTaskWithResource#run");
                trace.zzb();
                DetectionResult result;
                try {
                    result = detector.processor.process(aVar);
                } catch (Throwable th) {
                    try {
                        trace.close();
                    } catch (Throwable th3) {
                        try {
                            Class[] clsArr = new Class[]{Throwable.class};
                            // The close failure is attached to the original error through
                            // reflection. If the reflective call itself fails, that is swallowed
                            // and the original error is still thrown.
                            Throwable.class.getDeclaredMethod("addSuppressed", clsArr).invoke(th, new Object[]{th3});
                        } catch (Exception e2) {
                        }
                    }
                    throw th;
                }
                trace.close();
                return result;
            case 2:
                ((StreamingContent) this.secondary).writeTo((OutputStream) this.primary);
                // TRUE is returned only after the write completes. Write errors propagate.
                return Boolean.TRUE;
            case 3:
                ((Runnable) this.primary).run();
                // Returns the preset result, which may be null, after the runnable finishes.
                return this.secondary;
            default: {
                // Every kind other than 0 to 3 lands here, not only kind 4.
                WorkDatabase_Impl workDatabaseImpl = (WorkDatabase_Impl) ((RingBuffer) this.secondary).database;
                PooledQuery query = (PooledQuery) this.primary;
                Cursor cursor = DBUtil.query(workDatabaseImpl, query, false);
                try {
                    // Returns the first column of the first row as a Long. It returns null when
                    // there are no rows or that value is NULL, and the finally block closes the
                    // cursor either way.
                    return cursor.moveToFirst() && !cursor.isNull(0) ? Long.valueOf(cursor.getLong(0)) : null;
                } finally {
                    cursor.close();
                }
            }
        }
    }

    @Override
    public void finalize() throws Throwable {
        switch (this.kind) {
            case 4:
                ((PooledQuery) this.primary).release();
                return;
            default:
                super.finalize();
                return;
        }
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 3:
                // For example, a result of 5 prints as "Callable(task: <runnable>, result: 5)".
                return "Callable(task: " + ((Runnable) this.primary) + ", result: " + this.secondary + ")";
            default:
                return super.toString();
        }
    }
}
