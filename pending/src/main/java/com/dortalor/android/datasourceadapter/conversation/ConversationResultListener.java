/*
 * Receives both activity results and fragment results for one ConversationFragment and forwards
 * each to a static handler on that fragment, so one instance can be registered with both APIs.
 */
package com.dortalor.android.datasourceadapter.conversation;

import android.os.Bundle;

import androidx.activity.result.ActivityResult;

import com.dortalor.android.datasourceadapter.fragment.FragmentResultReceiver;
import com.dortalor.android.datasourceadapter.result.ActivityResultListener;
import com.dortalor.app.translate_3.presentation.conversation.ConversationFragment;

public final class ConversationResultListener implements ActivityResultListener, FragmentResultReceiver {

    public final ConversationFragment fragment;

    public ConversationResultListener(ConversationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onActivityResult(Object result) {
        // The result is cast to ActivityResult, so any other type throws ClassCastException.
        ConversationFragment.onVoiceResult(this.fragment, (ActivityResult) result);
    }

    @Override
    public void onResultReceived(Bundle result, String requestKey) {
        // The handler takes the request key before the bundle, the reverse of this callback's
        // order.
        ConversationFragment.onFeedbackResult(this.fragment, requestKey, result);
    }
}
