/*
 * Collects two UI state flows for the phrase detail fragment and applies each emission to its
 * views. Kind 0 takes a PhraseDetailUiState and pushes the phrase list to the fragment only when
 * it differs from what the adapter's differ currently shows. Any other kind takes a
 * LanguageUiState and lays out the source and target languages from its pair. Both paths finish
 * without suspending and return Unit.
 */
package com.dortalor.android.datasourceadapter.phrasedetail;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.jvm.internal.Intrinsics;
import com.dortalor.android.datasourceadapter.recycler.BaseListAdapter;
import com.dortalor.app.translate_3.domain.model.LanguageModel;
import com.dortalor.app.translate_3.presentation.phrase.detail.PhraseDetailFragment;

import java.util.List;

import kotlin.Pair;

public final class PhraseDetailCollector implements FlowCollector {
    public final int kind;
    public final PhraseDetailFragment fragment;

    public PhraseDetailCollector(PhraseDetailFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override // com.dortalor.android.datasourceadapter.flow2.FlowCollector
    public final Object emit(Object value, Continuation continuation) {
        switch (this.kind) {
            case 0:
                PhraseDetailUiState uiState = (PhraseDetailUiState) value;
                List list = uiState.phraseDetailData;
                PhraseDetailFragment phraseDetailFragment = this.fragment;
                BaseListAdapter baseListAdapter = phraseDetailFragment.phraseDetailAdapter;
                // The fragment's adapter must be set before this flow emits, otherwise an
                // uninitialized property exception is thrown.
                if (baseListAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("phraseDetailAdapter");
                    throw null;
                }
                // Comparing with the differ's current list skips a resubmit when the same data
                // arrives again, for example a state that only flips isTranslating, which this
                // branch never reads.
                if (!Intrinsics.areEqual(list, baseListAdapter.differ.getCurrentList())) {
                    phraseDetailFragment.updateListItemView(uiState.phraseDetailData);
                }
                return Unit.INSTANCE;
            default:
                Pair<LanguageModel, LanguageModel> languages = ((LanguageUiState) value).languages;
                LanguageModel source = languages.getFirst();
                LanguageModel target = languages.getSecond();
                this.fragment.setupSwapLanguageLayout(source, target);
                return Unit.INSTANCE;
        }
    }
}
