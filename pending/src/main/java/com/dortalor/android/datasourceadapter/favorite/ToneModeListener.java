/*
 * Packs many unrelated one-argument callbacks into a single Function1. Each instance holds an
 * integer selector and one captured object, and invoke switches on the selector to cast both the
 * captured object and the argument to the types that branch expects. The branches hide ad
 * containers after ad errors, toggle progress bars, handle clicks, forward to static handlers on
 * dialogs, fragments and view models, write translated text into spreadsheet and slide objects,
 * render a type projection as text, and pass detection results on. The selector and captured
 * object are set once in a constructor and never change, so the caller fixes the behaviour when
 * creating the instance. Most branches return Unit.INSTANCE, delegating branches return whatever
 * their handler returns, and case 18 returns a String.
 */
package com.dortalor.android.datasourceadapter.favorite;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.elnetec.core.modifiers.base.BaseMultiPickerModifier;
import com.elnetec.imagepicker.dialogs.multi.MultiImagePickerBottomSheetDialog;
import com.google.android.material.textview.MaterialTextView;
import com.dortalor.android.datasourceadapter.c3.u;
import com.dortalor.android.datasourceadapter.dy.s;
import com.dortalor.android.datasourceadapter.dy.t;
import com.dortalor.android.datasourceadapter.dy.w;
import com.dortalor.android.datasourceadapter.binding.TranslatorBinding;
import kotlin.Unit;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.app.translate_3.domain.model.AlbumModel;
import com.dortalor.app.translate_3.model.ToneMode;
import com.dortalor.app.translate_3.presentation.gallery.GalleryAlbumBottomSheet;
import com.dortalor.app.translate_3.presentation.home_2.TapPasteLayout2;
import com.dortalor.app.translate_3.presentation.ocr.capture.CaptureTranslateViewModel;
import com.dortalor.app.translate_3.presentation.ocr.live.GraphicOverlayManager;
import com.dortalor.app.translate_3.presentation.setting.RatingAppDialog;
import com.dortalor.app.translate_3.presentation.setting.feed_back.FeedbackFragment;
import com.dortalor.app.translate_3.presentation.setting.widget.ToneAiDialog;
import com.dortalor.app.translate_3.presentation.splash.ForceUpdateAppDialog;
import com.dortalor.app.translate_3.presentation.translator.TranslatorFragment;
import com.dortalor.app.translate_3.presentation.translator.download.DownloadLanguageViewModel;
import com.dortalor.app.translate_3.presentation.translator.widget.EditTextTranslator;

import java.util.ArrayList;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KVariance;

import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.xslf.usermodel.XSLFTableCell;
import org.apache.poi.xslf.usermodel.XSLFTextShape;
import org.openxmlformats.schemas.drawingml.x2006.main.CTNonVisualDrawingProps;

public final class ToneModeListener implements kotlin.jvm.functions.Function1 {
    /**
     * Selects the branch that invoke runs; it is fixed at construction.
     */
    public final int lambdaId;
    /**
     * Each branch casts this to its own type, so a mismatched pairing of id and object surfaces as
     * a ClassCastException only when invoke runs.
     */
    public final Object captured;

    /**
     * The object comes first and the id second; the object must be of the type that the chosen
     * case casts to.
     */
    public ToneModeListener(Object obj, int id) {
        this.lambdaId = id;
        this.captured = obj;
    }

