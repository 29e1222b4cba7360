package com.dortalor.android.datasourceadapter.network;

import android.net.ConnectivityManager;
import android.net.Network;

import com.dortalor.android.datasourceadapter.channel.ChannelSink;
import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashSet;

import kotlinx.coroutines.channels.c;

/**
 * Keeps every network reported available, so losing one still passes true while another remains.
 */
public final class NetworkAvailabilityCallback extends ConnectivityManager.NetworkCallback {

  /**
   * Because this is a set, a repeated onAvailable for the same network is stored once.
   */
  public final LinkedHashSet networks = new LinkedHashSet();

  public final ChannelSink channel;

  public NetworkAvailabilityCallback(ChannelSink channel) {
    this.channel = channel;
  }

  @Override
  public final void onAvailable(Network network) {
    Intrinsics.checkNotNullParameter(network, "network");
    this.networks.add(network);
    // channel must be a c, or this cast throws ClassCastException.
    c producer = (c) this.channel;
    producer.getClass();
    producer.e(true);
  }

  @Override
  public final void onLost(Network network) {
    Intrinsics.checkNotNullParameter(network, "network");
    this.networks.remove(network);
    c producer = (c) this.channel;
    producer.getClass();
    producer.e(!this.networks.isEmpty());
  }
}
