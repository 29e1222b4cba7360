/*
 * Routes many different UI events through one reusable callback object. The integer kind, fixed
 * when the object is built, selects one branch of invoke. Each branch casts target, argument and
 * sometimes the invoke parameter p1 to the types it expects. It then forwards them to an adapter
 * listener, a fragment, a dialog or a helper. A value of the wrong type throws ClassCastException
 * only when that branch runs, because the casts happen inside the branches. No state is kept
 * between calls beyond the three constructor values.
 */
package com.dortalor.android.datasourceadapter.aiexample

import android.net.Uri
import android.os.Environment
import android.os.StatFs
import android.view.View
import androidx.fragment.app.p
import com.elnetec.imagepicker.images.ImageModel
import com.google.firebase.analytics.ParametersBuilder
import com.dortalor.android.datasourceadapter.uo.LanguageAdapter
import com.dortalor.android.datasourceadapter.appupdate.LanguageFormatter
import com.dortalor.android.datasourceadapter.binding.RatingDialogBinding
import com.dortalor.android.datasourceadapter.dictionary.DictionaryAdapter
import com.dortalor.android.datasourceadapter.dispatch7.DispatchLambda
import com.dortalor.android.datasourceadapter.oo.HistoryAdapter
import com.dortalor.android.datasourceadapter.downloadlanguage.DownloadLanguageAdapter
import com.dortalor.android.datasourceadapter.downloadlanguage.DownloadLanguageModel
import com.dortalor.android.datasourceadapter.downloadlanguage.PositionProvider
import com.dortalor.android.datasourceadapter.gallery.AlbumAdapter
import com.dortalor.android.datasourceadapter.gallery.GalleryPhotoAdapter
import com.dortalor.android.datasourceadapter.home2.HomeFragmentConsumer
import com.dortalor.android.datasourceadapter.iap.IapSubAdapter
import com.dortalor.android.datasourceadapter.inappupdate.InAppUpdateHelper
import com.dortalor.android.datasourceadapter.quicktranslate.QuickTranslateAdapter
import com.dortalor.android.datasourceadapter.reload.ReloadTask
import com.dortalor.android.datasourceadapter.selectfile.DetailFileAdapter
import com.dortalor.android.datasourceadapter.selecthistory.SelectHistoryAdapter
import com.dortalor.android.datasourceadapter.tonemode.ToneModeAdapter
import com.dortalor.android.datasourceadapter.translate2.TranslatorFragmentCallback
import com.dortalor.android.datasourceadapter.yn.TranslatedTextBlock
import com.dortalor.app.translate_3.MainActivity
import com.dortalor.app.translate_3.data.local.model.AppLanguage
import com.dortalor.app.translate_3.domain.model.AlbumModel
import com.dortalor.app.translate_3.domain.model.DetailFileModel
import com.dortalor.app.translate_3.domain.model.DictionaryModel
import com.dortalor.app.translate_3.domain.model.DocumentModel
import com.dortalor.app.translate_3.domain.model.ItemAIModel
import com.dortalor.app.translate_3.domain.model.LanguageModel
import com.dortalor.app.translate_3.domain.model.ai.FeatureAiModel
import com.dortalor.app.translate_3.domain.model.iap.IapSubModel
import com.dortalor.app.translate_3.extension.showDialog
import com.dortalor.app.translate_3.floating.ui.result.FullscreenResultLayout
import com.dortalor.app.translate_3.model.FeatureQuickTranslate
import com.dortalor.app.translate_3.model.SelectHistoryModel
import com.dortalor.app.translate_3.model.ToneMode
import com.dortalor.app.translate_3.presentation.dialog.DownloadLanguageDialog
import com.dortalor.app.translate_3.presentation.dialog.NoInternetBottomSheet
import com.dortalor.app.translate_3.presentation.home_2.TapPasteLayout2
import com.dortalor.app.translate_3.presentation.ocr.capture.widget.ClickTranslateTextDialog
import com.dortalor.app.translate_3.presentation.select_file.SelectFileFragment
import com.dortalor.app.translate_3.presentation.setting.RatingAppDialog
import com.dortalor.app.translate_3.presentation.setting.feed_back.FeedBackOption
import com.dortalor.app.translate_3.presentation.setting.feed_back.FeedbackFragment
import com.dortalor.app.translate_3.presentation.translator.TranslatorFragment
import com.dortalor.app.translate_3.presentation.translator.widget.EditTextTranslator
import com.dortalor.app.translate_3.presentation.translator.widget.SelectModelDialog
import com.dortalor.app.translate_3.presentation.translator.widget.ViewTranslateComplete
import com.dortalor.app.translate_3.presentation.translator_offline.DownloadLanguageFragment
import com.dortalor.app.translate_3.presentation.widget.TextToSpeechLayout

