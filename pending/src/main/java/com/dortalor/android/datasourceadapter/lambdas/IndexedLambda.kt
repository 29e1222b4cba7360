package com.dortalor.android.datasourceadapter.lambdas

import com.dortalor.android.datasourceadapter.callbacks.AnalyticsTracker
import com.dortalor.android.datasourceadapter.consentform.PdfLoadCallback
import com.dortalor.android.datasourceadapter.conversation.TypeViewAdapter
import com.dortalor.android.datasourceadapter.conversation2.ConversationAdapter
import com.dortalor.android.datasourceadapter.factory.BannerHost
import com.dortalor.android.datasourceadapter.adload.AdLoadCallback
import com.dortalor.android.datasourceadapter.paragraph.PdfFileInfo
import com.dortalor.android.datasourceadapter.phrase.PhraseAdapter
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKGkAdDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkAudioIconDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkBackupAdDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkBannerCollapseCustomDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkBannerCollapseDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkBannerDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkBannerInlineDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkCustomNCLDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkDataOpLocalDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkFirstAdDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkHp5Dto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkInterDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkMRECDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkNativeDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkNativeFullScreenDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkOpenDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdInterDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdOpenDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdRewardDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkRewardDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkRewardInterDto
import com.dortalor.app.translate_3.domain.model.DetailFileModel
import com.dortalor.app.translate_3.model.ConversationModel
import com.dortalor.app.translate_3.model.PhraseModel
import com.dortalor.app.translate_3.presentation.base.BaseFragment
import com.dortalor.app.translate_3.presentation.conversation.TypeViewConversation
import com.dortalor.app.translate_3.presentation.preview_file.ActionTranslateFile
import com.dortalor.app.translate_3.presentation.preview_file.PreviewFileFragment
import com.dortalor.app.translate_3.presentation.translator.file.pdf.widget.ActionTranslateFileDialog
import com.dortalor.app.translate_3.presentation.translator.file.viewer.PdfViewerFragment
import com.dortalor.sdk.ik_sdk.db.SdkDatabase
import kotlin.jvm.internal.Ref

