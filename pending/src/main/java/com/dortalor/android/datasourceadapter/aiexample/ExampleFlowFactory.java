/*
 * Supplies a new ExampleAdapter for a LayoutAiExample on each invoke and wires it to an
 * ExampleActionHandler chosen by index: 0 and 1 pass through unchanged, and any other index
 * becomes 4. Callers that want one shared adapter must keep the returned instance.
 */
package com.dortalor.android.datasourceadapter.aiexample;

import com.dortalor.app.translate_3.presentation.translator.widget.LayoutAiExample;

import kotlin.jvm.functions.Function0;

public final class ExampleFlowFactory implements Function0 {
    public final int index;
    public final LayoutAiExample layout;

    public ExampleFlowFactory(LayoutAiExample layoutAiExample, int i) {
        this.index = i;
        this.layout = layoutAiExample;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0: {
                int defaultIndex = LayoutAiExample.defaultIndex;
                return new ExampleAdapter(new ExampleActionHandler(this.layout, 0));
            }
            case 1: {
                int defaultIndex = LayoutAiExample.defaultIndex;
                return new ExampleAdapter(new ExampleActionHandler(this.layout, 1));
            }
            default: {
                int defaultIndex = LayoutAiExample.defaultIndex;
                // Handler index 4 falls to that class's default branch, so this adapter forwards
                // models just as those for 0 and 1 do.
                return new ExampleAdapter(new ExampleActionHandler(this.layout, 4));
            }
        }
    }
}