/**
 * The roles of target and argument differ per kind. In kind 5 target is the tapped LanguageModel
 * and argument its adapter. In kind 10 target is a Uri. In kind 12 both are plain strings.
 */
class ClickListener(val kind: Int, val target: Any?, val argument: Any?) : Function1<Any?, Any?> {

    /**
     * Kinds that delegate with return pass back the delegate's result. Every other kind, and any
     * kind outside 0 to 26, falls through to return Unit. p1 is read only by kinds 1, 3, 10, 12,
     * 15, 16, 18, 22, 23 and 26 and is ignored elsewhere.
     */
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            // Kinds 0, 4, 7, 9, 13, 14, 17, 19 and 21 share one shape: the adapter in target has
            // its listener called with the bound item from argument.
            0 -> (target as ExampleAdapter).itemCallback.invoke(argument as FeatureAiModel)
            // p1 must be the clicked View, and the dialog's result becomes this invoke's result.
            1 -> return SelectModelDialog.onSelectModelClick(
                target as Function1<Any?, Any?>,
                argument as ItemAIModel,
                p1 as View
            )

            2 -> {
                val instance = ViewTranslateComplete.DEFAULT_STATE
                // The text is read from the binding at click time, not at construction, so the
                // callback gets whatever is shown when the tap happens.
                val binding = (argument as ViewTranslateComplete).binding
                (target as TranslatorFragmentCallback).invoke(
                    binding.translatedText.getText().toString()
                )
            }

            3 -> ViewTranslateComplete.handleSpeakClick(
                target as ViewTranslateComplete,
                argument as Function1<Any?, Any?>,
                p1 as View
            )

            4 -> (target as QuickTranslateAdapter).listener
                .invoke(argument as FeatureQuickTranslate)

            5 -> {
                val language = target as LanguageModel
                // The download path runs only for a language that is neither downloaded nor
                // downloading. A language that is already downloading does nothing here.
                if (!language.isDownloaded && !language.isDownloading) {
                    val module = (argument as DownloadLanguageAdapter).componentModule
                    val fragment = module.fragment as DownloadLanguageFragment
                    // Tracking is logged before the connectivity check, so taps made while offline
                    // are logged too.
                    fragment.logDownloadLanguageTracking(language)
                    if (!language.isDownloaded && !fragment.networkStatusChecker.isConnected()) {
                        val fragmentManager = fragment.childFragmentManager
                        val sheet = NoInternetBottomSheet()
                        showDialog(sheet, fragmentManager, sheet.javaClass.getName())
                    } else if (language.isOfflineAvailable) {
                        // A locked feature sends the user to the purchase screen instead of the
                        // download dialog unless the view model reports it unlocked.
                        if (fragment.lockFeatureTranslate && !fragment.viewModel.isUnlockFeature) {
                            fragment.moveToIap()
                        } else {
                            val manager = fragment.childFragmentManager
                            val text = LanguageFormatter.format(language)
                            // Free space on the data partition is available blocks times block
                            // size, divided by 1048576 to give megabytes. For example, 2000 blocks
                            // of 4096 bytes is 8192000 bytes, and integer division gives "7 MB".
                            val stat = StatFs(Environment.getDataDirectory().getPath())
                            val value = stat.getAvailableBlocksLong()
                            val available = "${value * stat.getBlockSizeLong() / 1048576L} MB"
                            val lambda = DispatchLambda(10, fragment, language)
                            val dialog = DownloadLanguageDialog(text, available, lambda)
                            showDialog(dialog, manager, dialog.javaClass.getName())
                        }
                    }
                }
                // This check sits outside the download block, so an already downloaded language
                // skips that block and is simply selected.
                if (language.isDownloaded) {
                    (argument as DownloadLanguageAdapter).componentModule.selectLanguage(language)
                }
            }

