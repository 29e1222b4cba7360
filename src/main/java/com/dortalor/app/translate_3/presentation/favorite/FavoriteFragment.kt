/*
 * Shows the user's saved favorites, which can be translated texts or conversations, as a list, and
 * lets the user open one or remove favorites. The view model's uiState feeds handleUIState, which
 * switches between an empty-state animation and the list and hands each list to the adapter. Row,
 * star and ad callbacks go through the companion's static helpers, which take the fragment as a
 * parameter and call its private navigation or the view model's delete. The adapter must exist
 * before the state observer starts.
 */
package com.dortalor.app.translate_3.presentation.favorite

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.airbnb.lottie.LottieCompositionFactory
import com.dortalor.android.datasourceadapter.binding.FragmentFavoriteBinding
import com.dortalor.android.datasourceadapter.callbacks.AnalyticsTracker
import com.dortalor.android.datasourceadapter.favorite.FavoriteAdapter
import com.dortalor.android.datasourceadapter.favorite.FavoriteFragmentAction
import com.dortalor.android.datasourceadapter.favorite.FavoriteFragmentSupplier
import com.dortalor.android.datasourceadapter.favorite.FavoriteUiState
import com.dortalor.app.translate_3.domain.model.FavoriteModel
import com.dortalor.app.translate_3.extension.launchAndRepeatStarted
import com.dortalor.app.translate_3.extension.setClickAction
import com.dortalor.app.translate_3.model.ConversationModel
import com.dortalor.app.translate_3.model.FavoriteProxy
import com.dortalor.app.translate_3.presentation.base.BaseFragment
import com.translater.language.translator.voice.photo.R
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collect

@AndroidEntryPoint
class FavoriteFragment : Hilt_FavoriteFragment<FragmentFavoriteBinding>(FragmentFavoriteBinding::inflate) {

    override val trackingClassName: String = "screen_favorite"

    /**
     * Scoped to this fragment through viewModels, so the same instance survives configuration
     * changes.
     */
    private val viewModel by viewModels<FavoriteViewModel>()

    /**
     * The adapter is built in initView for each new view, since it reads viewLifecycleOwner and
     * must follow that view's lifecycle.
     */
    private lateinit var mAdapter: FavoriteAdapter

    /**
     * The header's back button also calls this, so both back paths pop the back stack.
     */
    override fun onBackPressed() {
        popBackStack()
    }

    private fun initView() {
        // The composition loads synchronously on the main thread. If it fails, value is null and
        // the empty-state view shows no animation.
        LottieCompositionFactory.fromRawResSync(binding.animEntry.context, R.raw.anim_no_item).value?.let {
            binding.animEntry.setComposition(it)
            binding.animEntry.playAnimation()
        }
        mAdapter = createMAdapter(this)
        binding.rvFavorite.adapter = mAdapter
        // Vertical list with one row per favorite.
        binding.rvFavorite.layoutManager = LinearLayoutManager(context)

        binding.header.setOnBackClickListener {
            onBackPressed()
        }

        binding.imvRemove.setClickAction {
            moveToRemoveTranslate()
        }
    }

    /**
     * An empty listFavorite shows lEmpty and hides the list and the remove icon; a non-empty one
     * does the reverse. For example, three items make lEmpty GONE and rvFavorite and imvRemove
     * VISIBLE. Each visibility is set only when it differs from the current value.
     */
    fun handleUIState(state: FavoriteUiState) {
        val isVisibleLayoutEntry= state.listFavorite.isEmpty()

        binding.lEmpty.apply {
            if (isVisibleLayoutEntry){
                if (visibility != View.VISIBLE) visibility = View.VISIBLE
            }else{
                if (visibility != View.GONE) visibility = View.GONE
            }
        }

        binding.rvFavorite.apply {
            if (isVisibleLayoutEntry){
                if (visibility != View.GONE) visibility = View.GONE
            }else{
                if (visibility != View.VISIBLE) visibility = View.VISIBLE
            }
        }

        binding.imvRemove.apply {
            if (isVisibleLayoutEntry){
                if (visibility != View.GONE) visibility = View.GONE
            }else{
                if (visibility != View.VISIBLE) visibility = View.VISIBLE
            }
        }


        // The list is submitted even when empty, so rows from an earlier state are cleared.
        mAdapter.submitList(state.listFavorite)
    }

