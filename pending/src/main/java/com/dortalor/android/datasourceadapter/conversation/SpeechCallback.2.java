package com.dortalor.android.datasourceadapter.conversation;

import android.app.Activity;

import kotlin.jvm.internal.Intrinsics;
import com.dortalor.android.datasourceadapter.realtime.SwapLanguageToggle;
import com.dortalor.android.datasourceadapter.recycler.BaseListAdapter;
import com.dortalor.android.datasourceadapter.translate2.TranslatorPanelAnimator;
import com.dortalor.android.datasourceadapter.tts.TextToSpeechManager;
import com.dortalor.app.translate_3.presentation.conversation.ConversationFragment;
import com.dortalor.app.translate_3.presentation.conversation.widget.LayoutViewInputConversation;
import com.dortalor.app.translate_3.presentation.phrase.detail.PhraseDetailFragment;
import com.dortalor.app.translate_3.presentation.translate_view_horizontal.TranslateHorizontalScreenState;
import com.dortalor.app.translate_3.presentation.translate_view_horizontal.TranslateViewHorizontalFragment;
import com.dortalor.app.translate_3.presentation.translator.TranslatorFragment;
import com.dortalor.app.translate_3.presentation.translator.real_time.TranslateRealTimeFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import java.util.List;

/**
 * type picks the host held in first: 0 ConversationFragment, 1 PhraseDetailFragment, 2
 * TranslateRealTimeFragment, 3 LayoutViewInputConversation, 4 TranslateViewHorizontalFragment, and
 * anything else TranslatorFragment. A host of the wrong type throws ClassCastException on the
 * first callback.
 */
public final class SpeechCallback extends com.dortalor.android.datasourceadapter.tts.SpeechCallback {

  public final int type;

  public final GeneratedComponentManagerHolder first;

  public SpeechCallback(GeneratedComponentManagerHolder fragment, int i) {
    this.type = i;
    this.first = fragment;
  }

  /**
   * Case 2 and the default case reset both the input and output views here, whatever str holds.
   */
  @Override
  public final void onError(String str) {
    switch (this.type) {
      case 2:
        Intrinsics.checkNotNullParameter(str, "typeSpeak");
        // Unlike onStop, this branch also calls stopSpeaking on the TTS manager before resetting
        // the views.
        TranslateRealTimeFragment realTimeFragment = (TranslateRealTimeFragment) this.first;
        ((TextToSpeechManager) realTimeFragment.getTtsManager()).stopSpeaking();
        realTimeFragment.binding.translateOutputView.showSpeakingState(false);
        realTimeFragment.binding.translateInputView.resetSpeakState();
        break;
      default:
        Intrinsics.checkNotNullParameter(str, "typeSpeak");
        TranslatorFragment translatorFragment = (TranslatorFragment) this.first;
        ((TextToSpeechManager) translatorFragment.getTtsManager()).stopSpeaking();
        translatorFragment.binding.translateOutputView.showSpeakingState(false);
        translatorFragment.binding.translateInputView.resetSpeakState();
        break;
    }
  }

  @Override
  public final void onProgress(float f, String str) {
    switch (this.type) {
      case 2:
        Intrinsics.checkNotNullParameter(str, "typeSpeak");
        TranslateRealTimeFragment realTimeFragment = (TranslateRealTimeFragment) this.first;
        // The type and fraction are handed to runOnUI rather than applied to views here.
        realTimeFragment.runOnUI(new SwapLanguageToggle(str, realTimeFragment, f));
        return;
      default:
        Intrinsics.checkNotNullParameter(str, "typeSpeak");
        TranslatorFragment translatorFragment = (TranslatorFragment) this.first;
        // getActivity is null once the fragment is detached, and in that case the progress update
        // is dropped.
        Activity activity = translatorFragment.getActivity();
        if (activity != null) {
          activity.runOnUiThread(new TranslatorPanelAnimator(str, translatorFragment, f));
          return;
        }
        return;
    }
  }

  /**
   * onStart sets isSpeaking true for types 0, 1 and 3, while onStop and onError set it false.
   */
  @Override
  public final void onStart(String str) {
    switch (this.type) {
      case 2:
        Intrinsics.checkNotNullParameter(str, "type");
        // Only "LANGUAGE_TO" resets the input view. Any other value, including an unexpected one,
        // hides the output speaking state.
        boolean equals = str.equals("LANGUAGE_TO");
        TranslateRealTimeFragment realTimeFragment = (TranslateRealTimeFragment) this.first;
        if (equals) {
          realTimeFragment.binding.translateInputView.resetSpeakState();
          return;
        } else {
          realTimeFragment.binding.translateOutputView.showSpeakingState(false);
          return;
        }
      default:
        Intrinsics.checkNotNullParameter(str, "type");
        boolean isTargetLanguage = str.equals("LANGUAGE_TO");
        TranslatorFragment translatorFragment = (TranslatorFragment) this.first;
        if (isTargetLanguage) {
          translatorFragment.binding.translateInputView.resetSpeakState();
          return;
        } else {
          translatorFragment.binding.translateOutputView.showSpeakingState(false);
          return;
        }
    }
  }

  /**
   * Clears speaking state only. Unlike onError, case 2 and the default case never call
   * stopSpeaking.
   */
  @Override
  public final void onStop(String str) {
    switch (this.type) {
      case 2:
        Intrinsics.checkNotNullParameter(str, "typeSpeak");
        TranslateRealTimeFragment fragment = (TranslateRealTimeFragment) this.first;
        fragment.binding.translateOutputView.showSpeakingState(false);
        fragment.binding.translateInputView.resetSpeakState();
        return;
      default:
        Intrinsics.checkNotNullParameter(str, "typeSpeak");
        TranslatorFragment translatorFragment = (TranslatorFragment) this.first;
        translatorFragment.binding.translateOutputView.showSpeakingState(false);
        translatorFragment.binding.translateInputView.resetSpeakState();
        return;
    }
  }
}
