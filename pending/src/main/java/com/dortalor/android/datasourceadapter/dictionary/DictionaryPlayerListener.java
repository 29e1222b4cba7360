/*
 * Reacts to player events for a DictionaryFragment: an error or the ended state turns off the
 * speaking indicator on the fragment's speakView, and an error also shows a toast when the
 * fragment still has a Context.
 */
package com.dortalor.android.datasourceadapter.dictionary;

import android.content.Context;

import androidx.media3.common.PlaybackException;

import com.dortalor.android.datasourceadapter.intrinsics.Intrinsics;
import com.dortalor.android.datasourceadapter.player.PlayerEventListener;
import com.dortalor.android.datasourceadapter.ui.FragmentResultBridge;
import com.dortalor.app.translate_3.presentation.dictionary.DictionaryFragment;

public final class DictionaryPlayerListener implements PlayerEventListener {
    public final DictionaryFragment fragment;

    public DictionaryPlayerListener(DictionaryFragment dictionaryFragment) {
        this.fragment = dictionaryFragment;
    }

    @Override
    public final void onPlayerError(PlaybackException playbackException) {
        // A null error fails here, before any view is touched.
        Intrinsics.checkNotNullParameter(playbackException, "error");
        DictionaryFragment.access$getBinding(this.fragment).speakView.setStateSpeaking(false);
        // Fragment.getContext returns null while the fragment is not attached to a host, so the
        // toast is skipped in that case instead of being built without a context.
        Context context = this.fragment.getContext();
        if (context != null) {
            FragmentResultBridge.showToast(context, "audio error!");
        }
    }

    @Override
    public final void onPlaybackStateChanged(int playbackState) {
        // 4: playback ended
        if (playbackState == 4) {
            // The ended state clears the speaking indicator, as an error does.
            DictionaryFragment.access$getBinding(this.fragment).speakView.setStateSpeaking(false);
        }
    }
}