    /**
     * Only the conversation's id is passed under DATA_SCREEN, whereas moveToTranslate passes the
     * whole model. ACTION_SCREEN marks favorites as the source.
     */
    private fun moveToConversation(conversationModel: ConversationModel) {
        AnalyticsTracker.logFavorite(4, "conversation_item_click")
        navigateTo(
            id = R.id.action_favoriteFragment_to_conversationFragment,
            bundle = bundleOf("ACTION_SCREEN" to "ACTION_FAVORITE", "DATA_SCREEN" to conversationModel.id)
        )
    }

    /**
     * Opens the selection screen in favorite-removal mode, with DATA_SCREEN carrying a mode string
     * instead of an item.
     */
    private fun moveToRemoveTranslate() {
        navigateTo(
            id = R.id.action_favoriteFragment_to_selectHistoryFragment,
            bundle = bundleOf("DATA_SCREEN" to "ACTION_REMOVE_FAVORITE")
        )
    }

    /**
     * bundleOf accepts the model only as a type a Bundle can store; otherwise it throws
     * IllegalArgumentException.
     */
    private fun moveToTranslate(translate: FavoriteModel) {
        AnalyticsTracker.logFavorite(4, "text_item_click")
        navigateTo(
            id = R.id.action_favoriteFragment_to_translatorFragment,
            bundle = bundleOf("ACTION_SCREEN" to "ACTION_FAVORITE", "DATA_SCREEN" to translate)
        )
    }

    private fun observerData() {
        launchAndRepeatStarted(
            {
                // collect() with no action runs mapperFavoriteFlow only for its effects, and every
                // emitted value is dropped.
                viewModel.mapperFavoriteFlow.collect()
            },
            {
                viewModel.uiState.collect { handleUIState(it) }
            }
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initView must run first: handleUIState calls mAdapter.submitList, and an uninitialized
        // lateinit would throw UninitializedPropertyAccessException.
        initView()
        observerData()
    }

    companion object {
        /**
         * The favorite list's adapter: a row click opens the text or the conversation, the star
         * removes the favorite, a long press opens the selection for removal.
         */
        @JvmStatic
        fun createMAdapter(fragment: FavoriteFragment): FavoriteAdapter {
            // Reads viewLifecycleOwner, so this may only be called while the fragment has a view.
            return FavoriteAdapter(
                onItemClick = FavoriteFragmentAction(fragment, 0),
                onStarClick = FavoriteFragmentAction(fragment, 1),
                onAdEvent = FavoriteFragmentSupplier(fragment, 0),
                lifecycle = fragment.viewLifecycleOwner.lifecycle
            )
        }

        @JvmStatic
        fun onItemClick(fragment: FavoriteFragment, it: FavoriteProxy) {
            if (it is FavoriteModel) {
                fragment.moveToTranslate(it)
            } else if (it is ConversationModel) {
                fragment.moveToConversation(it)
            }
        }

        @JvmStatic
        fun onDeleteFavorite(fragment: FavoriteFragment, it: FavoriteProxy) {
            // Only asks the view model to delete; the adapter is not changed here.
            fragment.viewModel.deleteFavorite(it)
        }

        @JvmStatic
        fun onRemoveClick(fragment: FavoriteFragment, view: View) {
            // Same navigation as openRemoveTranslate and the remove icon.
            fragment.moveToRemoveTranslate()
        }

        @JvmStatic
        fun openRemoveTranslate(fragment: FavoriteFragment) {
            fragment.moveToRemoveTranslate()
        }
    }
}
