/*
 * Caches on-device translators keyed by TranslateOptions, building one on a cache miss and closing
 * it when it leaves the cache. create pulls shared components from the ComponentRegistry
 * singleton, wires a TranslatorImpl from the native engine, an executor, a provider and an event
 * logger, attaches a ResourceHandle, takes a reference and logs a creation event. A translator
 * handed out earlier is closed once its entry is evicted, removed or replaced.
 */
package com.dortalor.android.datasourceadapter.translate2;

import android.util.LruCache;

import com.google.android.gms.internal.mlkit_common.zzsh;
import com.google.android.gms.internal.mlkit_common.zzss;
import com.google.android.gms.internal.mlkit_translate.zzoa;
import com.google.android.gms.internal.mlkit_translate.zzoc;
import com.google.android.gms.internal.mlkit_translate.zzoq;
import com.google.android.gms.internal.mlkit_translate.zzsb;
import com.google.android.gms.internal.mlkit_translate.zztc;
import com.google.android.gms.internal.mlkit_translate.zzte;
import com.google.android.gms.internal.mlkit_translate.zzuy;
import com.google.android.gms.internal.mlkit_translate.zzva;
import com.google.android.gms.internal.mlkit_translate.zzvy;
import com.google.firebase.inject.Provider;
import com.google.mlkit.nl.translate.internal.TranslateJni;

import com.dortalor.android.datasourceadapter.components.ComponentProvider;
import com.dortalor.android.datasourceadapter.components.ComponentRegistry;
import com.dortalor.android.datasourceadapter.components.ComponentScope;
import com.dortalor.android.datasourceadapter.logging.TranslatorEventLogger;
import com.dortalor.android.datasourceadapter.resources.ResourceHandle;
import com.dortalor.android.datasourceadapter.runtime.Intrinsics;
import com.dortalor.android.datasourceadapter.tasks.IndexedTask;
import com.dortalor.android.datasourceadapter.translate.AdRequestManager;
import com.dortalor.android.datasourceadapter.translate.TranslateComponents;
import com.dortalor.android.datasourceadapter.translate.TranslateComponents2;
import com.dortalor.android.datasourceadapter.translate.TranslatorImpl;
import com.dortalor.android.datasourceadapter.translator.TranslateOptions;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * sizeOf is not overridden, so each entry counts as 1 and maxSize is the number of translators
 * kept; with maxSize 3, a fourth distinct key evicts the least recently used one.
 */
public final class TranslatorCache extends LruCache {
  public TranslatorCache(int maxSize) {
    super(maxSize);
  }

  @Override
  public final Object create(Object o) {
    TranslateOptions options = (TranslateOptions)o;
    Intrinsics.checkNotNullParameter(options, "options");

    TranslateComponents components = (TranslateComponents)(
      ComponentRegistry.getInstance().get(TranslateComponents.class)
    );

    zztc builder = new zztc();
    builder.zza(options.sourceLanguage);
    builder.zzb(options.targetLanguage);
    // The request holds the language pair and goes to the logger, so later events can attach it
    // through event.zze.
    zzte request = builder.zzc();

    Object defaultCallback = TranslatorEventLogger.DEFAULT;
    TranslateComponents2 components2 = components.translateComponents2;
    zzva remoteConfig = components2.remoteConfig;
    zzuy modelStore = components2.modelStore;
    TranslatorEventLogger callback = new TranslatorEventLogger(modelStore, 2, remoteConfig, request);

    // The native engine comes from reloadTask for the same options, and the executor from the
    // downloader's provider.
    TranslateJni jni = (TranslateJni)components.reloadTask.get(options);
    Executor executor = (Executor)components.downloader.executorProvider.get();
    Provider provider = components.provider;
    AdRequestManager adRequestManager = components.adRequestManager;
    TranslatorImpl impl = new TranslatorImpl(provider, jni, callback, executor, adRequestManager);

    IndexedTask task = new IndexedTask(impl, 1);
    ComponentProvider componentProvider = components.modelSettings;
    componentProvider.getClass();
    zzsh commonKey = zzss.zzb("common");
    ComponentScope scope = componentProvider.scope;
    // The handle is set before impl is returned, so callers of get never see taskExecutor unset.
    impl.taskExecutor = new ResourceHandle(impl, scope, task, commonKey);

    // Take a reference on the native translator
    AtomicInteger refCount = (AtomicInteger)((TranslateJni)impl.atomicReference.get()).d_3;
    refCount.incrementAndGet();

    TranslatorEventLogger dataCallback = (TranslatorEventLogger)impl.dataCallback;
    // getClass() throws NullPointerException if impl holds no logger, before any event is built.
    dataCallback.getClass();
    zzoc modelOptions = new zzoa().zzd();
    zzsb event = new zzsb();
    event.zze((zzte)dataCallback.request);
    event.zzb(modelOptions);
    // Only builds log this event, so cache hits log nothing.
    dataCallback.logEvent(event, zzoq.ON_DEVICE_TRANSLATOR_CREATE);
    components.fileWriter.stream.zza(zzvy.zza);

    return impl;
  }

  @Override
  public final void entryRemoved(boolean evicted, Object key, Object oldValue, Object newValue) {
    Intrinsics.checkNotNullParameter(key, "key");
    Intrinsics.checkNotNullParameter(oldValue, "oldValue");
    TranslatorImpl translatorImpl = (TranslatorImpl)oldValue;
    translatorImpl.close();
  }
}
