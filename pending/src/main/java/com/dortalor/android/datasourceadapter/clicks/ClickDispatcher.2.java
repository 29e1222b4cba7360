/*
 * Turns a click into one action picked by clickType, with target as the object acted on; both are
 * set in the constructor and never change, so an instance always does the same thing. Most cases
 * hand target and the clicked view to a static back or close handler on a screen. Cases 4, 5 and
 * 10 notify a dismiss listener kept in a static field of the activity class, clear that field and
 * finish the activity. The remaining cases act directly on dialogs, tutorial views and text-field
 * holders, for example clearing a search box or toggling password masking.
 */
package com.dortalor.android.datasourceadapter.clicks;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.ViewParent;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.dortalor.android.datasourceadapter.widget2.DeferredAction;
import com.dortalor.android.datasourceadapter.collector.PdfPageAdapter;
import com.dortalor.android.datasourceadapter.dispatch.CoroutineDispatchers;
import com.dortalor.android.datasourceadapter.dictionary.IoDispatcher;
import com.dortalor.android.datasourceadapter.lifecycle.ScopeFactory;
import com.dortalor.android.datasourceadapter.scheduling.DefaultDispatcher;
import com.dortalor.android.datasourceadapter.textfield.ContainerHolder;
import com.dortalor.android.datasourceadapter.textfield.PasswordFieldHolder;
import com.dortalor.android.datasourceadapter.textfield.SearchFieldHolder;
import com.dortalor.android.sdk.activity.IKInterAdH5Activity;
import com.dortalor.android.sdk.activity.IkmInterAdActivity;
import com.dortalor.android.sdk.activity.IkmInterAdH5View;
import com.dortalor.android.sdk.activity.IkmInterBackUpAdActivity;
import com.dortalor.android.sdk.activity.IkmLoadingAdActivity;
import com.dortalor.android.sdk.activity.IkmOpenAdActivity;
import com.dortalor.android.sdk.activity.IkmOpenBackUpAdActivity;
import com.dortalor.android.sdk.dialogs.IKSimpleDialogLoading;
import com.dortalor.app.translate_3.presentation.conversation.ConversationFragment;
import com.dortalor.app.translate_3.presentation.dictionary.DictionaryFragment;
import com.dortalor.app.translate_3.presentation.dictionary.detail.DetailDictionaryFragment;
import com.dortalor.app.translate_3.presentation.dictionary.history.HistoryDictionaryFragment;
import com.dortalor.app.translate_3.presentation.favorite.FavoriteFragment;
import com.dortalor.app.translate_3.presentation.onboarding.child.SubOnboardAdsFragment;
import com.dortalor.app.translate_3.presentation.phrase.detail.PhraseDetailFragment;
import com.dortalor.app.translate_3.presentation.quick_translate.QuickTranslateFragment;
import com.dortalor.app.translate_3.presentation.select_file.SelectFileFragment;
import com.dortalor.app.translate_3.presentation.translator.file.pdf.widget.ActionInputFilePasswordDialog;
import com.dortalor.app.translate_3.presentation.translator.file.result.TranslateFileResultFragment;
import com.dortalor.app.translate_3.presentation.translator.file.viewer.PdfViewerFragment;
import com.dortalor.app.translate_3.presentation.translator.real_time.TranslateRealTimeFragment;
import com.dortalor.app.translate_3.presentation.translator_offline.DownloadLanguageFragment;
import com.dortalor.app.translate_3.presentation.widget.BoxTutorialView;
import com.dortalor.app.translate_3.presentation.widget.SelectFeatureLayout;
import com.dortalor.app.translate_3.presentation.widget.TutorialView;
import com.dortalor.sdk.ik_sdk.callback.AdShowListener;
import com.dortalor.sdk.ik_sdk.interstitial.InterstitialAdDialog;
import com.dortalor.sdk.ik_sdk.interstitial.LoadingHideConditional;

import kotlin.jvm.functions.Function0;

/**
 * Piece of ClickDispatcher: the cases whose screens and helpers are not in the build (the built
 * class holds 7, 8 and 9).
 * One listener class serves many views. clickType picks the handler, and target must be the type
 * that case casts to, or a ClassCastException is thrown. Any value outside 0 to 28, including
 * negatives, reaches the FavoriteFragment default.
 */
