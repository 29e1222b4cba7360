package com.dortalor.android.datasourceadapter.component

import android.view.View
import androidx.navigation.fragment.NavHostFragment
import backend.TranslateBackendServer
import com.dortalor.app.translate_3.MainActivity
import com.dortalor.app.translate_3.closeAdsUntil
import com.dortalor.app.translate_3.createManifestProviders
import com.translater.language.translator.voice.photo.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Screens whose members only the fragment component fills, opened from home through the app's own graph. */
@RunWith(RobolectricTestRunner::class)
class FragmentComponentImplTest {

    @Test
    fun dictionaryItsWordListsAndFavouritesOpenFromHomeAndTheDictionaryClosesThroughItsAd() {
        createManifestProviders()
        TranslateBackendServer.start()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val nav = (activity.supportFragmentManager.findFragmentById(R.id.container) as NavHostFragment).navController
        fun reach(id: Int) = closeAdsUntil(activity) { nav.currentDestination?.id == id }
        fun tap(id: Int, then: Int) {
            activity.findViewById<View>(id)!!.performClick()
            reach(then)
            assertEquals(then, nav.currentDestination?.id)
        }
        reach(R.id.appLanguageFragment)
        nav.navigate(R.id.homeFragment)
        reach(R.id.homeFragment)

        tap(R.id.btnDictionary, R.id.dictionaryFm)
        tap(R.id.tvRecent, R.id.historyDictionaryFm)
        activity.onBackPressedDispatcher.onBackPressed()
        reach(R.id.dictionaryFm)
        activity.onBackPressedDispatcher.onBackPressed()
        reach(R.id.homeFragment)
        assertEquals(R.id.homeFragment, nav.currentDestination?.id)

        tap(R.id.btnSetting, R.id.settingFragment)
        tap(R.id.tvFavorite, R.id.favoriteFragment)
    }
}
