// Held roles of DispatchLambda.invoke (branches of its when): kotlinx.serialization's own enum-descriptor and JSON-name
// code bundled in the built app (the published library keeps them internal), an SDK loader found nowhere in the tree,
// the floating text-watcher cache (not in the app's graph), and screen actions that their screens (phrase, gallery, rating, conversation, real-time, preview, select-file,
// history, home, translator, crop, the floating result and the PDF viewer) now run in place. Nothing in the app builds
// DispatchLambda with these ids (only 10 and 22 are built); they go back into DispatchLambda.kt when their helpers exist.
import com.elnetec.imagepicker.images.ImageModel
import com.dortalor.android.datasourceadapter.binding.RatingDialogBinding
import com.dortalor.android.datasourceadapter.serialdesc.ElementDescriptor
import com.dortalor.android.datasourceadapter.serialdesc.SerialKinds
import com.dortalor.android.datasourceadapter.serialjson.JsonContext
import com.dortalor.android.datasourceadapter.serialjson.JsonNames
import com.dortalor.android.datasourceadapter.serialjsoninternal.validateNames
import com.dortalor.app.translate_3.floating.ext.MemCacheTextWatchersKt
import com.dortalor.android.datasourceadapter.animation.SearchTextWatcher
import androidx.appcompat.widget.AppCompatEditText
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto
import com.dortalor.app.translate_3.model.PhraseModel
import com.dortalor.app.translate_3.presentation.gallery.GalleryPhotoFragment
import com.dortalor.app.translate_3.presentation.phrase.PhraseFragment
import com.dortalor.app.translate_3.presentation.setting.RatingAppDialog
import com.dortalor.sdk.ik_sdk.loader.AdLoader
import kotlinx.serialization.json.internal.JsonException
import com.dortalor.app.translate_3.presentation.conversation.ConversationFragment
import com.dortalor.app.translate_3.presentation.translator.real_time.TranslateRealTimeFragment
import com.dortalor.app.translate_3.presentation.translator.widget.ViewTranslateComplete
import com.dortalor.app.translate_3.presentation.select_file.SelectFileFragment
import com.dortalor.app.translate_3.presentation.history.ChildSaveTranslateFragment
import com.dortalor.app.translate_3.presentation.home.HomeFragment
import com.dortalor.app.translate_3.presentation.translator.TranslatorFragment
import com.dortalor.app.translate_3.presentation.widget.ActionStrategyAd
import com.dortalor.app.translate_3.floating.ui.result.FullscreenResultLayout
import com.dortalor.android.datasourceadapter.yn.TranslatorUiState
import com.dortalor.app.translate_3.presentation.ocr.crop.CropImageTranslatorFragment
import com.dortalor.android.datasourceadapter.cropimage.CropImageSuccess
import com.dortalor.app.translate_3.presentation.translator.file.viewer.PdfViewerFragment
import android.os.Parcelable
        0 -> run {
            val holder = target as EnumValues
            val values = holder.values as Array<out Enum<*>>
            // The option count is fixed from the enum's values before any option is added, so it
            // matches the number of addOption calls that follow.
            val descriptor: OptionsDescriptor = EnumOptionsImpl(argument as String, values.size)
            for (value in values) descriptor.addOption(value.name, false)
            descriptor
        }
        1 -> PhraseFragment.openPhraseDetail(target as PhraseFragment, argument as PhraseModel)
        3 -> run {
            // Maps each suggested JSON name to the index of the element that declares it;
            // insertion order follows element order.
            val nameIndices = LinkedHashMap<String, Int>()
            val json = argument as JsonContext
            val strategy = json.strategy
            val descriptor = target as ElementDescriptor
            // The descriptor's own names are validated first, so alternative names are only
            // collected for a descriptor that has passed that check.
            descriptor.validateNames(json)
            for (i in 0 until descriptor.elementsCount()) {
                val annotation = kotlin.collections.a.E0(
                    descriptor.elementAnnotations(i).filterIsInstance<JsonNames>()
                ) as JsonNames?
                val suggestedNames = annotation?.names
                if (suggestedNames != null) {
                    for (name in suggestedNames) {
                        // Only changes the wording of the error message; the duplicate check is
                        // the same for enums and classes.
                        val kind = if (descriptor.kind == SerialKinds.ENUM) "enum value" else "property"
                        // A name suggested twice, whether by two elements or twice on one element,
                        // is rejected; the message names both elements using the earlier stored
                        // index.
                        if (name in nameIndices) {
                            throw JsonException("The suggested name '$name' for $kind ${descriptor.elementName(i)} is already one of the names for $kind ${descriptor.elementName(nameIndices.getValue(name))} in $descriptor")
                        }
                        nameIndices[name] = i
                    }
                }
            }
            // With no suggested names, an empty map is returned instead of the mutable map that
            // was filled.
            if (nameIndices.isEmpty()) emptyMap() else nameIndices
        }
        7 -> AdLoader.load(target as AdLoader, argument as IKAdapterDto)
        15 -> GalleryPhotoFragment.onImageSelected(target as GalleryPhotoFragment, argument as ImageModel)
        16 -> RatingAppDialog.bindLayout(target as RatingAppDialog, argument as RatingDialogBinding)
        2 -> {
            ((target as Ref.ObjectRef<*>).element as ActionInputFilePasswordDialog).dismissAllowingStateLoss()
            val f = argument as PdfViewerFragment
            // The viewer pops itself only when it was opened from outside the app; otherwise it
            // stays on screen.
            if (f.viewModel.isOpenFromExternal) f.popBackStack()
            Unit
        }
        5 -> ConversationFragment.launchGoogleVoiceFromPermission(target as ConversationFragment, argument as String)
        6 -> TranslateRealTimeFragment.onOutputExpanded(target as TranslateRealTimeFragment, argument as ViewTranslateComplete)
        8 -> PreviewFileFragment.openFile(target as PreviewFileFragment, argument as String)
        12 -> SelectFileFragment.onPreviewNavigate(target as SelectFileFragment, argument as DetailFileModel)
        17 -> ChildSaveTranslateFragment.dispatchItemClick(target as Parcelable, argument as ChildSaveTranslateFragment)
        19 -> HomeFragment.invokeMoveToTranslator(argument as String, target as HomeFragment)
        21 -> TranslatorFragment.onRewardStrategyAction(target as TranslatorFragment, argument as ActionStrategyAd)
        25 -> {
            FullscreenResultLayout.showResults(target as FullscreenResultLayout, argument as TranslatorUiState)
            // The result is dropped so this branch returns Unit.
            Unit
        }
        27 -> CropImageTranslatorFragment.navigateToCaptureImage(target as CropImageTranslatorFragment, argument as CropImageSuccess)
        20 -> {
            (target as AppCompatEditText).removeTextChangedListener(argument as SearchTextWatcher)
            // Clears the shared watchers list as well, once this watcher is detached from the
            // field.
            MemCacheTextWatchersKt.watchers.clear()
            Unit
        }
