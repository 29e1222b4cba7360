package com.dortalor.sdk

import android.widget.TextView
import com.dortalor.app.translate_3.createManifestProvidersThenDeliver
import com.dortalor.app.translate_3.presentation.AppUser
import com.dortalor.app.translate_3.serveBundledRemoteConfigAgain
import com.dortalor.app.translate_3.serveRemoteConfig
import com.dortalor.sdk.ik_sdk.db.AdRepository
import com.translater.language.translator.voice.photo.R
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The custom collapsible formats as a screen's widget config names them: the app's screen asks, their own manager shows. */
@RunWith(RobolectricTestRunner::class)
class SdkCustomCollapseTest {
    @After
    fun bundledConfigsAgain() = serveBundledRemoteConfigAgain()

    @Test
    fun theFileListNamedForTheCustomCollapsibleNativeShowsItsNativeAd() {
        serveRemoteConfig("""{"prod_data_widget":{"data":[{"screenName":"native_list_file","adFormat":"banner_collapse_c2","enable":true}]}}""")
        val json = JSONObject()
            .put("sdk_data_bn_cl_custom", """{"loadMode":"seq","adapters":[{"adNetwork":"admob","enable":true,"showPriority":1,
                |"label":"start","customTag":"native","adData":[{"adUnitId":"custom-native","adPriority":1,"label":"native"}]}]}""".trimMargin())
        createManifestProvidersThenDeliver(json)
        val user = AppUser()
        user.waitFor { runBlocking { AdRepository.getProdWidgetDetail("native_list_file")?.adFormat } == "banner_collapse_c2" }
        user.tap(R.id.btnSelectFile, R.id.selectFileFragment)
        user.waitFor { user.find("Native ad").isNotEmpty() }
        assertEquals("Native ad", (user.find("Native ad").single() as TextView).text)
        user.close()
    }
}
