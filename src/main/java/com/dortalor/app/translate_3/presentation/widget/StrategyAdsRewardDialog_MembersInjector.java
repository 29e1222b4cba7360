/*
 * Fills the remoteConfigController field of a StrategyAdsRewardDialog with a
 * RemoteConfigRepository taken from a Dagger provider. injectMembers asks the provider for an
 * instance on each call and passes it to the static injectRemoteConfigController, which writes the
 * field. create is the static way to build the injector.
 */
package com.dortalor.app.translate_3.presentation.widget;

import com.dortalor.android.datasourceadapter.common3.RemoteConfigRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class StrategyAdsRewardDialog_MembersInjector implements MembersInjector<StrategyAdsRewardDialog> {
    private final Provider<RemoteConfigRepository> remoteConfigControllerProvider;

    public StrategyAdsRewardDialog_MembersInjector(Provider<RemoteConfigRepository> remoteConfigControllerProvider) {
        super();
        this.remoteConfigControllerProvider = remoteConfigControllerProvider;
    }

    public static MembersInjector<StrategyAdsRewardDialog> create(Provider<RemoteConfigRepository> remoteConfigControllerProvider) {
        return new StrategyAdsRewardDialog_MembersInjector(remoteConfigControllerProvider);
    }

    @InjectedFieldSignature(value="com.dortalor.app.translate_3.presentation.widget.StrategyAdsRewardDialog.remoteConfigController")
    public static void injectRemoteConfigController(StrategyAdsRewardDialog dialog, RemoteConfigRepository remoteConfigController) {
        // Assigns the field directly, so in Java terms it must be non-private and visible from
        // this package.
        dialog.remoteConfigController = remoteConfigController;
    }

    @Override
    public void injectMembers(StrategyAdsRewardDialog dialog) {
        // Nothing is cached here; the provider alone decides whether each call yields a new or a
        // shared repository.
        StrategyAdsRewardDialog_MembersInjector.injectRemoteConfigController(dialog, remoteConfigControllerProvider.get());
    }
}
