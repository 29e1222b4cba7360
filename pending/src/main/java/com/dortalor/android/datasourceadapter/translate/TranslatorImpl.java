/*
 * Translator built around a native TranslateJni engine. It holds a provider, a DataCallback that
 * InferenceCompleteListener uses for logging, an executor and a cancellation token source. Closing
 * on the ON_DESTROY lifecycle event forwards to taskExecutor.
 */
package com.dortalor.android.datasourceadapter.translate;

import androidx.lifecycle.Lifecycle;

import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.firebase.inject.Provider;
import com.google.mlkit.nl.translate.internal.TranslateJni;
import com.dortalor.android.datasourceadapter.callback.DataCallback;
import com.dortalor.android.datasourceadapter.executor.TaskExecutor;
import com.dortalor.android.datasourceadapter.lifecycle.LifecycleHook;
import com.dortalor.android.datasourceadapter.translation.Translator;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

public final class TranslatorImpl implements Translator {
    public final Provider provider;
    public final DataCallback dataCallback;
    public final Executor executor;
    public final AtomicReference<TranslateJni> atomicReference;
    public final CancellationTokenSource cancellationTokenSource;
    public TaskExecutor taskExecutor;

    public TranslatorImpl(Provider provider2, TranslateJni translateJni, DataCallback dataCallback, Executor executor, AdRequestManager adRequestManager) {
        this.provider = provider2;
        // The engine is kept in an AtomicReference, so threads read and replace it through atomic
        // operations.
        this.atomicReference = new AtomicReference<>(translateJni);
        this.dataCallback = dataCallback;
        this.executor = executor;
        adRequestManager.taskSource.getTask();
        this.cancellationTokenSource = new CancellationTokenSource();
    }

    @Override
    @LifecycleHook(Lifecycle.Event.ON_DESTROY)
    public void close() {
        // taskExecutor is never set in the constructor. It must be assigned before close runs, or
        // this line throws NullPointerException.
        this.taskExecutor.close();
    }
}
