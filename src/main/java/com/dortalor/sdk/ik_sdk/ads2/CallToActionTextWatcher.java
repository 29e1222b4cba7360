/*
 * Copies text onto the call-to-action view of a given IkmWidgetAdLayout each time the watched text
 * changes; the other two TextWatcher callbacks do nothing.
 */
package com.dortalor.sdk.ik_sdk.ads2;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import com.dortalor.android.sdk.widgets.IkmWidgetAdLayout;

public final class CallToActionTextWatcher implements TextWatcher {

    public final IkmWidgetAdLayout layout;

    public CallToActionTextWatcher(IkmWidgetAdLayout ikmWidgetAdLayout) {
        this.layout = ikmWidgetAdLayout;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence text, int start, int before, int count) {
        // The view is looked up on every change, so whatever the layout returns at that moment
        // gets the whole new text, not just the changed range. A null view is skipped.
        TextView callToActionView = this.layout.getCallToActionView();
        if (callToActionView != null) {
            callToActionView.setText(text);
        }
    }
}
