/*
 * Fills three injected fields of any BaseFragment: a PreferenceFlagStore, a CoroutineDispatcher
 * and a RemoteConfigRepository. injectMembers() resolves each provider once and hands the value to
 * that field's own static setter, which assigns it directly. The setters are generic in the
 * binding type VB, so one injector serves every subclass's binding. These fields are set after the
 * object exists, so the fragment cannot rely on them in its constructor or field initializers.
 */
package com.dortalor.app.translate_3.presentation.base;

import androidx.viewbinding.ViewBinding;
import com.dortalor.android.datasourceadapter.component.PreferenceFlagStore;
import com.dortalor.android.datasourceadapter.common3.RemoteConfigRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Records the AppDispatcher qualifier used on one of the injected fields. The component therefore
 * matches that field against the qualified binding instead of an unqualified one.
 */
@QualifierMetadata({
        "com.dortalor.app.translate_3.utils.AppDispatcher"
})
@DaggerGenerated
public final class BaseFragment_MembersInjector<VB extends ViewBinding> implements MembersInjector<BaseFragment<VB>> {
    private final Provider<PreferenceFlagStore> appSessionStateManagerProvider;

    private final Provider<CoroutineDispatcher> mainDispatcherIntermediateProvider;

    private final Provider<RemoteConfigRepository> remoteConfigControllerProvider;

    public BaseFragment_MembersInjector(
            Provider<PreferenceFlagStore> appSessionStateManagerProvider,
            Provider<CoroutineDispatcher> mainDispatcherIntermediateProvider,
            Provider<RemoteConfigRepository> remoteConfigControllerProvider) {
        this.appSessionStateManagerProvider = appSessionStateManagerProvider;
        this.mainDispatcherIntermediateProvider = mainDispatcherIntermediateProvider;
        this.remoteConfigControllerProvider = remoteConfigControllerProvider;
    }

    // The fields are set in this order: appSessionStateManager, then mainDispatcherIntermediate,
    // then remoteConfigController. Each provider is asked once per call, and all three fields are
    // written before the method returns.
    @Override
    public void injectMembers(BaseFragment<VB> instance) {
        injectAppSessionStateManager(instance, appSessionStateManagerProvider.get());
        injectMainDispatcherIntermediate(instance, mainDispatcherIntermediateProvider.get());
        injectRemoteConfigController(instance, remoteConfigControllerProvider.get());
    }

    // VB is inferred where create() is called. The type parameter only keeps the BaseFragment<VB>
    // types lined up and has no effect at runtime because of erasure.
    public static <VB extends ViewBinding> MembersInjector<BaseFragment<VB>> create(
            Provider<PreferenceFlagStore> appSessionStateManagerProvider,
            Provider<CoroutineDispatcher> mainDispatcherIntermediateProvider,
            Provider<RemoteConfigRepository> remoteConfigControllerProvider) {
        return new BaseFragment_MembersInjector<VB>(appSessionStateManagerProvider, mainDispatcherIntermediateProvider, remoteConfigControllerProvider);
    }

    @InjectedFieldSignature("com.dortalor.app.translate_3.presentation.base.BaseFragment.appSessionStateManager")
    public static <VB extends ViewBinding> void injectAppSessionStateManager(BaseFragment<VB> instance,
            PreferenceFlagStore appSessionStateManager) {
        instance.appSessionStateManager = appSessionStateManager;
    }

    // This is a plain assignment, so the field must accept a CoroutineDispatcher and be visible
    // from this package.
    @InjectedFieldSignature("com.dortalor.app.translate_3.presentation.base.BaseFragment.mainDispatcherIntermediate")
    public static <VB extends ViewBinding> void injectMainDispatcherIntermediate(BaseFragment<VB> instance,
            CoroutineDispatcher mainDispatcherIntermediate) {
        instance.mainDispatcherIntermediate = mainDispatcherIntermediate;
    }

    @InjectedFieldSignature("com.dortalor.app.translate_3.presentation.base.BaseFragment.remoteConfigController")
    public static <VB extends ViewBinding> void injectRemoteConfigController(
            BaseFragment<VB> instance, RemoteConfigRepository remoteConfigController) {
        instance.remoteConfigController = remoteConfigController;
    }
}