            6 -> {
                // The selected position is read at click time from target, not from argument.
                val pos: Int = (target as PositionProvider).selectedPosition()
                // -1 means the item has no position
                val index = if (pos != -1) pos else null
                if (index != null) {
                    // The item at that position must be a Language entry, or the cast to
                    // DownloadLanguageModel.Language throws.
                    val item = (argument as DownloadLanguageAdapter).getItem(index) as DownloadLanguageModel
                    (argument as DownloadLanguageAdapter).componentModule.selectLanguage(
                        (item as DownloadLanguageModel.Language).language
                    )
                }
            }

            7 -> (target as DictionaryAdapter).listener.invoke(argument as DictionaryModel)
            8 -> {
                val def = TextToSpeechLayout.DEFAULT_STATE
                val layout = target as TextToSpeechLayout
                // The flag is flipped before the callback runs, so the callback receives the new
                // state. A layout that was not speaking passes true.
                layout.isSpeaking = !layout.isSpeaking
                (argument as Function1<Any?, Any?>).invoke(layout.isSpeaking)
            }

            9 -> (target as DetailFileAdapter).onItemClick
                .invoke(argument as DetailFileModel)

            // p1 must be the fetched DetailFileModel, and the fragment's result is returned.
            10 -> return SelectFileFragment.onFileFetched(
                target as Uri,
                argument as SelectFileFragment,
                p1 as DetailFileModel
            )

            // The listener receives a copy built with the negated isSelected as its first
            // argument. The model in argument itself is not modified.
            11 -> (target as SelectHistoryAdapter).listener.invoke(
                (argument as SelectHistoryModel).copy(
                    !(argument as SelectHistoryModel).isSelected
                )
            )

            12 -> {
                // p1 must be a ParametersBuilder. The three parameters are added to whatever it
                // already holds, and the screen name is trimmed, so " Home " is logged as "Home".
                val builder = p1 as ParametersBuilder
                builder.param("action_type", "screen")
                builder.param("action_name", (target as String).trim())
                builder.param("internet_status", argument as String)
            }

            13 -> (target as AlbumAdapter).listener.invoke(argument as AlbumModel)
            14 -> (target as GalleryPhotoAdapter).imageListener.invoke(argument as ImageModel)
            15 -> return RatingAppDialog.handleRatingClick(
                target as RatingDialogBinding,
                argument as RatingAppDialog,
                p1 as View
            )

            16 -> return FeedbackFragment.onFeedbackOptionClicked(
                target as FeedbackFragment,
                argument as FeedBackOption,
                p1 as View
            )

            17 -> (target as HistoryAdapter).onItemClick.invoke(argument as DocumentModel)
            // Kind 18 passes p1 as a DetailFileModel to the activity along with the ReloadTask
            // from argument.
            18 -> return MainActivity.resolveIntentAction(
                target as MainActivity,
                argument as ReloadTask,
                p1 as DetailFileModel
            )

            19 -> (target as ToneModeAdapter).listener.invoke(argument as ToneMode)
            20 -> {
                val defValue = TapPasteLayout2.DEFAULT_STATE
                (target as HomeFragmentConsumer).invoke(argument as String)
            }

            21 -> (target as IapSubAdapter).listener.invoke(argument as IapSubModel)
            // p1 here is the changed input text, handed to the fragment together with the editor
            // widget.
            22 -> return TranslatorFragment.onInputTextChanged(
                target as TranslatorFragment,
                argument as EditTextTranslator,
                p1 as String
            )