/** Several small callbacks in one class; [caseIndex] selects which one runs. */
class IndexedLambda(val caseIndex: Int, val owner: Any?, val payload: Any?): Function1<Any?, Any?> {
    /**
     * caseIndex picks the branch, and owner, payload and p1 are cast to the types that branch
     * expects, so a mismatched combination throws ClassCastException. Indexes outside 0 to 28,
     * including negative ones, fall through to the file info branch.
     */
    override fun invoke(p1: Any?): Any? {
        when(caseIndex)
        {
            0 -> {
                val dialog = owner as ActionTranslateFileDialog
                val actionName = dialog.arguments?.getString("KEY_ACTION")
                // A missing KEY_ACTION argument or an unknown name falls back to NO_CONTENT,
                // because valueOf throws IllegalArgumentException for names that match no
                // constant.
                val currentAction = try {
                    actionName?.let { ActionTranslateFile.valueOf(it) } ?: ActionTranslateFile.NO_CONTENT
                } catch (e: IllegalArgumentException) {
                    ActionTranslateFile.NO_CONTENT
                }
                // Log which prompt was declined, depending on the current action
                when (currentAction.ordinal) {
                    2, 3 -> AnalyticsTracker.logEvent("ft_translate_file", "dialog_reupload_file", status = "no")
                    4 -> AnalyticsTracker.logEvent("ft_translate_file", "dialog_another_file", status = "no")
                }
                // The selection callback fires only while the action is still unhandled, but the
                // dialog is dismissed in either case.
                if (!dialog.isActionHandled) {
                    dialog.onActionSelected?.invoke(payload as ActionTranslateFile)
                }
                // dismissAllowingStateLoss avoids the IllegalStateException that a plain dismiss
                // throws after the fragment state has been saved.
                dialog.dismissAllowingStateLoss()
                return Unit
            }
            // Cases 1 to 22 differ only in the DTO type. Each passes payload and the load callback
            // p1 to the matching save overload and returns its result.
            1 -> return (owner as SdkDatabase).save(payload as IKSdkBannerDto, 
                p1 as AdLoadCallback
            )
            2 -> return (owner as SdkDatabase).save(payload as IKSdkNativeDto, 
                p1 as AdLoadCallback
            )
            3 -> return (owner as SdkDatabase).save(payload as IKSdkBackupAdDto, 
                p1 as AdLoadCallback
            )
            4 -> return (owner as SdkDatabase).save(payload as IKSdkBannerCollapseDto, 
                p1 as AdLoadCallback
            )
            5 -> return (owner as SdkDatabase).save(payload as IKSdkCustomNCLDto, 
                p1 as AdLoadCallback
            )
            6 -> return (owner as SdkDatabase).save(payload as IKSdkOpenDto, 
                p1 as AdLoadCallback
            )
            7 -> return (owner as SdkDatabase).save(payload as IKSdkProdRewardDto, 
                p1 as AdLoadCallback
            )
            8 -> return (owner as SdkDatabase).save(payload as IKSdkAudioIconDto, 
                p1 as AdLoadCallback
            )
            9 -> return (owner as SdkDatabase).save(payload as IKGkAdDto, 
                p1 as AdLoadCallback
            )
            10 -> return (owner as SdkDatabase).save(payload as IKSdkRewardInterDto, 
                p1 as AdLoadCallback
            )
            11 -> return (owner as SdkDatabase).save(payload as IKSdkHp5Dto, 
                p1 as AdLoadCallback
            )
            12 -> return (owner as SdkDatabase).save(payload as IKSdkRewardDto, 
                p1 as AdLoadCallback
            )
            13 -> return (owner as SdkDatabase).save(payload as IKSdkProdOpenDto, 
                p1 as AdLoadCallback
            )
            14 -> return (owner as SdkDatabase).save(payload as IKSdkDataOpLocalDto, 
                p1 as AdLoadCallback
            )
            15 -> return (owner as SdkDatabase).save(payload as IKSdkBannerCollapseCustomDto, 
                p1 as AdLoadCallback
            )
            16 -> return (owner as SdkDatabase).save(payload as IKSdkMRECDto, 
                p1 as AdLoadCallback
            )
            17 -> return (owner as SdkDatabase).save(payload as IKSdkBannerInlineDto, 
                p1 as AdLoadCallback
            )
            18 -> return (owner as SdkDatabase).save(payload as IKSdkProdWidgetDto, 
                p1 as AdLoadCallback
            )
            19 -> return (owner as SdkDatabase).save(payload as IKSdkNativeFullScreenDto, 
                p1 as AdLoadCallback
            )
            20 -> return (owner as SdkDatabase).save(payload as IKSdkInterDto, 
                p1 as AdLoadCallback
            )
            21 -> return (owner as SdkDatabase).save(payload as IKSdkProdInterDto, 
                p1 as AdLoadCallback
            )
            22 -> return (owner as SdkDatabase).save(payload as IKSdkFirstAdDto, 
                p1 as AdLoadCallback
            )
            // Here owner is the banner host, payload is the fragment and p1 is the ad error, in
            // the argument order onBannerAdFailed takes.
            23 -> {
                BaseFragment.onBannerAdFailed(owner as BannerHost, payload as BaseFragment, 
                    p1 as IKAdError
                )
                return Unit
            }
            24 -> {
                (owner as PhraseAdapter)
                .listener.invoke(payload as PhraseModel)
                return Unit
            }
            // Returns whatever onTranslateActionSelected returns rather than Unit.
            25 -> return PdfViewerFragment.onTranslateActionSelected(owner as ActionTranslateFileDialog, 
                payload as PdfViewerFragment, 
                p1 as ActionTranslateFile
            )
            26 -> {
                (owner as PdfViewerFragment).viewModel
                .loadPDFFile(p1 as String, PdfLoadCallback(payload as Ref.ObjectRef<*>, 1))
                return Unit
            }
            27 -> {
                val adapter = owner as TypeViewAdapter
                val onTypeSelected = adapter.onTypeSelected
                val type = payload as TypeViewConversation
                // The callback runs before selectedType changes, so it still sees the previous
                // selection on the adapter.
                onTypeSelected.invoke(type)
                adapter.selectedType = type
                // Refreshes only after the new type is stored, so the redraw uses the new
                // selection.
                adapter.listAdapter.refresh()
                return Unit
            }
            28 -> {
                (owner as ConversationAdapter)
                .listener.invoke(payload as ConversationModel)
                return Unit
            }
            else -> return PreviewFileFragment
            .onFileInfoSelected(owner as PreviewFileFragment, 
                payload as DetailFileModel, 
                p1 as PdfFileInfo
            )
        }
    }
}
