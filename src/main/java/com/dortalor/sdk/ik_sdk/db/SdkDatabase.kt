package com.dortalor.sdk.ik_sdk.db

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.dortalor.android.sdk.data.converter.IKAdapterDtoConverter
import com.dortalor.android.sdk.data.converter.IKSdkAdDefaultConfigConverter
import com.dortalor.android.sdk.data.converter.IKSdkCustomNCLConverter
import com.dortalor.android.sdk.data.converter.IKSdkProdHp5Converter
import com.dortalor.android.sdk.data.converter.IKSdkProdInterDetailDtoConverter
import com.dortalor.android.sdk.data.converter.IKSdkProdOpenDetailDtoConverter
import com.dortalor.android.sdk.data.converter.IKSdkProdRewardDetailDtoConverter
import com.dortalor.android.sdk.data.converter.IKSdkProdWidgetDetailDtoConverter
import com.dortalor.android.sdk.data.db.IKSdkDbDAO
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkAudioIconDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkBackupAdDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkBannerCollapseCustomDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkBannerCollapseDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkBannerDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkBannerInlineDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkCustomNCLDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkFirstAdDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkHp5Dto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkInterDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkNativeDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkNativeFullScreenDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkOpenDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdInterDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdOpenDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdRewardDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkRewardDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkRewardInterDto
import com.dortalor.android.sdk.data.dto.sdk.data.UserBillingDetail

/**
 * The SDK database's DAO, in the form Room generates: one insert adapter a table (the Java
 * *InsertAdapter classes beside it, or [baseAdapter] / [prodAdapter] for the tables of the same
 * shape), each read takes the table's first row.
 */
class SdkDatabase(private val db: RoomDatabase) : IKSdkDbDAO {
    @JvmField val adConverter = IKAdapterDtoConverter()
    @JvmField val backupAdConverter = IKSdkAdDefaultConfigConverter()
    @JvmField val hp5Converter = IKSdkProdHp5Converter()
    private val openDetailConverter = IKSdkProdOpenDetailDtoConverter()
    private val widgetDetailConverter = IKSdkProdWidgetDetailDtoConverter()
    private val interDetailConverter = IKSdkProdInterDetailDtoConverter()
    private val rewardDetailConverter = IKSdkProdRewardDetailDtoConverter()
    private val nclConverter = IKSdkCustomNCLConverter()

    private val openAdapter = OpenConfigInsertAdapter(this)
    private val bannerAdapter = BannerConfigInsertAdapter(this)
    private val nativeAdapter = NativeConfigInsertAdapter(this)
    private val interAdapter = InterConfigInsertAdapter(this)
    private val rewardAdapter = RewardConfigInsertAdapter(this)
    private val defaultAdapter = DefaultConfigInsertAdapter(this)
    private val hp5Adapter = Hp5ConfigInsertAdapter(this)

    /** Columns idAuto, loadMode, maxQueue, label, adapters. */
    private class BaseRow(val idAuto: Int, val loadMode: String?, val maxQueue: Int?, val label: String?, val adapters: ArrayList<IKAdapterDto>?)

    private fun baseAdapter(table: String, row: (Any) -> BaseRow) = object : EntityInsertAdapter<Any>() {
        override fun createQuery() = "INSERT OR REPLACE INTO `$table` (`idAuto`,`loadMode`,`maxQueue`,`label`,`adapters`) VALUES (nullif(?, 0),?,?,?,?)"

        override fun bind(statement: SQLiteStatement, entity: Any) {
            val value = row(entity)
            statement.bindLong(1, value.idAuto.toLong())
            statement.bindTextOrNull(2, value.loadMode)
            value.maxQueue?.let { statement.bindLong(3, it.toLong()) } ?: statement.bindNull(3)
            statement.bindTextOrNull(4, value.label)
            statement.bindText(5, adConverter.fromList(value.adapters))
        }
    }