            23 -> {
                // target is the update helper, argument the activity used to launch the flow, and
                // p1 the update info whose a field selects the branch. Status values other than 2
                // and 3 do nothing.
                val manager = target as InAppUpdateHelper
                val act = argument as p
                val info = p1 as com.dortalor.android.datasourceadapter.pg.a
                val status = info.a
                when (status) {
                    2 -> {
                        // With status 2, a b value of 11 only notifies the optional listener. Any
                        // other b value starts an update flow of type 1.
                        if (info.b == 11) {
                            manager.listener?.onUpdateReady()
                        } else {
                            manager.startUpdateFlow(1, info, act)
                        }
                    }

                    3 -> {
                        if (status == 3) {
                            // Update options with both required properties set
                            var marker = (0 or 1).toByte()
                            marker = (marker.toInt() or 2).toByte()
                            if (marker.toInt() != 3) {
                                val builder = StringBuilder()
                                if ((1 and marker.toInt()) == 0) {
                                    builder.append(" appUpdateType")
                                }
                                if ((2 and marker.toInt()) == 0) {
                                    builder.append(" allowAssetPackDeletion")
                                }
                                throw IllegalStateException("Missing required properties:" + builder.toString())
                            }
                            // When this lookup on the info returns non-null, a type 1 flow starts
                            // and invoke returns early, so the listener registration below is
                            // skipped.
                            if (info.a(com.dortalor.android.datasourceadapter.pg.l(1)) != null) {
                                manager.startUpdateFlow(1, info, act)
                                return Unit
                            }
                        }
                        // Registers the update listener before starting the update flow with type 0
                        val updateManager = manager.appUpdateManager as com.dortalor.android.datasourceadapter.pg.e
                        val callback = manager.callback
                        // The manager lock is taken before the registry lock. The callback is
                        // added under both, and the registry's a() is then called, all before the
                        // flow starts.
                        synchronized(updateManager) {
                            val registry = updateManager.b
                            synchronized(registry) {
                                registry.a.c("registerListener")
                                registry.d.add(callback)
                                registry.a()
                            }
                        }
                        // The type 0 flow starts only after the callback is registered, so the
                        // registered callback is already present when the flow starts.
                        manager.startUpdateFlow(0, info, act)
                    }
                }
            }

            24 -> {
                val adapter = target as LanguageAdapter
                // The first lookup finds the row of the previous selection, which still holds the
                // old value at this point.
                val list: List<AppLanguage> = adapter.differ.getCurrentList()
                val index = list.indexOfFirst { item ->
                    item.languageName == adapter.selectedLanguage?.languageName
                }

                if (index > -1) {
                    // Re-notifying the old row lets it redraw as unselected. When no row matches,
                    // indexOfFirst gives -1 and this is skipped.
                    adapter.notifier.notifyItemRangeChanged(index, 1, null)
                }

                val language = argument as AppLanguage
                adapter.selectedLanguage = language
                // The second lookup uses the newly assigned selection. For example, moving from
                // row 2 to row 5 refreshes row 2 and then row 5, one item each.
                val listNew: List<AppLanguage> = adapter.differ.getCurrentList()
                val indexNew = listNew.indexOfFirst { item ->
                    item.languageName == adapter.selectedLanguage?.languageName
                }
                if (indexNew > -1) {
                    adapter.notifier.notifyItemRangeChanged(indexNew, 1, null)
                }
                // The callback runs last, after selectedLanguage is set and both rows are
                // refreshed.
                adapter.callback.invoke(language)
            }

            25 -> {
                val indexFlag = FullscreenResultLayout.INITIAL_FLAG;
                (target as TranslatedTextBlock)
                    .also { textBlock ->
                        if (!(textBlock.textTranslated.length == 0)) {
                            (argument as FullscreenResultLayout).translatedListener?.apply { onTranslatedTextBlockClicked(textBlock) }
                        }
                    }
            }

            // The dialog copies the string from argument, and its result is returned. p1 must be
            // the clicked View.
            26 -> return ClickTranslateTextDialog.copyText(
                target as ClickTranslateTextDialog,
                argument as String,
                p1 as View
            )
        }
        // Branches that do not return their own value end here with Unit.
        return Unit
    }
}
