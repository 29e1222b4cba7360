/*
 * Serves three unrelated Firebase values through one Provider, chosen by an integer type. get
 * stores no result in this class, so each call invokes the chosen static method again.
 */
package com.dortalor.android.datasourceadapter.provider;

import android.content.Context;

import com.google.firebase.FirebaseApp;
import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRuntime;
import com.google.firebase.heartbeatinfo.DefaultHeartBeatController;
import com.google.firebase.inject.Provider;

@SuppressWarnings("rawtypes")
public final class ComponentProvider implements Provider {

  @SuppressWarnings("unused")
  public ComponentProvider(Context context, String heartbeatInfoStorageName) {
    // This constructor fixes type 2 and stores its arguments swapped, with the name in first and
    // the context in second, which is the layout the default branch reads.
    type = 2;
    this.first = heartbeatInfoStorageName;
    this.second = context;
  }

  public final int type;
  public final Object first;
  public final Object second;

  /**
   * Callers must pair type with matching objects: 0 needs a FirebaseApp and a Context, and 1 a
   * ComponentRuntime and a Component. Any other value expects a String and a Context, or get
   * throws ClassCastException.
   */
  public ComponentProvider(int type, Object first, Object second) {
    this.type = type;
    this.first = first;
    this.second = second;
  }

  @Override
  public final Object get() {
    switch (type) {
      case 0:
        FirebaseApp firebaseApp = (FirebaseApp) this.first;
        return FirebaseApp.b(firebaseApp, (Context) second);
      case 1:
        return ComponentRuntime.a((ComponentRuntime) this.first, (Component) this.second);
      default:
        Context context =  (Context) second;
        String str = (String) first;
        return DefaultHeartBeatController.b(context, str);
    }
  }

}