    private fun prodAdapter(table: String, row: (Any) -> Triple<Int, String?, String>) = object : EntityInsertAdapter<Any>() {
        override fun createQuery() = "INSERT OR REPLACE INTO `$table` (`idAuto`,`label`,`data`) VALUES (nullif(?, 0),?,?)"

        override fun bind(statement: SQLiteStatement, entity: Any) {
            val (idAuto, label, data) = row(entity)
            statement.bindLong(1, idAuto.toLong())
            statement.bindTextOrNull(2, label)
            statement.bindText(3, data)
        }
    }

    private val bannerInlineAdapter = baseAdapter("ik_sdk_banner_inline_config") { (it as IKSdkBannerInlineDto).run { BaseRow(idAuto, loadMode, maxQueue, label, adapters) } }
    private val bannerCollapseAdapter = baseAdapter("ik_sdk_banner_cl_config") { (it as IKSdkBannerCollapseDto).run { BaseRow(idAuto, loadMode, maxQueue, label, adapters) } }
    private val bannerCollapseCustomAdapter = baseAdapter("ik_sdk_banner_cl_custom") { (it as IKSdkBannerCollapseCustomDto).run { BaseRow(idAuto, loadMode, maxQueue, label, adapters) } }
    private val nativeFullScreenAdapter = baseAdapter("ik_sdk_native_fs_config") { (it as IKSdkNativeFullScreenDto).run { BaseRow(idAuto, loadMode, maxQueue, label, adapters) } }
    private val rewardInterAdapter = baseAdapter("ik_sdk_reward_inter_config") { (it as IKSdkRewardInterDto).run { BaseRow(idAuto, loadMode, maxQueue, label, adapters) } }
    private val audioIconAdapter = baseAdapter("ik_sdk_audio_icon") { (it as IKSdkAudioIconDto).run { BaseRow(idAuto, loadMode, maxQueue, label, adapters) } }
    private val prodOpenAdapter = prodAdapter("ik_prod_open_config") { (it as IKSdkProdOpenDto).run { Triple(idAuto, label, openDetailConverter.fromList(data)) } }
    private val prodWidgetAdapter = prodAdapter("ik_prod_widget_config") { (it as IKSdkProdWidgetDto).run { Triple(idAuto, label, widgetDetailConverter.fromList(data)) } }
    private val prodInterAdapter = prodAdapter("ik_prod_inter_config") { (it as IKSdkProdInterDto).run { Triple(idAuto, label, interDetailConverter.fromList(data)) } }
    private val prodRewardAdapter = prodAdapter("ik_prod_reward_config") { (it as IKSdkProdRewardDto).run { Triple(idAuto, label, rewardDetailConverter.fromList(data)) } }
    private val nclAdapter = prodAdapter("ik_sdk_custom_ncl_config") { (it as IKSdkCustomNCLDto).run { Triple(idAuto, label, nclConverter.fromList(data)) } }

    private val firstAdAdapter = object : EntityInsertAdapter<IKSdkFirstAdDto>() {
        override fun createQuery() = "INSERT OR REPLACE INTO `ik_prod_first_config` (`idAuto`,`adFormat`,`adNetwork`,`backupAdFormat`,`backupAdEnable`,`timeOut`,`timeExtend`,`timeReload`,`timeOutSoon`,`timeOutWaitLoading`,`enableTimeOutWaitLoading`,`disableAd`,`disableDataLocal`,`enableBid`,`customLabel`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

        override fun bind(statement: SQLiteStatement, entity: IKSdkFirstAdDto) {
            statement.bindLong(1, entity.idAuto.toLong())
            statement.bindTextOrNull(2, entity.adFormat)
            statement.bindTextOrNull(3, entity.adNetwork)
            statement.bindTextOrNull(4, entity.backupAdFormat)
            statement.bindLongOrNull(5, entity.backupAdEnable?.let { if (it) 1L else 0L })
            statement.bindLongOrNull(6, entity.timeOut)
            statement.bindLongOrNull(7, entity.timeExtend)
            statement.bindLongOrNull(8, entity.timeReload)
            statement.bindLongOrNull(9, entity.timeOutSoon)
            statement.bindLongOrNull(10, entity.timeOutWaitLoading)
            statement.bindLongOrNull(11, entity.enableTimeOutWaitLoading?.let { if (it) 1L else 0L })
            statement.bindLongOrNull(12, entity.disableAd?.let { if (it) 1L else 0L })
            statement.bindLongOrNull(13, entity.disableDataLocal?.let { if (it) 1L else 0L })
            statement.bindLongOrNull(14, entity.enableBid?.let { if (it) 1L else 0L })
            statement.bindTextOrNull(15, entity.customLabel)
        }
    }

