/*
 * Creates EventChannel objects with no dependencies: get forwards to newInstance, which constructs
 * a new EventChannel every time. The empty ScopeMetadata marks the binding as unscoped.
 */
package com.dortalor.app.translate_3.utils;

import com.dortalor.android.datasourceadapter.common3.EventChannels;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class EventChannel_Factory<E> implements Factory<EventChannel> {
  @Override
  public EventChannel get() {
    return newInstance();
  }

  public static <E> EventChannel_Factory<E> create() {
    return EventChannels.eventChannelFactory;
  }

  public static <E> EventChannel newInstance() {
    return new EventChannel();
  }
}
