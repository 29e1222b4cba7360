/*
 * Adapts ad event callbacks to an AdEventListener for a single ad unit and ignores load, show and
 * dismiss callbacks. Click and reward notifications carry the stored ad unit id and the network
 * from the stored AdUnitInfo. The network string passed to each callback is never used.
 */
package com.dortalor.sdk.ik_sdk.ads6;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.sdk.ik_sdk.callback.AdEventListener;
import com.dortalor.sdk.ik_sdk.callback.AdEventTracker;

// Only click and reward events are forwarded to the listener.
public final class AdUnitListener implements AdEventTracker {

 public final AdEventListener listener;
 public final String adUnitId;
 public final AdUnitInfo adUnitInfo;

 public AdUnitListener(AdEventListener adListener, String adUnitId2, AdUnitInfo adUnitInfo2) {
  this.listener = adListener;
  this.adUnitId = adUnitId2;
  this.adUnitInfo = adUnitInfo2;
 }

 @Override
 public final void onLoadRequested(String adNetwork) {
 }

 @Override
 public final void onLoadFailed(String adNetwork, IKAdError error) {
 }

 @Override
 public final void onShown(String adNetwork) {
 }

 @Override
 public final void onClicked(String adNetwork) {
  // The adUnitInfo given to the constructor must be non-null by the time a click or reward
  // arrives, or this dereference throws.
  this.listener.notifyAdClicked(this.adUnitId, this.adUnitInfo.adNetwork);
 }

 @Override
 public final void onDismissed(String adNetwork) {
 }

 @Override
 public final void onRewarded(String adNetwork) {
  this.listener.notifyAdRewarded(this.adUnitId, this.adUnitInfo.adNetwork);
 }
}