public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Chosen by the caller when the listener is built; only 0 to 6 and 10 to 28 have their own
     * branch in the switch below.
     */
    public final int clickType;
    /**
     * Typed as Object so that one listener class can hold any screen, dialog or helper; each case
     * casts it to the one type it expects.
     */
    public final Object target;

    /**
     * No pairing of target and clickType is checked here, so a wrong pair only shows up when the
     * view is clicked.
     */
    public ClickDispatcher(Object target, int clickType) {
        this.clickType = clickType;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Values 7, 8 and 9 have no case in this switch, so they fall to the default branch and
        // need a FavoriteFragment target like any unknown value.
        switch (clickType) {
            case 0:
                SubOnboardAdsFragment.onCancelClick((SubOnboardAdsFragment) target, view);
                break;
            case 1:
                ActionInputFilePasswordDialog dialog = (ActionInputFilePasswordDialog) target;
                // Only the stored callback runs; with onDismissCallback null the click does
                // nothing, and the dialog object itself is not touched here.
                Function0 callback = dialog.onDismissCallback;
                if (callback != null) callback.invoke();
                break;
            case 2:
                TranslateFileResultFragment.handleBackClick((TranslateFileResultFragment) target, view);
                break;
            case 3:
                InterstitialAdDialog.onCloseClicked((InterstitialAdDialog) target, view);
                break;
            case 4:
                IKInterAdH5Activity ikH5Activity = (IKInterAdH5Activity) target;
                // While backBlocked is true the click is ignored completely: no listener is told
                // and the activity stays open.
                if (!ikH5Activity.backBlocked) {
                    AdShowListener listener = IKInterAdH5Activity.adEventCallback;
                    if (listener != null) listener.onAdDismiss();
                    // The static slot is cleared after the call, so the same listener is not
                    // notified again by a later close and the class stops holding it.
                    IKInterAdH5Activity.adEventCallback = null;
                    ikH5Activity.finish();
                }
                break;
            case 5:
                IkmInterAdActivity ikActivity = (IkmInterAdActivity) target;
                // Same rule as case 4, applied to the static listener of IkmInterAdActivity.
                if (!ikActivity.backBlocked) {
                    AdShowListener listener = IkmInterAdActivity.adEventCallback;
                    if (listener != null) listener.onAdDismiss();
                    IkmInterAdActivity.adEventCallback = null;
                    ikActivity.finish();
                }
                break;
            case 6:
                int viewDefaultValue = IkmInterAdH5View.DEFAULT_VALUE;
                IkmInterAdH5View h5View = (IkmInterAdH5View) target;
                // Unlike cases 4 and 5 there is no backBlocked check, and this listener sits in an
                // instance field that is notified but not cleared.
                AdShowListener listener = h5View.adEventCallback;
                if (listener != null) listener.onAdDismiss();
                CountDownTimer timer = h5View.h5AdConfig;
                // Cancelling stops the countdown, so its tick and finish callbacks do not run for
                // a view that is being removed.
                if (timer != null) timer.cancel();
                try {
                    ViewParent parent = h5View.getParent();
                    // The view only detaches itself when its parent is a FrameLayout; under any
                    // other parent it stays in place.
                    FrameLayout frameLayout = parent instanceof FrameLayout ? (FrameLayout) parent : null;
                    if (frameLayout != null) frameLayout.removeView(h5View);
                } catch (Throwable th) {
                    // Any Throwable from detaching is caught here, so it never escapes onClick and
                    // the break below still runs.
                    kotlin.ResultKt.createFailure(th);
                }
                break;
            case 10:
                // No backBlocked check here, so every click notifies the static dismissCallback,
                // clears it and finishes the activity.
                AdShowListener listener4 = IkmOpenBackUpAdActivity.dismissCallback;
                if (listener4 != null) listener4.onAdDismiss();
                IkmOpenBackUpAdActivity.dismissCallback = null;
                ((IkmOpenBackUpAdActivity) target).finish();
                break;
            case 11:
                PdfPageAdapter pdfAdapter = (PdfPageAdapter) target;
                // Runs the adapter's stored listener; the clicked view is not passed on.
                pdfAdapter.listener.invoke();
                break;
            case 12:
                PdfViewerFragment.onBackClicked((PdfViewerFragment) target, view);
                break;
            case 13:
                ConversationFragment.onBackPressedClick((ConversationFragment) target, view);
                break;
            case 14:
                PhraseDetailFragment.onBackClick((PhraseDetailFragment) target, view);
                break;
            case 15:
                TranslateRealTimeFragment.onBackClicked((TranslateRealTimeFragment) target, view);
                break;
            case 16:
                QuickTranslateFragment.onBackClicked((QuickTranslateFragment) target, view);
                break;
            case 17:
                DownloadLanguageFragment.onBackButtonClick((DownloadLanguageFragment) target, view);
                break;
            case 18:
                IKSimpleDialogLoading loadingDialog = (IKSimpleDialogLoading) target;
                // A click on a dialog that is not visible does nothing. Otherwise the dialog is
                // hidden first, then LoadingHideConditional is started in a scope created for the
                // dialog with IoDispatcher.dispatcher.
                if (loadingDialog.visible) {
                    loadingDialog.hide();
                    DefaultDispatcher defaultDispatcher = CoroutineDispatchers.defaultDispatcher;
                    kotlinx.coroutines.a.i(
                            ScopeFactory.createScope(loadingDialog),
                            IoDispatcher.dispatcher,
                            new LoadingHideConditional(loadingDialog, null),
                            2);
                }
                break;
            case 19:
                DictionaryFragment.onBackClick((DictionaryFragment) target, view);
                break;
            case 20:
                DetailDictionaryFragment.onBackClick((DetailDictionaryFragment) target, view);
                break;
            case 21:
                DeferredAction deferredAction = (DeferredAction) target;
                int boxDefaultValue = BoxTutorialView.DEFAULT_VALUE;
                // The deferred work runs at click time, on the main thread that delivers clicks.
                deferredAction.invoke();
                break;
            case 22:
                SelectFeatureLayout.toggle((SelectFeatureLayout) target);
                break;
            case 23:
                TutorialView tutorialView = (TutorialView) target;
                int tutorialState = TutorialView.DEFAULT_STATE;
                // 8 is View.GONE, so the tutorial is hidden and gives up its layout space; no
                // other state is reset.
                tutorialView.setVisibility(8);
                break;
            case 24:
                SearchFieldHolder searchField = (SearchFieldHolder) target;
                EditText editText = searchField.editText;
                // With no EditText attached the click does nothing, not even a state refresh. A
                // null Editable skips only the clear, and refreshState still runs.
                if (editText != null) {
                    Editable editable = editText.getText();
                    if (editable != null) editable.clear();
                    searchField.refreshState();
                }
                break;
            case 25:
                ((ContainerHolder) target).refreshContainer();
                break;
            case 26:
                PasswordFieldHolder pwdField = (PasswordFieldHolder) target;
                TextView textView = pwdField.passwordView;
                if (textView != null) {
                    // The caret position is read before the transformation is swapped and set back
                    // afterwards, so showing or hiding the password keeps the caret where the user
                    // left it.
                    int cursor = textView.getSelectionEnd();
                    TextView contentView = pwdField.passwordView;
                    // A masked field becomes plain text by removing the transformation; any other
                    // state, including no transformation at all, gets the password mask. Example:
                    // a field showing dots shows its letters after one click and dots again after
                    // the next.
                    if ((contentView != null && (contentView.getTransformationMethod() instanceof PasswordTransformationMethod))) {
                        pwdField.passwordView.setTransformationMethod(null);
                    } else {
                        pwdField.passwordView.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    // getSelectionEnd returns -1 when there is no selection, so the caret is only
                    // restored for a real position.
                    if (cursor >= 0) {
                        pwdField.passwordView.setSelection(cursor);
                    }
                    // refreshState runs only when the password view exists, after both the mask
                    // and the caret are set.
                    pwdField.refreshState();
                }
                break;
            case 27:
                HistoryDictionaryFragment.handleBackClick((HistoryDictionaryFragment) target, view);
                break;
            case 28:
                SelectFileFragment.onBackClick((SelectFileFragment) target, view);
                break;
            default:
                FavoriteFragment.onBackClick((FavoriteFragment) target, view);
                break;
        }
    }
}
