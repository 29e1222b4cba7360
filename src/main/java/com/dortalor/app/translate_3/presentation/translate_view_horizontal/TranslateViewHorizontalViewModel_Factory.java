/*
 * Builds TranslateViewHorizontalViewModel instances for Dagger. Each call to get pulls an
 * EventChannel from the provider and passes it to the view model's constructor through
 * newInstance.
 */
package com.dortalor.app.translate_3.presentation.translate_view_horizontal;

import com.dortalor.app.translate_3.utils.EventChannel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class TranslateViewHorizontalViewModel_Factory implements Factory<TranslateViewHorizontalViewModel> {
    private final Provider<EventChannel> eventChannelProvider;

    public TranslateViewHorizontalViewModel_Factory(Provider<EventChannel> eventChannelProvider) {
        this.eventChannelProvider = eventChannelProvider;
    }

    public static TranslateViewHorizontalViewModel_Factory create(Provider<EventChannel> eventChannelProvider) {
        return new TranslateViewHorizontalViewModel_Factory(eventChannelProvider);
    }

    /**
     * Static, so callers that already hold an EventChannel can build the view model without a
     * provider.
     */
    public static TranslateViewHorizontalViewModel newInstance(EventChannel eventChannel) {
        return new TranslateViewHorizontalViewModel(eventChannel);
    }

    @Override
    public TranslateViewHorizontalViewModel get() {
        // Queries the provider on every call, so each view model receives whatever EventChannel
        // the binding yields.
        return newInstance(this.eventChannelProvider.get());
    }
}
