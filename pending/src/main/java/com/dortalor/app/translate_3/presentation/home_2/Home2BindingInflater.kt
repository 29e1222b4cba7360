/*
 * Inflates the fragment_home_2 layout, optionally attaches it, and resolves each child view by id,
 * failing fast with a NullPointerException that names the missing resource. Views under
 * layout_tools_2 are searched within that subtree only and grouped into a nested
 * ConversationItemBinding. The root, a subset of the top-level views and that nested binding go
 * into one FragmentHome2Binding. Being a Function3, the object can be handed anywhere a
 * (LayoutInflater, ViewGroup?, Boolean) -> FragmentHome2Binding factory is expected.
 */
package com.dortalor.app.translate_3.presentation.home_2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.dortalor.android.datasourceadapter.binding.ConversationItemBinding
import com.dortalor.app.translate_3.databinding.FragmentHome2Binding
import com.dortalor.app.translate_3.presentation.widget.SwapLanguageLayout
import com.dortalor.app.translate_3.presentation.widget.TutorialView
import com.translater.language.translator.voice.photo.R

/**
 * Stateless singleton, so one shared instance can serve every inflation.
 */
internal object Home2BindingInflater : Function3<LayoutInflater, ViewGroup?, Boolean, FragmentHome2Binding> {
  public override fun invoke(
    inflater: LayoutInflater,
    parent: ViewGroup?,
    attachToParent: Boolean,
  ): FragmentHome2Binding {
    // Inflating with attachToParent false still lets the parent's layout params apply, while
    // attaching stays under this method's control so it happens once, before any lookups.
    val root = inflater.inflate(R.layout.fragment_home_2, parent, false)
    if (attachToParent) {
      // A true flag with a null parent fails here on the non-null assertion, before any view is
      // checked.
      parent!!.addView(root)
    }
    // Every required view is checked, including the ones the binding does not keep.
    val bottomConversation3: LinearLayout = ViewBindings.findChildViewById<LinearLayout>(root, R.id.bottomConversation3)
      ?: missingView(root, R.id.bottomConversation3)
    val bottomDictionary3: LinearLayout = ViewBindings.findChildViewById<LinearLayout>(root, R.id.bottomDictionary3)
      ?: missingView(root, R.id.bottomDictionary3)
    val bottomLayout3: ConstraintLayout = ViewBindings.findChildViewById<ConstraintLayout>(root, R.id.bottomLayout3)
      ?: missingView(root, R.id.bottomLayout3)
    val bottomPhrase3: LinearLayout = ViewBindings.findChildViewById<LinearLayout>(root, R.id.bottomPhrase3)
      ?: missingView(root, R.id.bottomPhrase3)
    val bottomTranslate3: LinearLayout = ViewBindings.findChildViewById<LinearLayout>(root, R.id.bottomTranslate3)
      ?: missingView(root, R.id.bottomTranslate3)
    val btnSettings: AppCompatImageView = ViewBindings.findChildViewById<AppCompatImageView>(root, R.id.btnSettings)
      ?: missingView(root, R.id.btnSettings)
    val content: ConstraintLayout = ViewBindings.findChildViewById<ConstraintLayout>(root, R.id.content)
      ?: missingView(root, R.id.content)
    val flBottomAds: FrameLayout = ViewBindings.findChildViewById<FrameLayout>(root, R.id.flBottomAds)
      ?: missingView(root, R.id.flBottomAds)
    val imgPremium: AppCompatImageView = ViewBindings.findChildViewById<AppCompatImageView>(root, R.id.imgPremium)
      ?: missingView(root, R.id.imgPremium)
    val imgRemoveAds: AppCompatImageView = ViewBindings.findChildViewById<AppCompatImageView>(root, R.id.imgRemoveAds)
      ?: missingView(root, R.id.imgRemoveAds)
    val imvMicro: AppCompatImageView = ViewBindings.findChildViewById<AppCompatImageView>(root, R.id.imvMicro)
      ?: missingView(root, R.id.imvMicro)
    // Fetched as a plain View because it is used both as a search root for the lookups below and,
    // later, cast to LinearLayoutCompat.
    val layoutTools2: View = ViewBindings.findChildViewById<View>(root, R.id.layout_tools_2)
      ?: missingView(root, R.id.layout_tools_2)
    // The lookup starts from layoutTools2 rather than root, so an id that sits elsewhere in the
    // tree still counts as missing, and the error resolves its name through layoutTools2's
    // resources.
    val desTranslate: AppCompatTextView = ViewBindings.findChildViewById<AppCompatTextView>(layoutTools2, R.id.des_translate)
      ?: missingView(layoutTools2, R.id.des_translate)
    val desUpload: AppCompatTextView = ViewBindings.findChildViewById<AppCompatTextView>(layoutTools2, R.id.des_upload)
      ?: missingView(layoutTools2, R.id.des_upload)
    val imageTranslate: AppCompatImageView = ViewBindings.findChildViewById<AppCompatImageView>(layoutTools2, R.id.image_translate)
      ?: missingView(layoutTools2, R.id.image_translate)
    val imageUpload: AppCompatImageView = ViewBindings.findChildViewById<AppCompatImageView>(layoutTools2, R.id.image_upload)
      ?: missingView(layoutTools2, R.id.image_upload)
    val layoutQuickTranslate: ConstraintLayout = ViewBindings.findChildViewById<ConstraintLayout>(layoutTools2, R.id.layout_quick_translate)
      ?: missingView(layoutTools2, R.id.layout_quick_translate)
    val layoutUploadFile: ConstraintLayout = ViewBindings.findChildViewById<ConstraintLayout>(layoutTools2, R.id.layout_upload_file)
      ?: missingView(layoutTools2, R.id.layout_upload_file)
    val titleTranslate: AppCompatTextView = ViewBindings.findChildViewById<AppCompatTextView>(layoutTools2, R.id.title_translate)
      ?: missingView(layoutTools2, R.id.title_translate)
    val titleUpload: AppCompatTextView = ViewBindings.findChildViewById<AppCompatTextView>(layoutTools2, R.id.title_upload)
      ?: missingView(layoutTools2, R.id.title_upload)
    // The cast throws ClassCastException if the included layout's top view is not a
    // LinearLayoutCompat; of the nested views, only the two container layouts are passed on, along
    // with the literal 3 as given.
    val layoutTools2Binding = ConversationItemBinding((layoutTools2 as LinearLayoutCompat),
        layoutQuickTranslate, layoutUploadFile, 3)
    val llTopView: ConstraintLayout = ViewBindings.findChildViewById<ConstraintLayout>(root, R.id.llTopView)
      ?: missingView(root, R.id.llTopView)
    val swapLanguageLayout: SwapLanguageLayout = ViewBindings.findChildViewById<SwapLanguageLayout>(root, R.id.swapLanguageLayout)
      ?: missingView(root, R.id.swapLanguageLayout)
    val tapInputLayout: TapPasteLayout2 = ViewBindings.findChildViewById<TapPasteLayout2>(root, R.id.tapInputLayout)
      ?: missingView(root, R.id.tapInputLayout)
    val toolbar: LinearLayoutCompat = ViewBindings.findChildViewById<LinearLayoutCompat>(root, R.id.toolbar)
      ?: missingView(root, R.id.toolbar)
    val tutorialView: TutorialView = ViewBindings.findChildViewById<TutorialView>(root, R.id.tutorialView)
      ?: missingView(root, R.id.tutorialView)
    // The root cast fails unless the layout's outermost view is a ConstraintLayout, and the
    // arguments are positional, so their order must follow the constructor's parameters exactly.
    return FragmentHome2Binding((root as ConstraintLayout), bottomConversation3, bottomDictionary3,
        bottomPhrase3, btnSettings, flBottomAds, imgPremium, imgRemoveAds, imvMicro,
        layoutTools2Binding, swapLanguageLayout, tapInputLayout, tutorialView)
  }

  /**
   * Returning Nothing lets it sit on the right of each elvis operator and keep the non-null types;
   * getResourceName yields the package:type/entry form, so a missing btnSettings reports
   * "...:id/btnSettings".
   */
  private fun missingView(view: View, id: Int): Nothing =
    throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id)))
}
