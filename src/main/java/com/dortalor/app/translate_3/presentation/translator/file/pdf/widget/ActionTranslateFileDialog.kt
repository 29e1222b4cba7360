/*
 * Bottom-sheet dialog that shows one outcome of a file translation, chosen by the action name
 * passed in its arguments under "KEY_ACTION". The resolved action decides which controls are
 * visible, the icon, title, description and main button text, and whether isRetryable is raised.
 * The main button hands that action on through setClickAction. The reward row's two buttons
 * dismiss the sheet and call the caller's listeners.
 */
package com.dortalor.app.translate_3.presentation.translator.file.pdf.widget

import android.os.Bundle
import android.view.View
import com.dortalor.android.datasourceadapter.lambdas.IndexedLambda
import com.dortalor.app.translate_3.databinding.BottomSheetActionTranslateFileBinding
import com.dortalor.app.translate_3.extension.setClickAction
import com.dortalor.app.translate_3.presentation.base.BaseBottomSheetDialog
import com.dortalor.app.translate_3.presentation.preview_file.ActionTranslateFile
import com.translater.language.translator.voice.photo.R

class ActionTranslateFileDialog :
    BaseBottomSheetDialog<BottomSheetActionTranslateFileBinding>(BottomSheetActionTranslateFileBinding::inflate) {

    var isRetryable: Boolean = false
    var watchAdsListener: (() -> Unit)? = null
    var fileSelectListener: (() -> Unit)? = null
    var actionListener: ((Any?) -> Unit)? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Null when the dialog has no arguments or no such key; both cases end as NO_CONTENT
        // below.
        val actionKey: String? = arguments?.getString("KEY_ACTION")
        with(binding) {
            btnAction.isSelected = true
            val action = try {
                    // An empty or unrecognised name makes valueOf throw IllegalArgumentException,
                    // which maps to NO_CONTENT, so a missing key shows the no-content screen with
                    // the select-another-file button.
                    ActionTranslateFile.valueOf(actionKey ?: "")
            }catch (_: IllegalArgumentException){
                ActionTranslateFile.NO_CONTENT
            }

            // The reward row and the main button exclude each other: WATCH_REWARD shows llReward
            // and hides btnAction, and every other action does the reverse. Each visibility is
            // written only when it differs from the current one.
            if (action == ActionTranslateFile.WATCH_REWARD) {
                if (llReward.visibility != View.VISIBLE) {
                    llReward.visibility = View.VISIBLE
                }
            } else if (llReward.visibility != View.GONE) {
                llReward.visibility = View.GONE
            }
            if (action != ActionTranslateFile.WATCH_REWARD) {
                if (btnAction.visibility != View.VISIBLE) {
                    btnAction.visibility = View.VISIBLE
                }
            } else if (btnAction.visibility != View.GONE) {
                btnAction.visibility = View.GONE
            }

            // isRetryable becomes true only for DETECT_LANGUAGE_FAIL, TRANSLATE_FAIL and
            // WATCH_REWARD. The else branch leaves its current value untouched.
            when (action) {
                // Uses the same icon, title, description and button text as LIMIT_SIZE_FILE below,
                // so the two actions look alike on screen.
                ActionTranslateFile.ERROR_INVALID_FILE_TYPE -> {
                    isRetryable = false
                    btnAction.text = getString(R.string.re_upload_file)
                    icon.setImageResource(R.drawable.img_upload_error)
                    title.text = getString(R.string.limit_size_file)
                    description.text = getString(R.string.limit_size_file_description)
                }

                // No btnAction text is set here, so the visible button keeps the text from the
                // layout or an earlier assignment.
                ActionTranslateFile.FREE_TIMES_EXCEED -> {
                    isRetryable = false
                    icon.setImageResource(R.drawable.img_reward_dialog)
                    title.text = getString(R.string.title_reward_dialog)
                    description.text = getString(R.string.description_reward_dialog)
                }

                ActionTranslateFile.LIMIT_SIZE_FILE -> {
                    isRetryable = false
                    btnAction.text = getString(R.string.re_upload_file)
                    icon.setImageResource(R.drawable.img_upload_error)
                    title.text = getString(R.string.limit_size_file)
                    description.text = getString(R.string.limit_size_file_description)
                }

                ActionTranslateFile.FILE_BROKEN -> {
                    isRetryable = false
                    icon.setImageResource(R.drawable.img_upload_error)
                    title.text = getString(R.string.title_file_broken)
                    description.text = getString(R.string.description_file_broken)
                    btnAction.text = getString(R.string.action_got_it)
                }

                ActionTranslateFile.NO_CONTENT -> {
                    btnAction.text = getString(R.string.select_another_file)
                    isRetryable = false
                    icon.setImageResource(R.drawable.img_search_not_found)
                    title.text = getString(R.string.title_no_content_file)
                    description.text = getString(R.string.description_no_content_file)
                }

                ActionTranslateFile.DETECT_LANGUAGE_FAIL -> {
                    isRetryable = true
                    icon.setImageResource(R.drawable.img_upload_error)
                    title.text = getString(R.string.title_detect_language_fail_1)
                    description.text = getString(R.string.description_detect_language_fail_1)
                    btnAction.text = getString(R.string.action_got_it)
                }

                ActionTranslateFile.TRANSLATE_FAIL -> {
                    isRetryable = true
                    icon.setImageResource(R.drawable.img_upload_error)
                    title.text = getString(R.string.title_translate_file_fail)
                    description.text = getString(R.string.description_translate_file_fail)
                    btnAction.text = getString(R.string.action_got_it)
                }

                // Only raises isRetryable; the reward screen keeps the layout's own texts and
                // icon, with btnAction already hidden above.
                ActionTranslateFile.WATCH_REWARD -> {
                    isRetryable = true
                }

                else -> {}
            }

            // Passes index 0, this dialog and the resolved action to IndexedLambda as the main
            // button's handler; for WATCH_REWARD the button is gone, so the user cannot click it.
            btnAction.setClickAction(IndexedLambda(0, this@ActionTranslateFileDialog, action))
            // The reward row hands its choice to the caller: watch the rewarded ad, or go premium.
            btnWatchAds.setClickAction { dismiss(); watchAdsListener?.invoke() }
            // Both reward buttons request dismissal before invoking their listener, so the
            // listener runs while the sheet is already closing.
            btnVip.setClickAction { dismiss(); fileSelectListener?.invoke() }
        }
    }

}
