/*
 * Routes text-to-speech events to one of several screens, chosen by the type field, and keeps that
 * screen's speaking state in step. The object in first must match the type: 0 a
 * ConversationFragment, 1 a PhraseDetailFragment, 3 a LayoutViewInputConversation and 4 a
 * TranslateViewHorizontalFragment. A mismatch throws ClassCastException on the first event. Types
 * 0, 1 and 3 track an isSpeaking flag on the screen, while type 4 moves its view model between
 * SPEAKING and IDLE. Any other type ignores every event and skips the null check.
 */
package com.dortalor.android.datasourceadapter.conversation;


import kotlin.jvm.internal.Intrinsics;
import com.dortalor.android.datasourceadapter.recycler.BaseListAdapter;
import com.dortalor.app.translate_3.presentation.conversation.ConversationFragment;
import com.dortalor.app.translate_3.presentation.conversation.widget.LayoutViewInputConversation;
import com.dortalor.app.translate_3.presentation.phrase.detail.PhraseDetailFragment;
import com.dortalor.app.translate_3.presentation.translate_view_horizontal.TranslateHorizontalScreenState;
import com.dortalor.app.translate_3.presentation.translate_view_horizontal.TranslateViewHorizontalFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import java.util.List;

public final class SpeechCallback extends com.dortalor.android.datasourceadapter.tts.SpeechCallback {

  public final int type;

  public final GeneratedComponentManagerHolder first;

  /**
   * The concrete class of the holder is not checked here; each event casts it again.
   */
  public SpeechCallback(GeneratedComponentManagerHolder fragment, int type) {
    this.type = type;
    this.first = fragment;
  }

  /**
   * Case 2 and the default case reset both the input and output views here, whatever typeSpeak
   * holds.
   */
  @Override
  public final void onError(String typeSpeak) {
    // Type 0 also asks the view model to stop the conversation, which onStop does not do. Type 1
    // only clears the flag.
    switch (this.type) {
      case 0:
        Intrinsics.checkNotNullParameter(typeSpeak, "typeSpeak");
        ConversationFragment fragment = (ConversationFragment) this.first;
        fragment.isSpeaking = false;
        fragment.getViewModel().updateStopConversation();
        break;
      case 1:
        Intrinsics.checkNotNullParameter(typeSpeak, "typeSpeak");
        ((PhraseDetailFragment) this.first).isSpeaking = false;
        break;
      case 3:
        Intrinsics.checkNotNullParameter(typeSpeak, "typeSpeak");
        ((LayoutViewInputConversation) this.first).isSpeaking = false;
        break;
      case 4:
        Intrinsics.checkNotNullParameter(typeSpeak, "typeSpeak");
        ((TranslateViewHorizontalFragment) this.first).getViewModel().updateSpeakingState(TranslateHorizontalScreenState.IDLE);
        break;
      default:
        // Kind 2 (TranslateRealTimeFragment) and the others (TranslatorFragment) are held in the piece
        // SpeechCallback.2: those screens run their speech listener inline.
        return;
    }
  }

  @Override
  public final void onProgress(float progress, String typeSpeak) {
    // Completion is detected by exact equality with 1.0f, so a last value such as 0.999f never
    // ends the session from here. Type 1 instead sets isSpeaking true on every progress event,
    // even at 1.0f.
    switch (this.type) {
      case 0:
        Intrinsics.checkNotNullParameter(typeSpeak, "typeSpeak");
        // For example, progress 0.5f changes nothing, while 1.0f clears isSpeaking and stops the
        // conversation.
        if (progress == 1.0f) {
          ConversationFragment fragment = (ConversationFragment) this.first;
          fragment.isSpeaking = false;
          fragment.getViewModel().updateStopConversation();
          return;
        }
        return;
      case 1:
        Intrinsics.checkNotNullParameter(typeSpeak, "typeSpeak");
        ((PhraseDetailFragment) this.first).isSpeaking = true;
        return;
      case 3:
        Intrinsics.checkNotNullParameter(typeSpeak, "typeSpeak");
        if (progress == 1.0f) {
          LayoutViewInputConversation view = (LayoutViewInputConversation) this.first;
          view.isSpeaking = false;
          // If mAdapter is still null, the Kotlin runtime throws
          // UninitializedPropertyAccessException before the list is touched.
          BaseListAdapter mAdapter = view.mAdapter;
          if (mAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
            throw null;
          }
          // Takes the list the differ currently shows, lets the view rewrite it for the stopped
          // state, then submits the result back to the same adapter.
          List listData = mAdapter.differ.getCurrentList();
          Intrinsics.checkNotNullExpressionValue(listData, "getCurrentList(...)");
          List currentList = view.updateStopConversation(listData);
          mAdapter.submitList(currentList);
          return;
        }
        return;
      case 4:
        Intrinsics.checkNotNullParameter(typeSpeak, "typeSpeak");
        if (progress == 1.0f) {
          ((TranslateViewHorizontalFragment) this.first).getViewModel().updateSpeakingState(TranslateHorizontalScreenState.IDLE);
          return;
        }
        return;
      default:
        // Kind 2 (TranslateRealTimeFragment) and the others (TranslatorFragment) are held in the piece
        // SpeechCallback.2: those screens run their speech listener inline.
        return;
    }
  }

  @Override
  public final void onStart(String type) {
    // The parameter named type is the speech kind and does not affect the branch; the field
    // this.type chooses it.
    switch (this.type) {
      case 0:
        Intrinsics.checkNotNullParameter(type, "type");
        ((ConversationFragment) this.first).isSpeaking = true;
        return;
      case 1:
        Intrinsics.checkNotNullParameter(type, "type");
        ((PhraseDetailFragment) this.first).isSpeaking = true;
        return;
      case 3:
        Intrinsics.checkNotNullParameter(type, "type");
        ((LayoutViewInputConversation) this.first).isSpeaking = true;
        return;
      case 4:
        Intrinsics.checkNotNullParameter(type, "type");
        ((TranslateViewHorizontalFragment) this.first).getViewModel().updateSpeakingState(TranslateHorizontalScreenState.SPEAKING);
        return;
      default:
        // Kind 2 (TranslateRealTimeFragment) and the others (TranslatorFragment) are held in the piece
        // SpeechCallback.2: those screens run their speech listener inline.
        return;
    }
  }

  @Override
  public final void onStop(String typeSpeak) {
    // Same as onError, except that type 0 leaves the view model alone and only clears isSpeaking.
    switch (this.type) {
      case 0:
        Intrinsics.checkNotNullParameter(typeSpeak, "typeSpeak");
        ((ConversationFragment) this.first).isSpeaking = false;
        return;
      case 1:
        Intrinsics.checkNotNullParameter(typeSpeak, "typeSpeak");
        ((PhraseDetailFragment) this.first).isSpeaking = false;
        return;
      case 3:
        Intrinsics.checkNotNullParameter(typeSpeak, "typeSpeak");
        ((LayoutViewInputConversation) this.first).isSpeaking = false;
        return;
      case 4:
        Intrinsics.checkNotNullParameter(typeSpeak, "typeSpeak");
        ((TranslateViewHorizontalFragment) this.first).getViewModel().updateSpeakingState(TranslateHorizontalScreenState.IDLE);
        return;
      default:
        // Kind 2 (TranslateRealTimeFragment) and the others (TranslatorFragment) are held in the piece
        // SpeechCallback.2: those screens run their speech listener inline.
        return;
    }
  }
}
