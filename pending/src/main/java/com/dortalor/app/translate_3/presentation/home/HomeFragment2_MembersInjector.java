/*
 * Fills the injectable fields of a HomeFragment2 from five providers. injectMembers first sets the
 * two fields declared on BaseFragment through that class's injector, then the three fields
 * HomeFragment2 declares itself. Each static inject method writes one field directly and can also
 * be called on its own.
 */
package com.dortalor.app.translate_3.presentation.home;

import ads.InterAdManager;

import com.dortalor.app.translate_3.AppSessionStateManager;
import com.dortalor.app.translate_3.data.local.sharepref.SharePreferenceProvider;
import com.dortalor.app.translate_3.presentation.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import update.InAppUpdateManager;

@DaggerGenerated
@QualifierMetadata("com.dortalor.app.translate_3.di.InterAdQualifier")
public final class HomeFragment2_MembersInjector implements MembersInjector<HomeFragment2> {
    private final Provider<AppSessionStateManager> appSessionStateManagerProvider;
    private final Provider<InterAdManager> interAdProvider;
    private final Provider<InAppUpdateManager> mInAppUpdateManagerProvider;
    private final Provider<CoroutineDispatcher> mainDispatcherIntermediateProvider;
    private final Provider<SharePreferenceProvider> sharePreferenceProvider;

    /**
     * Providers are matched by position: session state, dispatcher, preferences, update manager,
     * ad manager. create passes them through in the same order, so callers must follow it too.
     */
    public HomeFragment2_MembersInjector(Provider<AppSessionStateManager> provider, Provider<CoroutineDispatcher> provider2, Provider<SharePreferenceProvider> provider3, Provider<InAppUpdateManager> provider4, Provider<InterAdManager> provider5) {
        this.appSessionStateManagerProvider = provider;
        this.mainDispatcherIntermediateProvider = provider2;
        this.sharePreferenceProvider = provider3;
        this.mInAppUpdateManagerProvider = provider4;
        this.interAdProvider = provider5;
    }

    public static MembersInjector<HomeFragment2> create(Provider<AppSessionStateManager> provider, Provider<CoroutineDispatcher> provider2, Provider<SharePreferenceProvider> provider3, Provider<InAppUpdateManager> provider4, Provider<InterAdManager> provider5) {
        return new HomeFragment2_MembersInjector(provider, provider2, provider3, provider4, provider5);
    }

    @Override
    public void injectMembers(HomeFragment2 homeFragment2) {
        // The two BaseFragment fields are written through BaseFragment_MembersInjector, so this
        // class reuses that injector's assignments rather than repeating them.
        BaseFragment_MembersInjector.injectAppSessionStateManager(homeFragment2, this.appSessionStateManagerProvider.get());
        BaseFragment_MembersInjector.injectMainDispatcherIntermediate(homeFragment2, this.mainDispatcherIntermediateProvider.get());
        // Each provider is read once per injectMembers call. Injecting the same fragment again
        // reads them afresh and overwrites the fields.
        injectSharePreferenceProvider(homeFragment2, this.sharePreferenceProvider.get());
        injectMInAppUpdateManager(homeFragment2, this.mInAppUpdateManagerProvider.get());
        injectInterAd(homeFragment2, this.interAdProvider.get());
    }

    @InjectedFieldSignature("com.dortalor.app.translate_3.presentation.home.HomeFragment2.interAd")
    public static void injectInterAd(HomeFragment2 homeFragment2, InterAdManager interAdManager) {
        // A plain field write, so interAd must be visible from this package. The value is stored
        // as given, with no null check.
        homeFragment2.interAd = interAdManager;
    }

    @InjectedFieldSignature("com.dortalor.app.translate_3.presentation.home.HomeFragment2.mInAppUpdateManager")
    public static void injectMInAppUpdateManager(HomeFragment2 homeFragment2, InAppUpdateManager inAppUpdateManager) {
        homeFragment2.mInAppUpdateManager = inAppUpdateManager;
    }

    @InjectedFieldSignature("com.dortalor.app.translate_3.presentation.home.HomeFragment2.sharePreferenceProvider")
    public static void injectSharePreferenceProvider(HomeFragment2 homeFragment2, SharePreferenceProvider sharePreferenceProvider) {
        homeFragment2.sharePreferenceProvider = sharePreferenceProvider;
    }
}
