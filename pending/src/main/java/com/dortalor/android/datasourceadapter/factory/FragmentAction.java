/*
 * Holds a host, a fragment and a tag from construction and later runs one of two static
 * BaseFragment calls on them. The call happens when whoever holds this Function0 invokes it.
 */
package com.dortalor.android.datasourceadapter.factory;

import kotlin.Unit;
import com.dortalor.app.translate_3.presentation.base.BaseFragment;

import kotlin.jvm.functions.Function0;

/**
 * A deferred BaseFragment operation on a banner host. Both branches return Unit.INSTANCE.
 */
public final class FragmentAction implements Function0 {
   // Selects which fragment operation is run.
   public final int type;
   public final BannerHost host;
   public final BaseFragment fragment;
   public final String tag;

   public FragmentAction(BannerHost host, BaseFragment fragment, String tag, int type) {
      this.type = type;
      this.host = host;
      this.fragment = fragment;
      this.tag = tag;
   }

   @Override
   public final Object invoke() {
      // Type 0 calls show. Every other value, not only 1, calls loadAd with the same three
      // arguments.
      switch(this.type) {
      case 0:
         BaseFragment.show(this.host, this.fragment, this.tag);
         return Unit.INSTANCE;
      default:
         BaseFragment.loadAd(this.host, this.fragment, this.tag);
         return Unit.INSTANCE;
      }
   }
}
