/*
 * Builds the ML Kit and translation components for a Firebase component container, one product per
 * type code chosen at construction. Each create call asks the container for its dependencies
 * through get, getProvider or setOf and wires them into a new object, so the container decides
 * what is built first and how often. The translation pieces form a chain: TranslatorCache needs
 * ThresholdHolder and DownloadTaskFactory, ModelManagerImpl needs TranslatorCache and
 * MlKitMigration, and the registrations that map model classes to managers feed the
 * ModelManagerRegistry set.
 */
package com.dortalor.android.datasourceadapter.componentfactory;

import android.content.Context;

import com.google.android.gms.internal.mlkit_common.zzss;
import com.google.android.gms.internal.mlkit_translate.zzvy;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.dortalor.android.datasourceadapter.customremote.CustomRemoteModelManager;
import com.dortalor.android.datasourceadapter.keyed.OnboardAdsHolder;
import com.dortalor.android.datasourceadapter.mlkitcommon.ComponentProvider;
import com.dortalor.android.datasourceadapter.mlkitcommon.ComponentRegistry;
import com.dortalor.android.datasourceadapter.mlkitcommon.ComponentScope;
import com.dortalor.android.datasourceadapter.mlkitcommon.ContextHolder;
import com.dortalor.android.datasourceadapter.mlkitcommon.SharedPool;
import com.dortalor.android.datasourceadapter.mlkitcommon.SharedPoolSelector;
import com.dortalor.android.datasourceadapter.mlkitcommon.TrackedReference;
import com.dortalor.android.datasourceadapter.registry.RegistryWrapper;
import com.dortalor.android.datasourceadapter.remotemodel.CustomModel;
import com.dortalor.android.datasourceadapter.remotemodel.ModelManagerRegistration;
import com.dortalor.android.datasourceadapter.remotemodel.ModelManagerRegistry;
import com.dortalor.android.datasourceadapter.support.CleanupAction;
import com.dortalor.android.datasourceadapter.tasks.StartupTask;
import com.dortalor.android.datasourceadapter.translate.DownloadTaskFactory;
import com.dortalor.android.datasourceadapter.translate.ModelFiles;
import com.dortalor.android.datasourceadapter.translate.ModelManagerImpl;
import com.dortalor.android.datasourceadapter.translate.MlKitMigration;
import com.dortalor.android.datasourceadapter.translate.ThresholdHolder;
import com.dortalor.android.datasourceadapter.translate.TranslateComponents;
import com.dortalor.android.datasourceadapter.translate.TranslateComponents2;
import com.dortalor.android.datasourceadapter.translate.TranslateJniFactory;
import com.dortalor.android.datasourceadapter.translate.TranslatorCache;
import com.dortalor.android.datasourceadapter.translateremote.TranslateRemoteModel;
import com.dortalor.android.datasourceadapter.worker.QueueWorker;

import java.lang.ref.ReferenceQueue;
import java.util.Set;

public final class MlKitComponentFactory implements ComponentFactory {
    // Selects which component this factory builds
    public final int type;

    /**
     * Because type is final, each instance builds one kind of component for its whole life, and
     * instances differ only by this code.
     */
    public MlKitComponentFactory(int i) {
        this.type = i;
    }