    @Override
    public final Object invoke(Object obj) {
    // Every branch runs inside this one try, so anything thrown, checked or not, leaves through
    // rethrow unchanged.
    try {
        switch (this.lambdaId) {
            case 0: {
                // checkNotNullParameter throws on a null error before the container is touched;
                // beyond that check the error is not used.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((IKAdError) obj, "it");
                FrameLayout flContainerAds = (FrameLayout) ((AdFrameHolder) this.captured).binding.flContainerAds;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(flContainerAds, "flContainerAds");
                // 8 is View.GONE, so the container is changed only when it is not already gone,
                // and repeated errors leave it as it is.
                if (flContainerAds.getVisibility() != 8) {
                    flContainerAds.setVisibility(8);
                }
                return Unit.INSTANCE;
            }
            case 1:
                // Unboxing throws NullPointerException on null; true shows the bar (0 is
                // View.VISIBLE) and false removes it from layout.
                if (((Boolean) obj).booleanValue()) {
                    ((ProgressBar) this.captured).setVisibility(0);
                } else {
                    ((ProgressBar) this.captured).setVisibility(8);
                }
                return Unit.INSTANCE;
            case 2:
                // Any non-null clicked view triggers the captured factory's no-argument invoke,
                // and the view itself is not used further.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((View) obj, "it");
                ((com.dortalor.android.datasourceadapter.factory.ComponentFactory2) this.captured).invoke();
                return Unit.INSTANCE;
            case 3:
                // Delegating branches pass the captured owner and the cast argument to a static
                // handler and return its result as is, not Unit.
                return GalleryAlbumBottomSheet.onAlbumSelected((GalleryAlbumBottomSheet) this.captured, (AlbumModel) obj);
            case 4: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((IKAdError) obj, "it");
                com.dortalor.android.datasourceadapter.adsection.AdSectionHolder holder = (com.dortalor.android.datasourceadapter.adsection.AdSectionHolder) this.captured;
                FrameLayout flContainerAds = (FrameLayout) holder.binding.flContainerAds;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(flContainerAds, "flContainerAds");
                if (flContainerAds.getVisibility() != 8) {
                    flContainerAds.setVisibility(8);
                }
                // Unlike the other ad-error branches, this one also clears the holder's
                // isLoadingAd flag, so after a failure the holder no longer reports a load in
                // progress.
                holder.isLoadingAd = false;
                return Unit.INSTANCE;
            }
            case 5:
                return RatingAppDialog.onReviewFlowCompleted((Activity) this.captured, (Void) obj);
            case 6:
                return FeedbackFragment.onSendClicked((FeedbackFragment) this.captured, (View) obj);
            case 7: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((IKAdError) obj, "it");
                FrameLayout flContainerAds = (FrameLayout) ((com.dortalor.android.datasourceadapter.adpanel.AdPanelHolder) this.captured).binding.flContainerAds;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(flContainerAds, "flContainerAds");
                if (flContainerAds.getVisibility() != 8) {
                    flContainerAds.setVisibility(8);
                }
                return Unit.INSTANCE;
            }
            case 8:
                return ToneAiDialog.handleToneSelection((ToneAiDialog) this.captured, (ToneMode) obj);
            case 9: {
                int DEFAULT_STATE = TapPasteLayout2.DEFAULT_STATE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((View) obj, "it");
                // The edit callback is optional, and a null onCLickEdit makes the click a no-op.
                Function0 function0 = ((TapPasteLayout2) this.captured).onCLickEdit;
                if (function0 != null) {
                    function0.invoke();
                }
                return Unit.INSTANCE;
            }
            case 10: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((View) obj, "it");
                ((ForceUpdateAppDialog) this.captured).getClass();
                ForceUpdateAppDialog forceUpdateAppDialog = (ForceUpdateAppDialog) this.captured;
                // dismissAllowingStateLoss dismisses even after the fragment's state was saved,
                // where plain dismiss would throw.
                forceUpdateAppDialog.dismissAllowingStateLoss();
                return Unit.INSTANCE;
            }
            case 11:
                return TranslatorFragment.onBindingButtonClick((TranslatorBinding) this.captured, (View) obj);
            case 12:
                return TranslatorFragment.onInputTextChanged((EditTextTranslator) this.captured, (String) obj);
            case 13: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((View) obj, "it");
                com.dortalor.android.datasourceadapter.un.QuickTranslateListener listener = ((com.dortalor.android.datasourceadapter.quicktranslate.QuickTranslateView) this.captured).quickTranslateListener;
                // With no listener attached the click does nothing; the listener is cast to
                // QuickTranslateHandler, so any other implementation fails with
                // ClassCastException.
                if (listener != null) {
                    ((com.dortalor.android.datasourceadapter.translatehost.QuickTranslateHandler) listener).onQuickTranslate();
                }
                return Unit.INSTANCE;
            }
            case 14: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((IKAdError) obj, "it");
                FrameLayout flContainerAds = (FrameLayout) ((com.dortalor.android.datasourceadapter.adcard.AdCardHolder) this.captured).binding.flContainerAds;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(flContainerAds, "flContainerAds");
                if (flContainerAds.getVisibility() != 8) {
                    flContainerAds.setVisibility(8);
                }
                return Unit.INSTANCE;
            }
            case 15:
                // Unboxing the Integer throws NullPointerException on a null progress value; case
                // 17 does the same.
                return DownloadLanguageViewModel.updateProgress((DownloadLanguageViewModel) this.captured, ((Integer) obj).intValue());
            case 16:
                ((u) obj).getLifecycle().a(new com.dortalor.android.datasourceadapter.factory.LoadingDialogObserver((com.dortalor.android.datasourceadapter.loading.LoadingDialog) this.captured, 1));
                return Unit.INSTANCE;
            case 17:
                return CaptureTranslateViewModel.setProgressLoading((CaptureTranslateViewModel) this.captured, ((Integer) obj).intValue());
            case 18: {
                w projection = (w) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(projection, "it");
                ((com.dortalor.android.datasourceadapter.u5df.n) this.captured).getClass();
                KVariance kVariance = projection.a;
                // A null variance renders as "*" and the type is never read.
                if (kVariance == null) {
                    return "*";
                }
                t type = projection.b;
                // Only an instance of the captured object's own class is asked for its rendering
                // through b(true); any other type, or a null result, falls back to String.valueOf,
                // which gives "null" for a null type.
                com.dortalor.android.datasourceadapter.u5df.n typeReference = type instanceof com.dortalor.android.datasourceadapter.u5df.n ? (com.dortalor.android.datasourceadapter.u5df.n) type : null;
                String typeName = typeReference == null ? null : typeReference.b(true);
                if (typeName == null) {
                    typeName = String.valueOf(type);
                }
                // The switch map turns the enum ordinal into 1, 2 or 3: for example, value 2 with
                // the name Foo yields "in Foo", value 3 yields "out Foo", and value 1 yields just
                // "Foo".
                int mappedVariance = com.dortalor.android.datasourceadapter.u5df.m.$SwitchMap$kotlin$reflect$KVariance[kVariance.ordinal()];
                if (mappedVariance == 1) {
                    return typeName;
                }
                if (mappedVariance == 2) {
                    return "in ".concat(typeName);
                }
                if (mappedVariance == 3) {
                    return "out ".concat(typeName);
                }
                // Any other mapped value throws, as an exhaustive when does when no branch
                // matches.
                throw new NoWhenBranchMatchedException();
            }
            case 19: {
                List list = (List) obj;
                s[] delegatedProperties = MultiImagePickerBottomSheetDialog.i_2;
                MultiImagePickerBottomSheetDialog multiImagePickerBottomSheetDialog = (MultiImagePickerBottomSheetDialog) this.captured;
                com.dortalor.android.datasourceadapter.oc.a value = (com.dortalor.android.datasourceadapter.oc.a) multiImagePickerBottomSheetDialog.g.getValue();
                // checkNotNull throws on a null list before anything is drawn; the list, the title
                // view from the binding, and the modifier's g (null when k returns no modifier)
                // then go to i together.
                kotlin.jvm.internal.Intrinsics.checkNotNull(list);
                MaterialTextView txtTitle = multiImagePickerBottomSheetDialog.j().f;
                BaseMultiPickerModifier modifier = multiImagePickerBottomSheetDialog.k();
                multiImagePickerBottomSheetDialog.i(value, list, txtTitle, modifier != null ? modifier.g : null);
                return Unit.INSTANCE;
            }
            case 20: {
                String newText = (String) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(newText, "newText");
                Cell cell = (Cell) this.captured;
                // A failing setCellValue is caught and handed, with the tag "XlsxTranslator" and a
                // message, to the tree from ga0.b, so the exception does not leave invoke.
                try {
                    cell.setCellValue(newText);
                } catch (Exception e) {
                    com.dortalor.android.datasourceadapter.ga0.a tree = com.dortalor.android.datasourceadapter.ga0.b.a;
                    tree.g("XlsxTranslator");
                    tree.j(e, "Failed to set cell value");
                }
                return Unit.INSTANCE;
            }
            case 26: {
                // The table-cell, description and text-shape writes below have no catch, so their
                // failures propagate to the caller through rethrow.
                String newText2 = (String) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(newText2, "newText");
                ((XSLFTableCell) this.captured).setText(newText2);
                return Unit.INSTANCE;
            }
            case 27: {
                String newText3 = (String) obj;
                // The text goes into the non-visual description through setDescr, not into any
                // visible text.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(newText3, "newText");
                ((CTNonVisualDrawingProps) this.captured).setDescr(newText3);
                return Unit.INSTANCE;
            }
            case 28: {
                String newText4 = (String) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(newText4, "newText");
                ((XSLFTextShape) this.captured).setText(newText4);
                return Unit.INSTANCE;
            }
            default: {
                // Reached with id 29 from the second constructor, and by any id without a case of
                // its own; the results go straight to the handler's onResults function.
                com.dortalor.android.datasourceadapter.objects.ObjectsHandler handler = (com.dortalor.android.datasourceadapter.objects.ObjectsHandler) this.captured;
                // getClass() throws NullPointerException on a null handler before the results are
                // checked.
                handler.getClass();
                com.dortalor.android.datasourceadapter.detection.DetectionResults results = (com.dortalor.android.datasourceadapter.detection.DetectionResults) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(results, "results");
                handler.onResults.invoke(results);
                return Unit.INSTANCE;
            }
        }
    } catch (Throwable _t) {
        // rethrow always throws, so this outer throw only gives the catch block a statement that
        // ends it, and the caller sees the original throwable.
        throw rethrow(_t);
    }
    }

    public ToneModeListener(GraphicOverlayManager manager, com.dortalor.android.datasourceadapter.objects.ObjectsHandler onObjectsHandler) {
        // Fixes the selector at 29 so that invoke takes the default branch, with the handler as
        // the captured object.
        this.lambdaId = 29;
        this.captured = onObjectsHandler;
    }

    // Rethrows any throwable unchanged, checked ones included, without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T erases to Throwable at run time, so the original object is
        // thrown without wrapping.
        throw (T) thrown;
    }
}
