/*
 * Editor-action listener for two screens, chosen by the selector id given at construction.
 * Selector 0 passes every action to the phrase fragment's search handler. Any other selector
 * treats the target as a ChannelSink and acts only on action id 6.
 */
package com.dortalor.android.datasourceadapter.phrase;

import android.view.KeyEvent;
import android.widget.TextView;

import com.dortalor.android.datasourceadapter.channel.ChannelSink;
import com.dortalor.app.translate_3.presentation.phrase.PhraseFragment;

public final class EditorActionHandler implements TextView.OnEditorActionListener {

    public final Object target;
    public final int $selectorId;

    public EditorActionHandler(Object obj, int i) {
        this.$selectorId = i;
        this.target = obj;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        boolean z;
        switch (this.$selectorId) {
            case 0:
                return PhraseFragment.onSearchEditorAction((PhraseFragment) this.target, textView, i, keyEvent);
            default:
                // On action id 6 the field's current text goes to the target's e method and the
                // listener returns false. Every other action id returns true and sends nothing.
                if (i == 6) {
                    String data = textView.getText().toString();
                    ((kotlinx.coroutines.channels.c) (ChannelSink) this.target).e(data);
                    z = false;
                } else {
                    z = true;
                }
                return z;
        }
    }
}
