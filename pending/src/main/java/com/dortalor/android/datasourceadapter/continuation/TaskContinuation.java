/*
 * Adapts two unrelated asynchronous callbacks to the Play services Tasks API through one class
 * with three untyped fields. Each constructor fills the fields for only one of the two then
 * methods. The other then method must not be called on that instance, because its casts would
 * throw ClassCastException.
 */
package com.dortalor.android.datasourceadapter.continuation;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FcmBroadcastProcessor;
import com.google.firebase.remoteconfig.internal.ConfigCacheClient;
import com.google.firebase.remoteconfig.internal.ConfigContainer;

public final class TaskContinuation implements SuccessContinuation, Continuation {

  public TaskContinuation(ConfigCacheClient configCacheClient, boolean enabled, ConfigContainer configContainer) {
    this.first = configCacheClient;
    this.enabled = enabled;
    this.second = configContainer;
  }

  /**
   * Holds the Intent or the ConfigContainer, depending on which constructor ran.
   */
  public final Object second;

  public final Object first;

  public final boolean enabled;

  public TaskContinuation(Context context, Intent intent, boolean enabled) {
    this.first = context;
    this.second = intent;
    this.enabled = enabled;
  }

  @Override
  public final Object then(Task task) {
    return FcmBroadcastProcessor.a((Context) this.first, (Intent) this.second, this.enabled, task);
  }

  @Override
  public final Task then(Object obj) {
    // obj is cast to Void, so only null passes the cast.
    return ConfigCacheClient.a((ConfigCacheClient) this.first, this.enabled, (ConfigContainer) this.second, (Void) obj);
  }
}
