// Held roles of LambdaFunction.invoke (branches of its when): their receiver types (Room's and kotlinx.serialization's
// own code bundled in the built app, and types found nowhere in the tree, such as the home screen's TapPasteLayout) are missing and nothing in the app builds
// LambdaFunction with these indexes. They go back into LambdaFunction.kt when their types exist.
import com.dortalor.app.translate_3.presentation.widget.TapPasteLayout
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
import com.dortalor.android.datasourceadapter.offline.DetectLanguageHolder
import com.dortalor.android.datasourceadapter.serializers.GeneratedDescriptor
import com.dortalor.android.datasourceadapter.serializers.SingletonSerializer
import com.dortalor.android.datasourceadapter.serializers.TripleValueSerializer
import com.dortalor.android.datasourceadapter.sqlite.SqliteDatabase
import com.dortalor.app.translate_3.presentation.dictionary.DictionaryFragment
import com.dortalor.app.translate_3.presentation.translator_offline.DownloadLanguageFragment
import com.dortalor.app.translate_3.presentation.widget.CircleProgressBar
import com.dortalor.sdk.ik_sdk.config.ConfigStore
import kotlin.jvm.internal.Ref.ObjectRef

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
            24 -> return DictionaryFragment.handleViewClick(this.receiver as DictionaryBinding, p1 as View)
            27 -> {
                val onPasteClick = (this.receiver as TapPasteLayout).onPasteClick
                // With no paste handler set, the tap does nothing.
                if (onPasteClick != null) onPasteClick.invoke()
                return Unit
            }
