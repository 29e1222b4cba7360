/*
 * A bottom sheet that lists AI models for the user to choose from. On view creation it reads the
 * selected model from its arguments, then reads the model list cached as JSON in shared
 * preferences, decoding it with Moshi on the IO dispatcher. Back on the lifecycle scope it clears
 * the container and adds one row per model, marking the row whose id matches the selected one.
 * Tapping a row passes that model to onSelectModel and dismisses the sheet.
 */
package com.dortalor.app.translate_3.presentation.translator.widget

import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.dortalor.android.datasourceadapter.density.px
import com.dortalor.android.datasourceadapter.drawable.getDrawableCompat
import com.dortalor.app.translate_3.data.local.sharepref.SharePreferenceProvider
import com.dortalor.app.translate_3.databinding.BottomSheetSelectModelBinding
import com.dortalor.app.translate_3.domain.model.ItemAIModel
import com.dortalor.app.translate_3.extension.setClickAction
import com.dortalor.app.translate_3.utils.AppDispatcher
import com.dortalor.app.translate_3.utils.AppDispatchers
import com.squareup.moshi.Types
import com.translater.language.translator.voice.photo.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint
class SelectModelDialog : Hilt_SelectModelDialog<BottomSheetSelectModelBinding>(BottomSheetSelectModelBinding::inflate) {

    companion object {
        private const val TAG = "SelectModelDialog"
        /**
         * Argument key holding the selected ItemAIModel as a Parcelable.
         */
        private const val KEY_CURRENT_MODEL = "KEY_CURRENT_MODEL"

    }
    override val trackingClassName: String = "dialog_select_model_gpt"
    /**
     * Filled in onViewCreated and stays empty until the preference read finishes.
     */
    private var listAIModel = emptyList<ItemAIModel>()
    /**
     * Called with the tapped model just before the dismiss; while null, a tap only dismisses.
     */
    var onSelectModel: ((ItemAIModel) -> Unit)? = null
    /**
     * When the arguments carry no model this stays null, and no rows are added, because each row
     * needs a model to compare against.
     */
    private var currentModelSelected: ItemAIModel? = null

    /**
     * Runs the preference read and the JSON parse in onViewCreated.
     */
    @Inject
    @AppDispatcher(AppDispatchers.IO)
    lateinit var ioDispatcher: CoroutineDispatcher

    @Inject
    lateinit var sharePreferenceProvider: SharePreferenceProvider

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // API 33 and later use the typed getParcelable; older versions use the untyped call with a
        // safe cast, so a value of another type gives null.
        currentModelSelected = arguments?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable(KEY_CURRENT_MODEL, ItemAIModel::class.java)
            } else {
                it.getParcelable(KEY_CURRENT_MODEL) as? ItemAIModel
            }
        }
        lifecycleScope.launch {
            // The read and parse run off the main thread; the result is assigned back on the
            // lifecycle scope's dispatcher, where the views are built.
            listAIModel = withContext(ioDispatcher) {
                // The model list is cached in preferences as JSON
                val json = sharePreferenceProvider.sharedPreferences.getString("KEY_LIST_AI_MODEL", "")
                // Moshi needs this parameterized type to decode a generic List<ItemAIModel>.
                val type = Types.newParameterizedType(List::class.java, ItemAIModel::class.java)
                val adapter = sharePreferenceProvider.moshi.adapter<List<ItemAIModel>>(type)
                // A missing or empty string skips parsing, and a JSON null decodes to null; both
                // end as an empty list.
                val list = if (json.isNullOrEmpty()) null else adapter.fromJson(json)
                list ?: emptyList()
            }
            // Clears any children already in the container so it holds only the rows built here.
            binding.llModel.removeAllViews()
            listAIModel.forEach {
                currentModelSelected?.let { currentModel ->
                    binding.llModel.addSelectModel(it, currentModel) {
                        onSelectModel?.invoke(it)
                        dismiss()
                    }
                }
            }
        }
    }


    /**
     * Builds one LayoutItemModel row for data, fills its icon, title, description, badge and check
     * mark, wires the click, then appends the row to this layout.
     */
    private fun LinearLayoutCompat.addSelectModel(
        data: ItemAIModel,
        selectModel: ItemAIModel,
        onClickModel: (ItemAIModel) -> Unit
    ) {
        this.orientation = LinearLayoutCompat.VERTICAL
        val layoutSelectModel =
            LayoutItemModel(context, null)
        layoutSelectModel.initViews(context)
        val layoutParams = LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.MATCH_PARENT, LinearLayoutCompat.LayoutParams.WRAP_CONTENT)
        layoutParams.gravity = Gravity.CENTER
        layoutSelectModel.tag = data.modelId
        layoutParams.setMargins(0, px(16f), 0, 0)
        layoutSelectModel.layoutParams = layoutParams
        // Icon order: a drawable resource named by icon, then iconUrl loaded through Glide, and
        // the sparkler drawable when neither is usable.
        if (!data.icon.isBlank()) {
            // getIdentifier returns 0 when no drawable has that name, which picks the sparkler
            // fallback below.
            val drawableId = layoutSelectModel.context.resources.getIdentifier(
                data.icon,
                "drawable",
                layoutSelectModel.context.packageName
            )
            if (drawableId != 0) {
                val drawableIcon = layoutSelectModel.context.getDrawableCompat(drawableId)
                layoutSelectModel.binding!!.imgIcon.setImageDrawable(drawableIcon)
            } else {
                val drawableIcon = layoutSelectModel.context.getDrawableCompat(R.drawable.ic_sparkler)
                layoutSelectModel.binding!!.imgIcon.setImageDrawable(drawableIcon)
            }
        } else {
            if (!data.iconUrl.isBlank()) {
                Glide.with(layoutSelectModel.context).load(data.iconUrl).centerCrop().dontAnimate().into(layoutSelectModel.binding!!.imgIcon)
            } else {
                val drawableIcon = layoutSelectModel.context.getDrawableCompat(R.drawable.ic_sparkler)
                layoutSelectModel.binding!!.imgIcon.setImageDrawable(drawableIcon)
            }
        }
        layoutSelectModel.binding!!.tvDes.text = data.description
        layoutSelectModel.binding!!.tvTitle.text = data.title
        // modelType is compared with each ModelType value, and anything else, including unknown
        // values, shows the hot badge.
        val badgeRes = when (data.modelType) {
            ModelType.PRO.modelType -> R.drawable.ic_model_pro
            ModelType.NEW.modelType -> R.drawable.ic_new
            ModelType.FREE.modelType -> R.drawable.ic_model_free
            else -> R.drawable.ic_model_hot
        }
        layoutSelectModel.binding!!.icPremiumLevel.setImageDrawable(layoutSelectModel.context.getDrawableCompat(badgeRes))
        // Rows are matched by id, not by object equality, so a model whose other fields differ
        // still shows as checked.
        if (data.id == selectModel.id) {
            layoutSelectModel.binding!!.imgCheck.setImageDrawable(layoutSelectModel.context.getDrawableCompat(R.drawable.radio_button_checked_2))
        } else {
            layoutSelectModel.binding!!.imgCheck.setImageDrawable(layoutSelectModel.context.getDrawableCompat(R.drawable.radio_button_unchecked))
        }

        // The click hands back this row's data, not the selected model.
        layoutSelectModel.setClickAction {
            onClickModel.invoke(data)
        }
        addView(layoutSelectModel)
    }
}
