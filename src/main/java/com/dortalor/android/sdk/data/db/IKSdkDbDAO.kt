package com.dortalor.android.sdk.data.db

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

/** The SDK's stored ad configs (one row a table) and the user's purchases. */
interface IKSdkDbDAO {
    suspend fun insertSDKOpen(value: IKSdkOpenDto)
    suspend fun getSDKOpen(): IKSdkOpenDto?
    suspend fun deleteAllSDKOpen()

    suspend fun insertSDKBanner(value: IKSdkBannerDto)
    suspend fun getSDKBanner(): IKSdkBannerDto?
    suspend fun deleteAllSDKBanner()

    suspend fun insertSDKBannerInline(value: IKSdkBannerInlineDto)
    suspend fun getSDKBannerInline(): IKSdkBannerInlineDto?
    suspend fun deleteAllSDKBannerInline()

    suspend fun insertSDKBannerCollapse(value: IKSdkBannerCollapseDto)
    suspend fun getSDKBannerCollapse(): IKSdkBannerCollapseDto?
    suspend fun deleteAllSDKBannerCollapse()

    suspend fun insertSDKBannerCollapseCustom(value: IKSdkBannerCollapseCustomDto)
    suspend fun getSDKBannerCollapseCustom(): IKSdkBannerCollapseCustomDto?
    suspend fun deleteAllSDKBannerCollapseCustom()

    suspend fun insertSDKNative(value: IKSdkNativeDto)
    suspend fun getSDKNative(): IKSdkNativeDto?
    suspend fun deleteAllSDKNative()

    suspend fun insertSDKNativeFullScreen(value: IKSdkNativeFullScreenDto)
    suspend fun getSDKNativeFullScreen(): IKSdkNativeFullScreenDto?
    suspend fun deleteAllSDKNativeFullScreen()

    suspend fun insertSDKInter(value: IKSdkInterDto)
    suspend fun getSDKInter(): IKSdkInterDto?
    suspend fun deleteAllSDKInter()

    suspend fun insertSDKReward(value: IKSdkRewardDto)
    suspend fun getSDKReward(): IKSdkRewardDto?
    suspend fun deleteAllSDKReward()

    suspend fun insertSDKRewardInter(value: IKSdkRewardInterDto)
    suspend fun getSDKRewardInter(): IKSdkRewardInterDto?
    suspend fun deleteAllSDKRewardInter()

    suspend fun insertSDKAudioIcon(value: IKSdkAudioIconDto)
    suspend fun deleteAllSDKAudioIcon()

    suspend fun insertSDKFirstAd(value: IKSdkFirstAdDto)
    suspend fun deleteAllSDKFirstAd()

    suspend fun insertBackup(value: IKSdkBackupAdDto)
    suspend fun getBackupDto(): IKSdkBackupAdDto?
    suspend fun deleteAllBackup()

    suspend fun insertConfigOpen(value: IKSdkProdOpenDto)
    suspend fun getConfigOpen(): IKSdkProdOpenDto?
    suspend fun deleteAllSDKConfigOpen()

    suspend fun insertConfigWidget(value: IKSdkProdWidgetDto)
    suspend fun getConfigWidget(): IKSdkProdWidgetDto?
    suspend fun deleteAllSDKConfigWidget()

    suspend fun insertConfigInter(value: IKSdkProdInterDto)
    suspend fun getConfigInter(): IKSdkProdInterDto?
    suspend fun deleteAllSDKConfigInter()

    suspend fun insertConfigReward(value: IKSdkProdRewardDto)
    suspend fun getConfigReward(): IKSdkProdRewardDto?
    suspend fun deleteAllSDKConfigReward()

    suspend fun insertConfigNCL(value: IKSdkCustomNCLDto)
    suspend fun getConfigNCL(): IKSdkCustomNCLDto?
    suspend fun deleteAllSDKConfigNCL()

    suspend fun insertConfigHp5(value: IKSdkHp5Dto)
    suspend fun getConfigHp5(): IKSdkHp5Dto?
    suspend fun deleteAllSDKConfigHp5()

    suspend fun insertAllUserBilling(values: List<UserBillingDetail>)
    suspend fun getAllUserBilling(): List<UserBillingDetail>
    suspend fun deleteAllUserBilling()
}
