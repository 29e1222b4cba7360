package com.dortalor.android.sdk.data.dto.sdk

/** Why the SDK did not load or show an ad. */
enum class IKSdkErrorCode(val code: Int, val message: String) {
    USER_PREMIUM(1001, "user is premium"),
    NOT_VALID_ADS_TO_SHOW(1002, "no valid ad to show"),
    NO_DATA_TO_LOAD_AD(1003, "no ad config to load"),
    NO_SCREEN_ID_AD(1004, "no ad for this screen"),
    NO_AD_FROM_SERVER(1005, "no ad from server"),
    DISABLE_SHOW(1006, "showing is disabled"),
    DISABLE_PRELOAD(1007, "preload is disabled"),
    READY_CURRENT_AD(1008, "an ad is already loaded"),
    AD_NETWORK_NULL(1009, "no ad network"),
    CONTEXT_NOT_VALID(1010, "context is not valid"),
    UNIT_AD_NOT_VALID(1011, "ad unit is not valid"),
    VIEW_GROUP_NULL(1012, "view group is null"),
    VIEW_GROUP_NOT_VISIBLE(1013, "view group is not visible"),
    OTHER_ADS_SHOWING(1014, "another ad is showing"),
    SHOWING_FAIL(1015, "ad failed to show"),
    SHOW_ADS_FAST(1016, "ads shown too fast"),
    LOAD_ADS_ERROR(1017, "ad failed to load"),
    LOADING_AD_TIMEOUT(1018, "ad load timed out"),
    RUNNING_EXCEPTION(1019, "exception while running"),
    SERVICE_NO_FILL_AD(1020, "network had no fill"),
    AD_LAYOUT_NOT_SHOWN(1021, "ad layout was not shown"),
}
