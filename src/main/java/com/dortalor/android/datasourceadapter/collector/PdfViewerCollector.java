package com.dortalor.android.datasourceadapter.collector;

import com.dortalor.android.datasourceadapter.render.PageRenderer;
import com.dortalor.app.translate_3.presentation.translator.file.viewer.PdfViewerViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * One collector class serving several screens. kind decides how target is cast and what each
 * emitted value does, so a mismatched pair fails with ClassCastException. The roles of the other
 * screens wait in the piece PdfViewerCollector.2.
 */
public final class PdfViewerCollector implements FlowCollector<Object> {
    public final Object target;
    public final int kind;

    public PdfViewerCollector(Object tag, int type) {
        this.kind = type;
        this.target = tag;
    }

    @Override
    public final Object emit(Object value, Continuation<? super Unit> continuation) {
        // Kind 0, the PDF viewer: each rendered page becomes the screen's state.
        PageRenderer pageRenderer = (PageRenderer)value;
        MutableStateFlow<PdfViewerState> stateFlow = ((PdfViewerViewModel)this.target).get_uiState();
        Object current;
        // Re-reads the current value and retries until compareAndSet accepts the pair. The new
        // state never depends on the value read.
        do {
            current = stateFlow.getValue();
        } while (!stateFlow.compareAndSet((PdfViewerState) current, new PdfPageRendered(pageRenderer)));
        return Unit.INSTANCE;
    }
}