    private val userBillingAdapter = object : EntityInsertAdapter<UserBillingDetail>() {
        override fun createQuery() = "INSERT OR REPLACE INTO `ik_sdk_user_billing_config` (`orderId`,`endDate`) VALUES (?,?)"

        override fun bind(statement: SQLiteStatement, entity: UserBillingDetail) {
            statement.bindText(1, entity.orderId)
            statement.bindText(2, entity.endDate)
        }
    }

    private suspend fun <T : Any> insert(adapter: EntityInsertAdapter<in T>, value: T) =
        performSuspending(db, false, true) { adapter.insert(it, value) }

    private suspend fun deleteAll(table: String) =
        performSuspending(db, false, true) { connection ->
            connection.prepare("DELETE FROM `$table`").use { it.step() }
            Unit
        }

    /** The first row of [table], or null when it is empty. */
    private suspend fun <T> first(table: String, read: (SQLiteStatement) -> T): T? =
        performSuspending(db, true, false) { connection ->
            connection.prepare("SELECT * FROM `$table` LIMIT 1").use { if (it.step()) read(it) else null }
        }

    private suspend fun <T> firstBase(table: String, make: (BaseRow) -> T): T? = first(table) {
        make(
            BaseRow(
                it.getInt(getColumnIndexOrThrow(it, "idAuto")),
                it.textOrNull("loadMode"),
                getColumnIndexOrThrow(it, "maxQueue").let { index -> if (it.isNull(index)) null else it.getInt(index) },
                it.textOrNull("label"),
                it.textOrNull("adapters")?.let(adConverter::toList),
            )
        )
    }

    private suspend fun <T> firstProd(table: String, make: (Int, String?, String?) -> T): T? = first(table) {
        make(it.getInt(getColumnIndexOrThrow(it, "idAuto")), it.textOrNull("label"), it.textOrNull("data"))
    }

    override suspend fun insertSDKOpen(value: IKSdkOpenDto) = insert(openAdapter, value)
    override suspend fun getSDKOpen() = firstBase("ik_sdk_open_config") { IKSdkOpenDto(it.idAuto, it.loadMode, it.maxQueue, it.label, it.adapters) }
    override suspend fun deleteAllSDKOpen() = deleteAll("ik_sdk_open_config")

    override suspend fun insertSDKBanner(value: IKSdkBannerDto) = insert(bannerAdapter, value)
    override suspend fun getSDKBanner() = firstBase("ik_sdk_banner_config") { IKSdkBannerDto(it.idAuto, it.loadMode, it.maxQueue, it.label, it.adapters) }
    override suspend fun deleteAllSDKBanner() = deleteAll("ik_sdk_banner_config")

    override suspend fun insertSDKBannerInline(value: IKSdkBannerInlineDto) = insert(bannerInlineAdapter, value)
    override suspend fun getSDKBannerInline() = firstBase("ik_sdk_banner_inline_config") { IKSdkBannerInlineDto(it.idAuto, it.loadMode, it.maxQueue, it.label, it.adapters) }
    override suspend fun deleteAllSDKBannerInline() = deleteAll("ik_sdk_banner_inline_config")

