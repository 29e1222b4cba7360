/*
 * Callback that receives the new muted state after a mute change.
 */
package com.dortalor.android.datasourceadapter.video;

public interface MuteListener {
     void onMuteChanged(boolean muted);
}
