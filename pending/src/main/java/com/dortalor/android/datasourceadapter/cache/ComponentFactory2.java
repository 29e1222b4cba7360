/*
 * Builds a ComponentBundle by wiring a graph of providers around one Context. A constructor
 * chooses which Context to keep, and build() creates each provider once, passing earlier ones into
 * later ones so that consumers share the same instances. Several providers are wrapped with
 * DoubleCheck.of. The wrapped fetcher provider is handed to the repository and to both decoder
 * factories in several slots. build() needs a Context to have been set; the no-argument
 * constructor leaves it null, and build() rejects that.
 */
package com.dortalor.android.datasourceadapter.cache;

import android.content.Context;

import com.dortalor.android.datasourceadapter.component.ComponentBundle;
import com.dortalor.android.datasourceadapter.component.DataFetcherFactory;
import com.dortalor.android.datasourceadapter.component.SourceModule;
import com.dortalor.android.datasourceadapter.decoder.ResourceDecoderFactory;
import com.dortalor.android.datasourceadapter.decoder.StreamDecoderFactory;
import com.dortalor.android.datasourceadapter.inject.DoubleCheck;
import com.dortalor.android.datasourceadapter.provider.CombinedProvider;
import com.dortalor.android.datasourceadapter.provider.ProviderFactory;
import com.dortalor.android.datasourceadapter.repository.ResourceRepository;
import com.dortalor.android.datasourceadapter.repository.ResultHolder;

import javax.inject.Provider;

public final class ComponentFactory2 {
    public Context context;

    /**
     * Mode 2 keeps the application Context instead of the argument; any other mode, e.g. 0, stores
     * the argument itself, so an Activity passed with mode 0 stays referenced by this factory.
     */
    public ComponentFactory2(Context context, int mode) {
        switch (mode) {
            case 2:
                this.context = context.getApplicationContext();
                return;
            default:
                this.context = context;
                return;
        }
    }

    public ComponentBundle build() {
        final Context context = this.context;
        // Fails fast with an IllegalStateException naming android.content.Context when no Context
        // was supplied, as after the no-argument constructor.
        if (context == null) {
            throw new IllegalStateException(Context.class.getCanonicalName() + " must be set");
        }
        final ComponentBundle component = new ComponentBundle();
        // config
        component.config = DoubleCheck.of(SourceModule.defaultConfig);

        // context provider
        final ProviderFactory cp = new ProviderFactory(context, 3);
        component.contextProvider = cp;

        // Each provider built from here on takes cp as input, directly or through another
        // provider, so every consumer derives from the same context provider instance.
        final ProviderFactory localSourcesProvider = new ProviderFactory(cp, 0);
        component.combinedProvider = DoubleCheck.of(new CombinedProvider(cp, localSourcesProvider, 0));

        final ProviderFactory byteBufferClassProvider = new ProviderFactory(cp, 2);
        component.providerFactory2 = byteBufferClassProvider;
        final Provider disposableContainerClassProvider = DoubleCheck.of(new ProviderFactory(cp, 1));
        component.providerFactory3 = disposableContainerClassProvider;
        final Provider downloadProgressReceiverClassProvider = DoubleCheck.of(new CombinedProvider(byteBufferClassProvider, disposableContainerClassProvider, 1));
        component.dataFetcherProvider = downloadProgressReceiverClassProvider;

        // One ResultHolder is created per build and is passed only to parserProvider.
        final ResultHolder clientBuilderProvider = new ResultHolder();

        final DataFetcherFactory parserProvider = new DataFetcherFactory(cp, downloadProgressReceiverClassProvider, clientBuilderProvider, 1);

        // downloadProgressReceiverClassProvider fills two argument slots here and three in
        // StreamDecoderFactory, so each of those slots receives the same wrapped provider object.
        final ResourceRepository resourceRepository = new ResourceRepository(component.config, component.combinedProvider, parserProvider, downloadProgressReceiverClassProvider, downloadProgressReceiverClassProvider);
        final StreamDecoderFactory streamDecoderFactory = new StreamDecoderFactory(cp, component.combinedProvider, downloadProgressReceiverClassProvider, parserProvider, component.config, downloadProgressReceiverClassProvider, downloadProgressReceiverClassProvider);
        final ResourceDecoderFactory resourceDecoderFactory = new ResourceDecoderFactory(component.config, downloadProgressReceiverClassProvider, parserProvider, downloadProgressReceiverClassProvider);
        // The mode-0 DataFetcherFactory combines the repository and both decoder factories; its
        // DoubleCheck wrapper becomes resourceProvider, the last field set before the bundle is
        // returned.
        final DataFetcherFactory injectableProvider = new DataFetcherFactory(resourceRepository, streamDecoderFactory, resourceDecoderFactory, 0);
        component.resourceProvider = DoubleCheck.of(injectableProvider);
        return component;
    }

    public ComponentFactory2() {
    }
}