    @Override // com.google.firebase.components.ComponentFactory
    public final Object create(ComponentContainer componentContainer) {
        // Any type outside 0 to 19, for example 20 or -1, falls to the default branch and builds a
        // TranslatorCache.
        switch (this.type) {
            case 0:
                return new RegistryService((ComponentRegistry) componentContainer.get(ComponentRegistry.class));
            case 1:
                return new RegistryServiceAccessor((RegistryService) componentContainer.get(RegistryService.class), (SharedPoolSelector) componentContainer.get(SharedPoolSelector.class));
            case 2:
                return new RegistryWrapper((ComponentRegistry) componentContainer.get(ComponentRegistry.class));
            case 3:
                return new SharedPool();
            case 4:
                // setOf gathers every ModelManagerRegistration the container holds, such as the
                // ones cases 9 and 12 build for CustomModel and TranslateRemoteModel.
                return new ModelManagerRegistry(componentContainer.setOf(ModelManagerRegistration.class));
            case 5:
                // A Provider is passed rather than a SharedPool, so the pool is resolved only when
                // the selector calls the provider's get.
                return new SharedPoolSelector(componentContainer.getProvider(SharedPool.class));
            case 6:
                ComponentScope componentScope = new ComponentScope();
                CleanupAction cleanupAction = new CleanupAction(4);
                ReferenceQueue referenceQueue = componentScope.referenceQueue;
                Set set = componentScope.references;
                // A TrackedReference to the scope, tied to the scope's own queue and set and to a
                // CleanupAction(4), is added to that same set. The worker thread started below
                // drains exactly this queue and set.
                set.add(new TrackedReference(componentScope, referenceQueue, set, cleanupAction));
                // Daemon thread that drains the reference queue
                Thread thread = new Thread(new QueueWorker(referenceQueue, 17, set, false), "MlKitCleaner");
                // As a daemon, this cleaner thread does not hold the process open. A new thread is
                // started on every call that reaches this case.
                thread.setDaemon(true);
                thread.start();
                return componentScope;
            case 7:
                return new ComponentProvider((ComponentScope) componentContainer.get(ComponentScope.class));
            case 8:
                // The returned registry is discarded. The call only has the container resolve
                // ComponentRegistry before zzss.zzb is called with "common" and the manager is
                // made.
                componentContainer.get(ComponentRegistry.class);
                zzss.zzb("common");
                return new CustomRemoteModelManager();
            case 9:
                // Maps the CustomModel class to a provider of the manager kind that case 8 builds,
                // so that manager is resolved only when the provider is asked.
                return new ModelManagerRegistration(CustomModel.class, componentContainer.getProvider(CustomRemoteModelManager.class));
            case 10:
                return new ContextHolder((Context) componentContainer.get(Context.class));
            case 11:
                return new ModelManagerImpl((TranslatorCache) componentContainer.get(TranslatorCache.class), (MlKitMigration) componentContainer.get(MlKitMigration.class));
            case 12:
                // Same pattern as case 9, here for TranslateRemoteModel, pointing at a provider of
                // the ModelManagerImpl kind that case 11 creates.
                return new ModelManagerRegistration(TranslateRemoteModel.class, componentContainer.getProvider(ModelManagerImpl.class));
            case 13:
                Context context = (Context) componentContainer.get(Context.class);
                RegistryWrapper registryWrapper = (RegistryWrapper) componentContainer.get(RegistryWrapper.class);
                MlKitMigration mlKitMigration = new MlKitMigration(context, registryWrapper);
                // The startup task is posted to the migration's own executor before the object is
                // returned, so it may still be running when callers first use the migration.
                mlKitMigration.executor.execute(new StartupTask(mlKitMigration, 9));
                return mlKitMigration;
            case 14:
                return new TranslateJniFactory((ModelFiles) componentContainer.get(ModelFiles.class), (RegistryWrapper) componentContainer.get(RegistryWrapper.class), (TranslateComponents2) componentContainer.get(TranslateComponents2.class));
            case 15:
                // TranslatorCache comes through a provider while the other six dependencies are
                // resolved now, so the cache is built only when that provider's get is called.
                return new TranslateComponents(componentContainer.getProvider(TranslatorCache.class), (TranslateJniFactory) componentContainer.get(TranslateJniFactory.class), (TranslateComponents2) componentContainer.get(TranslateComponents2.class), (ModelFiles) componentContainer.get(ModelFiles.class), (SharedPoolSelector) componentContainer.get(SharedPoolSelector.class), (MlKitMigration) componentContainer.get(MlKitMigration.class), (ComponentProvider) componentContainer.get(ComponentProvider.class));
            case 16:
                return new TranslateComponents2();
            case 17:
                Context context2 = (Context) componentContainer.get(Context.class);
                // zzvy.zze is called twice with the container's Context: once passed to ModelFiles
                // directly and once wrapped in an OnboardAdsHolder.
                return new ModelFiles(zzvy.zze(context2), new OnboardAdsHolder(zzvy.zze((Context) componentContainer.get(Context.class))), (TranslateComponents2) componentContainer.get(TranslateComponents2.class), (RegistryWrapper) componentContainer.get(RegistryWrapper.class));
            case 18:
                return new ThresholdHolder();
            case 19:
                return new DownloadTaskFactory((ComponentRegistry) componentContainer.get(ComponentRegistry.class), (Context) componentContainer.get(Context.class), (TranslateComponents2) componentContainer.get(TranslateComponents2.class), (ModelFiles) componentContainer.get(ModelFiles.class), (RegistryWrapper) componentContainer.get(RegistryWrapper.class), (ContextHolder) componentContainer.get(ContextHolder.class));
            default:
                // Needs a ThresholdHolder and a DownloadTaskFactory, the kinds that cases 18 and
                // 19 build.
                return new TranslatorCache((ThresholdHolder) componentContainer.get(ThresholdHolder.class), (DownloadTaskFactory) componentContainer.get(DownloadTaskFactory.class));
        }
    }
}