    override suspend fun insertSDKBannerCollapse(value: IKSdkBannerCollapseDto) = insert(bannerCollapseAdapter, value)
    override suspend fun getSDKBannerCollapse() = firstBase("ik_sdk_banner_cl_config") { IKSdkBannerCollapseDto(it.idAuto, it.loadMode, it.maxQueue, it.label, it.adapters) }
    override suspend fun deleteAllSDKBannerCollapse() = deleteAll("ik_sdk_banner_cl_config")

    override suspend fun insertSDKBannerCollapseCustom(value: IKSdkBannerCollapseCustomDto) = insert(bannerCollapseCustomAdapter, value)
    override suspend fun getSDKBannerCollapseCustom() = firstBase("ik_sdk_banner_cl_custom") { IKSdkBannerCollapseCustomDto(it.idAuto, it.loadMode, it.maxQueue, it.label, it.adapters) }
    override suspend fun deleteAllSDKBannerCollapseCustom() = deleteAll("ik_sdk_banner_cl_custom")

    override suspend fun insertSDKNative(value: IKSdkNativeDto) = insert(nativeAdapter, value)
    override suspend fun getSDKNative() = firstBase("ik_sdk_native_config") { IKSdkNativeDto(it.idAuto, it.loadMode, it.maxQueue, it.label, it.adapters) }
    override suspend fun deleteAllSDKNative() = deleteAll("ik_sdk_native_config")

    override suspend fun insertSDKNativeFullScreen(value: IKSdkNativeFullScreenDto) = insert(nativeFullScreenAdapter, value)
    override suspend fun getSDKNativeFullScreen() = firstBase("ik_sdk_native_fs_config") { IKSdkNativeFullScreenDto(it.idAuto, it.loadMode, it.maxQueue, it.label, it.adapters) }
    override suspend fun deleteAllSDKNativeFullScreen() = deleteAll("ik_sdk_native_fs_config")

    override suspend fun insertSDKInter(value: IKSdkInterDto) = insert(interAdapter, value)
    override suspend fun getSDKInter() = firstBase("ik_sdk_inter_config") { IKSdkInterDto(it.idAuto, it.loadMode, it.maxQueue, it.label, it.adapters) }
    override suspend fun deleteAllSDKInter() = deleteAll("ik_sdk_inter_config")

    override suspend fun insertSDKReward(value: IKSdkRewardDto) = insert(rewardAdapter, value)
    override suspend fun getSDKReward() = firstBase("ik_sdk_reward_config") { IKSdkRewardDto(it.idAuto, it.loadMode, it.maxQueue, it.label, it.adapters) }
    override suspend fun deleteAllSDKReward() = deleteAll("ik_sdk_reward_config")

    override suspend fun insertSDKRewardInter(value: IKSdkRewardInterDto) = insert(rewardInterAdapter, value)
    override suspend fun getSDKRewardInter() = firstBase("ik_sdk_reward_inter_config") { IKSdkRewardInterDto(it.idAuto, it.loadMode, it.maxQueue, it.label, it.adapters) }
    override suspend fun deleteAllSDKRewardInter() = deleteAll("ik_sdk_reward_inter_config")

    override suspend fun insertSDKAudioIcon(value: IKSdkAudioIconDto) = insert(audioIconAdapter, value)
    override suspend fun deleteAllSDKAudioIcon() = deleteAll("ik_sdk_audio_icon")

    override suspend fun insertSDKFirstAd(value: IKSdkFirstAdDto) = insert(firstAdAdapter, value)
    override suspend fun deleteAllSDKFirstAd() = deleteAll("ik_prod_first_config")

    override suspend fun insertBackup(value: IKSdkBackupAdDto) = insert(defaultAdapter, value)
    override suspend fun getBackupDto() = first("ik_sdk_default_config") {
        val index = getColumnIndexOrThrow(it, "idAuto")
        IKSdkBackupAdDto(
            idAuto = if (it.isNull(index)) null else it.getInt(index),
            adConfigs = it.textOrNull("adConfigs")?.let(backupAdConverter::toList),
        )
    }
    override suspend fun deleteAllBackup() = deleteAll("ik_sdk_default_config")

