/*
 * Holds the collaborators used for extraction work: a state store, file cleaner, stale policy,
 * task scheduler, the j instance and three lazily resolved executor providers. It has no behavior
 * of its own; the constructor only assigns these final fields.
 */
package com.dortalor.android.datasourceadapter.assetpacks;

import com.google.android.play.core.assetpacks.j;
import com.dortalor.android.datasourceadapter.logging.TagLogger;
import com.dortalor.android.datasourceadapter.playcore.LazyProvider;

public final class ExtractionWorkScheduler {
    /**
     * A single static logger tagged ExtractionWorkScheduler, shared by all instances.
     */
    public static final TagLogger LOGGER = new TagLogger("ExtractionWorkScheduler");
    public final ExtractionStateStore stateStore;
    public final FileCleaner fileCleaner;
    public final StalePolicy stalePolicy;
    public final TaskScheduler taskScheduler;
    public final j assetPackManager;
    public final LazyProvider executorProvider;
    public final LazyProvider ioExecutorProvider;
    public final LazyProvider backgroundExecutorProvider;

    /**
     * The parameter order differs from the field order: taskScheduler sits between
     * ioExecutorProvider and backgroundExecutorProvider, so callers must pass the providers in
     * exactly this position.
     */
    public ExtractionWorkScheduler(
            j assetPackManager,
            ExtractionStateStore stateStore,
            FileCleaner fileCleaner,
            StalePolicy stalePolicy,
            LazyProvider executorProvider,
            LazyProvider ioExecutorProvider,
            TaskScheduler taskScheduler,
            LazyProvider backgroundExecutorProvider) {
        this.executorProvider = executorProvider;
        this.assetPackManager = assetPackManager;
        this.stateStore = stateStore;
        this.fileCleaner = fileCleaner;
        this.stalePolicy = stalePolicy;
        this.ioExecutorProvider = ioExecutorProvider;
        this.taskScheduler = taskScheduler;
        this.backgroundExecutorProvider = backgroundExecutorProvider;
    }
}
