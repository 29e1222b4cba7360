/*
 * Routes each value emitted by a flow to one screen or component, picked by kind. It returns the
 * coroutine suspension marker when a suspending call inside it suspends, and gx.o.a otherwise.
 * Kinds 1, 2 and 5 call straight into a fragment or a bottom sheet's adapter. Kinds 6 and 7 update
 * view-model state or send an event, kind 3 drives androidx.datastore.core.d, and kind 4 lays out
 * a SlidingPaneLayout again with a transition. Any other kind sets a camera preview status text.
 */
package com.dortalor.android.datasourceadapter.collector;

import androidx.slidingpanelayout.widget.SlidingPaneLayout;

import com.dortalor.android.datasourceadapter.gallery.AlbumListState;
import com.dortalor.android.datasourceadapter.language.LanguagesSelectedEvent;
import com.dortalor.android.datasourceadapter.offline.DownloadLanguageUiState;
import com.dortalor.android.datasourceadapter.render.PageRenderer;
import com.dortalor.android.datasourceadapter.r6.t;
import com.dortalor.app.translate_3.domain.model.LanguageModel;
import com.dortalor.app.translate_3.presentation.gallery.GalleryAlbumBottomSheet;
import com.dortalor.app.translate_3.presentation.language.AppLanguageViewModel;
import com.dortalor.app.translate_3.presentation.ocr.preview.CameraPreviewFragment;
import com.dortalor.app.translate_3.presentation.quick_translate.QuickTranslateFragment;
import com.dortalor.app.translate_3.presentation.translator.TranslatorViewModel;
import com.dortalor.app.translate_3.presentation.translator.file.viewer.PdfViewerViewModel;
import com.dortalor.app.translate_3.presentation.translator_offline.DownloadLanguageFragment;

import java.util.List;

import kotlin.Pair;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Piece of PdfViewerCollector (its PDF viewer role stands in PdfViewerCollector.java): the roles
 * over other screens' members and library internals that the build doesn't hold yet.
 * One collector class serving several screens. kind decides how target is cast and what each
 * emitted value does, so a mismatched pair fails with ClassCastException.
 */
public final class PdfViewerCollector implements com.dortalor.android.datasourceadapter.r00.e {
    public final Object target;
    public final int kind;

    /**
     * The arguments arrive as (target, kind) and are stored without checks, so a wrong pairing
     * only shows up when emit casts.
     */
    public PdfViewerCollector(Object tag, int type) {
        this.kind = type;
        this.target = tag;
    }

    @Override
    public final Object emit(Object value, com.dortalor.android.datasourceadapter.kx.c continuation) {
        switch (this.kind) {
            case 1: {
                ((QuickTranslateFragment)this.target).handleSwitchBtn();
                return com.dortalor.android.datasourceadapter.gx.o.a;
            }
            case 2: {
                ((DownloadLanguageFragment)this.target).handleUiState(((DownloadLanguageUiState)value));
                return com.dortalor.android.datasourceadapter.gx.o.a;
            }
            case 3: {
                androidx.datastore.core.d dataStore = (androidx.datastore.core.d)this.target;
                // d.e is called with true only when h.m() is not a j2.e; otherwise the method
                // returns gx.o.a without calling it.
                boolean stateMatches = dataStore.h.m() instanceof com.dortalor.android.datasourceadapter.j2.e;
                Object result = com.dortalor.android.datasourceadapter.gx.o.a;
                if(!stateMatches) {
                    Object outcome = androidx.datastore.core.d.e(dataStore, true, continuation);
                    // The suspension marker is passed up so the caller suspends; any other outcome
                    // is reported as gx.o.a.
                    if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
                        result = outcome;
                    }
                }
                return result;
            }
            case 4: {
                com.dortalor.android.datasourceadapter.c7.f feature = (com.dortalor.android.datasourceadapter.c7.f)value;
                com.dortalor.android.datasourceadapter.a00.a holder = ((com.dortalor.android.datasourceadapter.k6.a)this.target).d;
                com.dortalor.android.datasourceadapter.gx.o unit = com.dortalor.android.datasourceadapter.gx.o.a;
                Object result;
                // With no holder in d, nothing is laid out; result stays null, which the final
                // check turns into gx.o.a.
                if(holder == null) {
                    result = null;
                }
                else {
                    // Stores the emitted value in layout.v, then passes the layout and a new r6.e
                    // transition, set with 300L and a2.a.b(0.2F, 0.0F, 0.0F, 1.0F), to t.a before
                    // requesting a new layout.
                    SlidingPaneLayout layout = (SlidingPaneLayout)holder.b_3;
                    layout.v = feature;
                    com.dortalor.android.datasourceadapter.r6.p transition = new com.dortalor.android.datasourceadapter.r6.e();
                    transition.c_3 = 300L;
                    transition.d = com.dortalor.android.datasourceadapter.a2.a.b(0.2F, 0.0F, 0.0F, 1.0F);
                    t.a(layout, transition);
                    layout.requestLayout();
                    result = unit;
                }

                // Both branches end in gx.o.a here: result is either null or gx.o.a, never the
                // suspension marker.
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : unit;
            }
            case 5: {
                AlbumListState albumState = (AlbumListState)value;
                GalleryAlbumBottomSheet sheet = (GalleryAlbumBottomSheet)this.target;
                // The adapter's selected id is set before submitAlbums, so it is already in place
                // when the new list is handed over.
                sheet.getAlbumAdapter().selectedAlbumId = sheet.selectedAlbumId;
                sheet.getAlbumAdapter().submitAlbums((List)albumState.listAlbum);
                return com.dortalor.android.datasourceadapter.gx.o.a;
            }
            case 6: {
                Boolean hasInternet = (Boolean)value;
                com.dortalor.android.datasourceadapter.r00.k internetFlow = ((TranslatorViewModel)this.target).get_isHasInternet();
                kotlinx.coroutines.flow.m stateFlow;
                Object current;
                // Re-reads the value on each pass until stateFlow.h(current, hasInternet) returns
                // true. The stored value never depends on what was read, so the loop only ever
                // stores hasInternet.
                do {
                    stateFlow = (kotlinx.coroutines.flow.m) internetFlow;
                    current = stateFlow.getValue();
                } while (!stateFlow.h(current, hasInternet));
                return com.dortalor.android.datasourceadapter.gx.o.a;
            }
            case 7: {
                Pair pair = (Pair)value;
                LanguageModel sourceLanguage = (LanguageModel)pair.a;
                LanguageModel targetLanguage = (LanguageModel)pair.b;
                Object result = com.dortalor.android.datasourceadapter.gx.o.a;
                // Example: a pair of (a model, null) sends nothing and returns gx.o.a; only a pair
                // with both languages set sends LanguagesSelectedEvent.
                if (sourceLanguage != null && targetLanguage != null) {
                    Object outcome = ((AppLanguageViewModel)this.target).eventChannel.f(continuation, LanguagesSelectedEvent.INSTANCE);
                    if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
                        result = outcome;
                    }
                }
                return result;
            }
            default: {
                // Every kind not handled above, 0 included, lands here: the value must be a Number
                // holding a string resource id, which is resolved and shown in tvStatus.
                int messageRes = ((Number)value).intValue();
                CameraPreviewFragment fragment = (CameraPreviewFragment)this.target;
                CameraPreviewFragment.access$getBinding(fragment).tvStatus.setText(fragment.getString(messageRes));
                return com.dortalor.android.datasourceadapter.gx.o.a;
            }
        }
    }
}