    override suspend fun insertConfigOpen(value: IKSdkProdOpenDto) = insert(prodOpenAdapter, value)
    override suspend fun getConfigOpen() = firstProd("ik_prod_open_config") { id, label, data -> IKSdkProdOpenDto(id, label, data?.let(openDetailConverter::toList)) }
    override suspend fun deleteAllSDKConfigOpen() = deleteAll("ik_prod_open_config")

    override suspend fun insertConfigWidget(value: IKSdkProdWidgetDto) = insert(prodWidgetAdapter, value)
    override suspend fun getConfigWidget() = firstProd("ik_prod_widget_config") { id, label, data -> IKSdkProdWidgetDto(id, label, data?.let(widgetDetailConverter::toList)) }
    override suspend fun deleteAllSDKConfigWidget() = deleteAll("ik_prod_widget_config")

    override suspend fun insertConfigInter(value: IKSdkProdInterDto) = insert(prodInterAdapter, value)
    override suspend fun getConfigInter() = firstProd("ik_prod_inter_config") { id, label, data -> IKSdkProdInterDto(id, label, data?.let(interDetailConverter::toList)) }
    override suspend fun deleteAllSDKConfigInter() = deleteAll("ik_prod_inter_config")

    override suspend fun insertConfigReward(value: IKSdkProdRewardDto) = insert(prodRewardAdapter, value)
    override suspend fun getConfigReward() = firstProd("ik_prod_reward_config") { id, label, data -> IKSdkProdRewardDto(id, label, data?.let(rewardDetailConverter::toList)) }
    override suspend fun deleteAllSDKConfigReward() = deleteAll("ik_prod_reward_config")

    override suspend fun insertConfigNCL(value: IKSdkCustomNCLDto) = insert(nclAdapter, value)
    override suspend fun getConfigNCL() = firstProd("ik_sdk_custom_ncl_config") { id, label, data -> IKSdkCustomNCLDto(id, label, data?.let(nclConverter::toList)) }
    override suspend fun deleteAllSDKConfigNCL() = deleteAll("ik_sdk_custom_ncl_config")

    override suspend fun insertConfigHp5(value: IKSdkHp5Dto) = insert(hp5Adapter, value)
    override suspend fun getConfigHp5() = firstProd("ik_sdk_hp5_config") { id, label, data -> IKSdkHp5Dto(id, label, data?.let(hp5Converter::toList)) }
    override suspend fun deleteAllSDKConfigHp5() = deleteAll("ik_sdk_hp5_config")

    override suspend fun insertAllUserBilling(values: List<UserBillingDetail>) =
        performSuspending(db, false, true) { userBillingAdapter.insert(it, values) }

    override suspend fun getAllUserBilling(): List<UserBillingDetail> =
        performSuspending(db, true, false) { connection ->
            connection.prepare("SELECT * FROM `ik_sdk_user_billing_config`").use {
                val orderId = getColumnIndexOrThrow(it, "orderId")
                val endDate = getColumnIndexOrThrow(it, "endDate")
                buildList { while (it.step()) add(UserBillingDetail(it.getText(orderId), it.getText(endDate))) }
            }
        }

    override suspend fun deleteAllUserBilling() = deleteAll("ik_sdk_user_billing_config")

    private fun SQLiteStatement.bindTextOrNull(index: Int, value: String?) = if (value == null) bindNull(index) else bindText(index, value)

    private fun SQLiteStatement.bindLongOrNull(index: Int, value: Long?) = if (value == null) bindNull(index) else bindLong(index, value)

    private fun SQLiteStatement.textOrNull(column: String): String? =
        getColumnIndexOrThrow(this, column).let { if (isNull(it)) null else getText(it) }
}
