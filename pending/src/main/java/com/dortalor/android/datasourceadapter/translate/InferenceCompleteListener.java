/*
 * Runs when a translation task settles. It records the elapsed time under the
 * "translate-inference" name, then builds an inference record holding the latency, cold-start flag
 * and error code. That record is wrapped in an event together with the input and output lengths
 * and any cause details, and the event is logged through the translator's DataCallback. A metric
 * entry then carries the same error code and time window.
 */
package com.dortalor.android.datasourceadapter.translate;

import android.os.SystemClock;

import com.google.android.gms.internal.mlkit_translate.zzoa;
import com.google.android.gms.internal.mlkit_translate.zzoc;
import com.google.android.gms.internal.mlkit_translate.zzop;
import com.google.android.gms.internal.mlkit_translate.zzoq;
import com.google.android.gms.internal.mlkit_translate.zzsb;
import com.google.android.gms.internal.mlkit_translate.zzte;
import com.google.android.gms.internal.mlkit_translate.zztv;
import com.google.android.gms.internal.mlkit_translate.zzva;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.mlkit.nl.translate.internal.zzk;
import com.google.mlkit.nl.translate.internal.zzm;
import com.dortalor.android.datasourceadapter.callback.DataCallback;

// Logs latency, sizes and errors of a finished translation.
public final class InferenceCompleteListener implements OnCompleteListener {
    public final TranslatorImpl translatorImpl;
    public final String sourceText;
    public final boolean coldStart;
    public final long startTime;

    public InferenceCompleteListener(TranslatorImpl translatorImpl, String str, boolean z, long j) {
        this.translatorImpl = translatorImpl;
        this.sourceText = str;
        this.coldStart = z;
        this.startTime = j;
    }

    @Override
    public final void onComplete(Task task) {
        TranslatorImpl translatorImpl = this.translatorImpl;
        // startTime must come from SystemClock.elapsedRealtime, because the difference is taken on
        // that clock, which keeps counting through deep sleep.
        long elapsedRealtime = SystemClock.elapsedRealtime() - this.startTime;
        DataCallback dataCallback = translatorImpl.dataCallback;
        // getClass makes a null dataCallback fail right here, before any logging starts.
        dataCallback.getClass();
        zztv.zzd("translate-inference").zzb(elapsedRealtime);
        zzop errorCode = zzop.NO_ERROR;
        if (!task.isSuccessful()) {
            // Any failure maps to UNKNOWN_ERROR, whatever its cause.
            errorCode = zzop.UNKNOWN_ERROR;
        }
        zzoa inferenceBuilder = new zzoa();
        inferenceBuilder.zza(elapsedRealtime);
        inferenceBuilder.zzc(this.coldStart);
        inferenceBuilder.zzb(errorCode);
        zzoc inferenceInfo = inferenceBuilder.zzd();
        zzsb eventBuilder = new zzsb();
        eventBuilder.zze((zzte) dataCallback.eventSource);
        eventBuilder.zzb(inferenceInfo);
        eventBuilder.zzc(this.sourceText.length());
        // A successful result is cast to String. A failed task logs -1 as the output length.
        eventBuilder.zzf(task.isSuccessful() ? ((String) task.getResult()).length() : -1);
        Throwable exception = task.getException();
        if (exception != null) {
            // Only the exception's direct cause is checked. A zzk passes its field a to zzd, a zzm
            // passes its field a to zzh, and any other cause adds nothing.
            if (exception.getCause() instanceof zzk) {
                eventBuilder.zzd(((zzk) exception.getCause()).a);
            } else if (exception.getCause() instanceof zzm) {
                eventBuilder.zzh(((zzm) exception.getCause()).a);
            }
        }
        dataCallback.logEvent(eventBuilder, zzoq.ON_DEVICE_TRANSLATOR_TRANSLATE);
        // The window start is the current wall-clock time minus the elapsed time. For example,
        // with now at 10,000 ms and 250 ms elapsed, the window runs from 9,750 to 10,000.
        long currentTimeMillis = System.currentTimeMillis();
        int errorValue = errorCode.zza();
        ((zzva) dataCallback.metricLogger).zzc(24605, errorValue, currentTimeMillis - elapsedRealtime, currentTimeMillis);
    }
}
