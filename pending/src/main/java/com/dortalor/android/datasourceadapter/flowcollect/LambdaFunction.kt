package com.dortalor.android.datasourceadapter.flowcollect

import android.view.View

import androidx.room.RoomDatabase

import com.dortalor.android.datasourceadapter.ads.AdContainerHost
import com.dortalor.android.datasourceadapter.channels.ValueSink
import com.dortalor.android.datasourceadapter.databinding.DictionaryBinding
import com.dortalor.android.datasourceadapter.databinding.ProgressDialogBinding
import com.dortalor.android.datasourceadapter.descriptors.DescriptorBuilder
import com.dortalor.android.datasourceadapter.descriptors.DescriptorImpl
import com.dortalor.android.datasourceadapter.encoding.TreeEncoder
import com.dortalor.android.datasourceadapter.jsontree.TreeNode
import com.dortalor.android.datasourceadapter.lifecycle.LifecycleHost
import com.dortalor.android.datasourceadapter.loading.DialogLifecycleObserver
import com.dortalor.android.datasourceadapter.offline.DetectLanguageHolder
import com.dortalor.android.datasourceadapter.serializers.GeneratedDescriptor
import com.dortalor.android.datasourceadapter.serializers.SingletonSerializer
import com.dortalor.android.datasourceadapter.serializers.TripleValueSerializer
import com.dortalor.android.datasourceadapter.sqlite.SqliteDatabase
import com.dortalor.android.datasourceadapter.translator.ClickAction
import com.dortalor.app.translate_3.domain.model.DictionaryModel
import com.dortalor.app.translate_3.domain.model.ItemAIModel
import com.dortalor.app.translate_3.presentation.base.LoadingDialogManager
import com.dortalor.app.translate_3.presentation.dialog.NotSupportLanguageBottomSheet
import com.dortalor.app.translate_3.presentation.dictionary.DictionaryFragment
import com.dortalor.app.translate_3.presentation.dictionary.history.HistoryDictionaryFragment
import com.dortalor.app.translate_3.presentation.quick_translate.widget.GuideLineSetAppDefaultActivity
import com.dortalor.app.translate_3.presentation.quick_translate.widget.IntroFeatureQuickTranslateDialog
import com.dortalor.app.translate_3.presentation.translator.widget.SelectModelDialog
import com.dortalor.app.translate_3.presentation.translator_offline.DownloadLanguageFragment
import com.dortalor.app.translate_3.presentation.widget.CircleProgressBar
import com.dortalor.app.translate_3.presentation.widget.TapPasteLayout
import com.dortalor.sdk.ik_sdk.config.ConfigStore

import java.util.concurrent.Callable

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref.ObjectRef

/**
 * One function type serves many call sites. Arity selects the body, receiver carries the captured
 * value and p1 is the call argument. Each branch casts, so both must match that branch's types.
 * Bodies with no result return Unit.
 */
