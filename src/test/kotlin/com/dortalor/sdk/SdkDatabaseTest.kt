package com.dortalor.sdk

import android.app.Application
import androidx.room.Room
import org.robolectric.RuntimeEnvironment
import com.dortalor.android.sdk.data.db.IKSdkRoomDB
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkOpenDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDto
import com.dortalor.android.sdk.data.dto.sdk.data.UserBillingDetail
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The SDK's own database: ad configs kept across opens, replaced on save. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SdkDatabaseTest {
    private fun open(): IKSdkRoomDB = Room.databaseBuilder(
        RuntimeEnvironment.getApplication(), IKSdkRoomDB::class.java, "ikm_sdk_database.db"
    ).fallbackToDestructiveMigration(true).build()

    @Test
    fun adConfigStoredIsReadBackByANewDatabase() = runBlocking {
        val open = IKSdkOpenDto(
            loadMode = "queue", maxQueue = 2, label = "splash",
            adapters = arrayListOf(IKAdapterDto("admob", true, 1, IKAdUnitDto())),
        )
        val widget = IKSdkProdWidgetDto(data = mutableListOf(IKSdkProdWidgetDetailDto("home", "native")))
        open().apply {
            commonAdsDao().insertSDKOpen(open)
            commonAdsDao().insertConfigWidget(widget)
            commonAdsDao().insertAllUserBilling(listOf(UserBillingDetail("order-1", "2030-01-01")))
            close()
        }

        val db = open()
        val stored = db.commonAdsDao().getSDKOpen()!!
        assertEquals(open.copy(idAuto = stored.idAuto), stored)
        assertEquals(widget.data, db.commonAdsDao().getConfigWidget()!!.data)
        assertEquals(listOf(UserBillingDetail("order-1", "2030-01-01")), db.commonAdsDao().getAllUserBilling())

        db.commonAdsDao().deleteAllSDKOpen()
        assertNull(db.commonAdsDao().getSDKOpen())
        db.close()
    }
}
