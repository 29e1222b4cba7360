/*
 * Defines the application-wide dependency graph that Dagger implements from this abstract class.
 * The listed modules supply its bindings, and the @Singleton scope keeps one instance of each
 * singleton-scoped binding for the life of the component. The implemented interfaces expose its
 * entry points. The two builder modules in the list make the activity-retained and service
 * components children of this graph, so every binding here is visible to them as well.
 */
package com.dortalor.app.translate_3;

import androidx.hilt.work.HiltWrapper_WorkerFactoryModule;

import com.dortalor.app.translate_3.data.di.HiltWrapper_DataModule;
import com.dortalor.app.translate_3.data.di.NetworkModule;
import com.dortalor.app.translate_3.data.di.RoomModule;
import com.dortalor.app.translate_3.di.AppModule;
import com.dortalor.app.translate_3.presentation.HomeWidgetProvider_GeneratedInjector;
import com.dortalor.app.translate_3.service.CancelUnlockFeatureWorker_HiltModule;
import com.dortalor.app.translate_3.service.DictionaryDailyService_HiltModule;
import com.dortalor.app.translate_3.service.NotificationDailyNewWorker_HiltModule;
import com.dortalor.app.translate_3.service.TranslateFileWorker_HiltModule;
import com.dortalor.app.translate_3.service.TranslateOfficeWorker_HiltModule;
import com.dortalor.app.translate_3.utils.DispatchersModule;

import dagger.Component;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

@Component(
        modules = {
                AppModule.class,
                ApplicationContextModule.class,
                CancelUnlockFeatureWorker_HiltModule.class,
                DictionaryDailyService_HiltModule.class,
                DispatchersModule.class,
                HiltWrapper_DataModule.class,
                HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
                HiltWrapper_WorkerFactoryModule.class,
                NetworkModule.class,
                NotificationDailyNewWorker_HiltModule.class,
                RoomModule.class,
                TranslateApplication_HiltComponents$ActivityRetainedCBuilderModule.class,
                TranslateApplication_HiltComponents$ServiceCBuilderModule.class,
                TranslateFileWorker_HiltModule.class,
                TranslateOfficeWorker_HiltModule.class
        }
)
@Singleton
public abstract class TranslateApplication_HiltComponents$SingletonC
    implements TranslateApplication_GeneratedInjector,
        HomeWidgetProvider_GeneratedInjector,
        FragmentGetContextFix.FragmentGetContextFixEntryPoint,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
        ServiceComponentManager.ServiceComponentBuilderEntryPoint,
        SingletonComponent,
        GeneratedComponent {

}