class LambdaFunction(
    val receiver: Any?,
    /** Selects which body invoke() runs. */
    val arity: Int
) : (Any?) -> Any? {

    /**
     * Wraps a no-argument function as arity 28. That body calls the function and does not read p1.
     */
    constructor(function: Function0<*>) :
            this(function as Lambda<*>, 28)

    override fun invoke(p1: Any?): Any? {
        when (this.arity) {
            0 -> return (this.receiver as Callable<*>).call()
            1 -> {
                (this.receiver as DatabaseHolder).database = p1 as SqliteDatabase
                return Unit
            }
            2 -> return (this.receiver as RoomDatabase).createOpenHelper(
                p1 as DatabaseConfig
            )
            3 -> return ConfigStore.resolve(
                this.receiver as ConfigStore,
                p1 as String
            )
            4 -> {
                // Builds "name: serialName" for one element, for example "id: kotlin.Int". An
                // index outside the element lists throws.
                val index = p1 as Int
                val descriptor = this.receiver as DescriptorImpl
                return descriptor.elementNames[index] + ": " + descriptor.elementDescriptors[index].serialName
            }
            5 -> {
                (p1 as DescriptorBuilder).annotations = (this.receiver as SingletonSerializer).annotationList
                return Unit
            }
            6 -> {
                val index = p1 as Int
                val descriptor = this.receiver as GeneratedDescriptor
                return descriptor.elementNames[index] + ": " + descriptor.getElementDescriptor(index).serialName
            }
            7 -> {
                val builder = p1 as DescriptorBuilder
                val serializer = this.receiver as TripleValueSerializer
                // Adding elements in this order gives first, second and third the indices 0, 1 and
                // 2.
                DescriptorBuilder.addElement(builder, "first", serializer.firstSerializer.descriptor)
                DescriptorBuilder.addElement(builder, "second", serializer.secondSerializer.descriptor)
                DescriptorBuilder.addElement(builder, "third", serializer.thirdSerializer.descriptor)
                return Unit
            }
            8 -> {
                (this.receiver as ValueSink).offerValue(p1 as Boolean)
                return Unit
            }
            9 -> {
                val owner = p1 as LifecycleHost?
                val manager = this.receiver as LoadingDialogManager
                // A null owner dismisses and drops the dialog immediately. Otherwise no dismissal
                // happens here, and an observer is attached to the owner's lifecycle instead.
                if (owner == null) {
                    manager._loadingDialog?.dismiss()
                    manager._loadingDialog = null
                } else {
                    owner.lifecycle.addObserver(DialogLifecycleObserver(manager, 0))
                }
                return Unit
            }
            10 -> {
                val adsContainer: View = (this.receiver as AdContainerHost).binding.flContainerAds
                // The visibility is written only when it is not already GONE.
                if (adsContainer.visibility != View.GONE) {
                    adsContainer.visibility = View.GONE
                }
                return Unit
            }
            11 -> {
                val encoder = this.receiver as TreeEncoder
                encoder.putElement(p1 as TreeNode, kotlin.collections.a.r0(encoder.tagStack) as String)
                return Unit
            }
            12 -> {
                (this.receiver as ObjectRef<Any?>).element = p1 as TreeNode
                return Unit
            }
            // Arities 13 to 18 all run the same body.
            13 -> {
                (this.receiver as ClickAction).invoke()
                return Unit
            }
            14 -> {
                (this.receiver as ClickAction).invoke()
                return Unit
            }
            15 -> {
                (this.receiver as ClickAction).invoke()
                return Unit
            }
            16 -> {
                (this.receiver as ClickAction).invoke()
                return Unit
            }
            17 -> {
                (this.receiver as ClickAction).invoke()
                return Unit
            }
            18 -> {
                (this.receiver as ClickAction).invoke()
                return Unit
            }
            19 -> {
                val modelAI = p1 as ItemAIModel
                val selectedModelDialog = this.receiver as SelectModelDialog
                val onSelectModel = selectedModelDialog.onSelectModel
                // The selection callback is optional, and the dialog is dismissed whether or not
                // it is set.
                if (onSelectModel != null) onSelectModel(modelAI)
                // Dismissing with allowed state loss avoids the exception raised when dismiss runs
                // after the host's state was saved.
                selectedModelDialog.dismissAllowingStateLoss()
                return Unit
            }
            20 -> {
                val sheet = this.receiver as NotSupportLanguageBottomSheet
                // The confirm callback runs before the sheet is dismissed.
                sheet.onConfirm.invoke()
                sheet.dismiss()
                return Unit
            }
            21 -> {
                val fragment = (this.receiver as DetectLanguageHolder).host.fragment as DownloadLanguageFragment
                fragment.onSelectedLanguage(fragment.viewModel.detectLanguageModel)
                return Unit
            }
            22 -> {
                ((this.receiver as ProgressDialogBinding).progressBar as CircleProgressBar).setProgress(
                    (p1 as Int) / 100.0f
                )
                return Unit
            }
            // A collection that contains itself prints a placeholder instead of recursing into its
            // own toString.
            23 -> return if (p1 === this.receiver) "(this Collection)" else p1.toString()
            24 -> return DictionaryFragment.handleViewClick(this.receiver as DictionaryBinding, p1 as View)
            25 -> {
                (this.receiver as GuideLineSetAppDefaultActivity).finish()
                return Unit
            }
            26 -> {
                (this.receiver as IntroFeatureQuickTranslateDialog).dismissAllowingStateLoss()
                return Unit
            }
            27 -> {
                val onPasteClick = (this.receiver as TapPasteLayout).onPasteClick
                // With no paste handler set, the tap does nothing.
                if (onPasteClick != null) onPasteClick.invoke()
                return Unit
            }
            28 -> {
                return (this.receiver as Function0<*>).invoke()
            }
            else -> return HistoryDictionaryFragment.handleItemClick(this.receiver as HistoryDictionaryFragment, p1 as DictionaryModel)
        }
    }
}
