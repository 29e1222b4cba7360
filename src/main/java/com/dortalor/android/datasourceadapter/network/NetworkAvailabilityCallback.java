/*
 * Reports whether at least one network is available. It keeps the set of networks the system has
 * announced and not yet lost, and pushes a boolean into channel on each change.
 */
package com.dortalor.android.datasourceadapter.network;

import android.net.ConnectivityManager;
import android.net.Network;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashSet;

public final class NetworkAvailabilityCallback extends ConnectivityManager.NetworkCallback {

  public final LinkedHashSet networks = new LinkedHashSet();

  public final Function1<Boolean, ?> channel;

  public NetworkAvailabilityCallback(Function1<Boolean, ?> channel) {
    this.channel = channel;
  }

  @Override
  public final void onAvailable(Network network) {
    Intrinsics.checkNotNullParameter(network, "network");
    // The set ignores duplicates, so a repeated onAvailable for the same network is counted once.
    this.networks.add(network);
    this.channel.invoke(true);
  }

  @Override
  public final void onLost(Network network) {
    Intrinsics.checkNotNullParameter(network, "network");
    this.networks.remove(network);
    // With two networks up, losing one reports true and losing the second reports false. Losing an
    // unknown network leaves the set unchanged.
    this.channel.invoke(!this.networks.isEmpty());
  }
}
