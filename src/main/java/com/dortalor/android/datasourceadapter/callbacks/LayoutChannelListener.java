/*
 * Turns each global layout pass into a Unit signal sent to a channel; offer does not suspend, so a
 * signal the channel cannot take at once is not queued here.
 */
package com.dortalor.android.datasourceadapter.callbacks;

import android.view.ViewTreeObserver;

import kotlin.Unit;
import kotlinx.coroutines.channels.SendChannel;

public final class LayoutChannelListener implements ViewTreeObserver.OnGlobalLayoutListener {
   public final SendChannel channel;

   public LayoutChannelListener(SendChannel channel) {
      this.channel = channel;
   }

   @Override
   public final void onGlobalLayout() {
      Unit unit = Unit.INSTANCE;
      SendChannel target = this.channel;
      target.offer(unit);
   }
}
