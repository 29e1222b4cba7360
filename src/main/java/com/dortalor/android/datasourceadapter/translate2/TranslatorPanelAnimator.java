/*
 * Runnable that sets the speaking state on one of two views of a TranslatorFragment: kind
 * "LANGUAGE_TO" targets csCompleteTranslate, any other kind targets edtTranslator. Each run reads
 * the binding afresh.
 */
package com.dortalor.android.datasourceadapter.translate2;

import kotlin.jvm.internal.Intrinsics;
import com.dortalor.app.translate_3.presentation.translator.TranslatorFragment;
import com.dortalor.app.translate_3.presentation.translator.widget.ViewTranslateComplete;

public final class TranslatorPanelAnimator implements Runnable {
  public final String kind;

  public final TranslatorFragment fragment;

  public final float offset;

  public TranslatorPanelAnimator(String kind, TranslatorFragment fragment, float offset) {
    this.kind = kind;
    this.fragment = fragment;
    this.offset = offset;
  }

  @Override
  public final void run() {
    if (Intrinsics.areEqual(this.kind, "LANGUAGE_TO")) {
      ViewTranslateComplete completeView = fragment.getBinding().csCompleteTranslate;
    }

    // A fully applied offset switches the speaking state off, anything else switches it on
    if (offset == 1.0f) {
      if (Intrinsics.areEqual(this.kind, "LANGUAGE_TO")) {
        fragment.getBinding().csCompleteTranslate.setSpeakingState(false);
      } else {
        fragment.getBinding().edtTranslator.setSpeaking(false);
      }
    } else {
      if (Intrinsics.areEqual(this.kind, "LANGUAGE_TO")) {
        fragment.getBinding().csCompleteTranslate.setSpeakingState(true);
      } else {
        fragment.getBinding().edtTranslator.setSpeaking(true);
      }
    }
  }
}
