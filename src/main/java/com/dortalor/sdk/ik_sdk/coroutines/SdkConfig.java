/*
 * Holds SDK-wide constants plus values read once, in the static initializer, from the string and
 * flag maps of SdkProperties. A missing string falls back to "" and a missing flag to false,
 * except enable_fcm_tracking, which defaults to true. Because these fields are static final and
 * set at class load, later changes to SdkProperties are not seen. The getters return the values
 * captured then.
 */
package com.dortalor.sdk.ik_sdk.coroutines;

import com.dortalor.android.datasourceadapter.config.SdkProperties;
import com.dortalor.android.sdk.data.dto.AdNetwork;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkFirstAdDto;

import java.util.Map;

import kotlin.Pair;

public abstract class SdkConfig {
    /**
     * Keyed by ad format name: inter, banner, native, open, reward and banner_inline. The values
     * are fixed strings used as they stand.
     */
    public static final Map adPlacementConfig;
    public static final String environment;
    /**
     * A compile-time literal, not read from SdkProperties; getPublicKey returns it unchanged.
     */
    public static final String publicKey = "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEArpJh307eStL0NLGCWPu2MMuXrpJR/MYlvl6Xu76ms+vbGu4vPpdOzY0ocwqaEQiY5EnDLmSMjYJp86duheg8Bz7L5FU6YtkVtlNbmSBXoRBYUccIWedunHCo5nCD5fWOui4+UxvKFpgWZeoAufNdUX2Na/Gll/XMhp0nJEw8tRh6p3rqzq1kZSkLdXtdzcmYw0fQQm5jFy83uFH+n7OQ8bTevOF4TL9PxG5V3xRaW5db7spoeDoHLtpFn9OAnwuQeWtSu0DsNaH7cHAHEiwS84K7ew5qvPowiVC/KlGLk1HDkih91burpfOGAchIl6LhJvffmMRwlhHpamIaJBNPDwIDAQAB";
    public static final String token;
    public static final String tokenPurchase;
    public static final boolean enableUserConditions;
    public static final boolean enableBackup;
    public static final boolean enableFcmTracking;
    public static final boolean enableMetaFlow;
    public static final boolean enableNewRev;
    /**
     * Built once with fixed arguments. The 12000L values equal fetchTimeoutMs and loadTimeoutMs in
     * number only; the constructor does not reference those fields, so changing one leaves the
     * other as it was.
     */
    public static final IKSdkFirstAdDto defaultFirstAd = new IKSdkFirstAdDto(0, "inter", AdNetwork.AD_MOB.getValue(), "open", Boolean.TRUE, 12000L, 12000L, 8000L, 8000L, 8000L, Boolean.TRUE, null, Boolean.TRUE, null, null);
    /**
     * These event names are constant Strings with literal values, so Java inlines them into
     * callers. Any change needs dependent code to be recompiled.
     */
    public static final String paidAdImpressionEvent = "paid_ad_impression";
    public static final String paidAdImpressionCustomEvent = "paid_ad_impression_custom";
    public static final String paidAdImpressionAllEvent = "paid_ad_impression_all";
    /**
     * Same value as loadTimeoutMs, but the two are independent constants and can diverge.
     */
    public static final long fetchTimeoutMs = 12000;
    public static final long loadTimeoutMs = 12000;

    static {
        Map placements;
        // Six fixed entries. A lookup for any other format name returns null.
        placements = kotlin.collections.MapsKt.mapOf(new Pair("inter", "6FyD4ZPMlaPW6iHokR3YFKTVoKXTq5SrvgJJc41M3NRrN9wo/lTQ9joW+alr7GlXu/0oaKMcT1zeyGdnF6/MoLBw/wCW0UFC+W3K+s1YEg7PwUeV0FR/YLGodxz6Ftz2Z+QUf+j1qtMNzrwu1ZsXXIkH96rO5ryF52lu/ZsDQsvkMJCV09Db+JY1x9bn+XHwnG1M0KGDGgqPToj7lo41++mUWJrQ5ziEchYenaedSCNV8iXpHVW2fAmytV1qMQSr"), new Pair("banner", "6FyD4ZPMlaPW6iHokR3YFKTVoKXTq5SrvgJJc41M3NRrN9wo/lTQ9joW+alr7GlXu/0oaKMcT1zeyGdnF6/MoLBw/wCW0UFC+W3K+s1YEg7PwUeV0FR/YLGodxz6Ftz2Z+QUf+j1qtMNzrwu1ZsXXIkH96rO5ryF52lu/ZsDQsvkMJCV09Db+JY1x9bn+XHwEi6Vr95tGHvJNRgZxl4CiOmUWJrQ5ziEchYenaedSCNV8iXpHVW2fAmytV1qMQSr"), new Pair("native", "6FyD4ZPMlaPW6iHokR3YFKTVoKXTq5SrvgJJc41M3NRrN9wo/lTQ9joW+alr7GlXu/0oaKMcT1zeyGdnF6/MoLBw/wCW0UFC+W3K+s1YEg7PwUeV0FR/YLGodxz6Ftz2Z+QUf+j1qtMNzrwu1ZsXXIkH96rO5ryF52lu/ZsDQsvkMJCV09Db+JY1x9bn+XHw0VdTRvKVZL+aBI2m9qLhHumUWJrQ5ziEchYenaedSCNV8iXpHVW2fAmytV1qMQSr"), new Pair("open", "6FyD4ZPMlaPW6iHokR3YFKTVoKXTq5SrvgJJc41M3NRrN9wo/lTQ9joW+alr7GlXu/0oaKMcT1zeyGdnF6/MoLBw/wCW0UFC+W3K+s1YEg7PwUeV0FR/YLGodxz6Ftz2Z+QUf+j1qtMNzrwu1ZsXXIkH96rO5ryF52lu/ZsDQsuFk6GVCgtMCgTAlriWQnaTibESwSlKmb5pSMqRL4pwJumUWJrQ5ziEchYenaedSCNV8iXpHVW2fAmytV1qMQSr"), new Pair("reward", "6FyD4ZPMlaPW6iHokR3YFKTVoKXTq5SrvgJJc41M3NRrN9wo/lTQ9joW+alr7GlXu/0oaKMcT1zeyGdnF6/MoLBw/wCW0UFC+W3K+s1YEg7PwUeV0FR/YLGodxz6Ftz2Z+QUf+j1qtMNzrwu1ZsXXIkH96rO5ryF52lu/ZsDQsvkMJCV09Db+JY1x9bn+XHwJZ5d6ShxeslTH1L8oVIfWOmUWJrQ5ziEchYenaedSCNV8iXpHVW2fAmytV1qMQSr"), new Pair("banner_inline", "6FyD4ZPMlaPW6iHokR3YFKTVoKXTq5SrvgJJc41M3NRrN9wo/lTQ9joW+alr7GlXu/0oaKMcT1zeyGdnF6/MoLBw/wCW0UFC+W3K+s1YEg7PwUeV0FR/YLGodxz6Ftz2Z+QUf+j1qtMNzrwu1ZsXXIkH96rO5ryF52lu/ZsDQsvkMJCV09Db+JY1x9bn+XHwtrjUvJ1ChP76Z8Xw6ACnS+mUWJrQ5ziEchYenaedSCNV8iXpHVW2fAmytV1qMQSr"));
        adPlacementConfig = placements;
        // The cast expects a String. A value of another type throws during class initialization,
        // and SdkConfig then cannot be used at all.
        String environmentValue = (String) SdkProperties.stringValues().get("environment");
        // A null value becomes "", so callers cannot tell a missing key from a blank one.
        environment = environmentValue == null ? "" : environmentValue;
        String tokenValue = (String) SdkProperties.stringValues().get("token");
        token = tokenValue == null ? "" : tokenValue;
        String tokenPurchaseValue = (String) SdkProperties.stringValues().get("token_purchase");
        tokenPurchase = tokenPurchaseValue == null ? "" : tokenPurchaseValue;
        // read but not used
        String tokenImpression = (String) SdkProperties.stringValues().get("token_impression");
        // Flags are cast to Boolean. A missing key or null value yields false here.
        Boolean userConditions = (Boolean) SdkProperties.flagValues().get("enable_user_conditions");
        enableUserConditions = userConditions != null ? userConditions.booleanValue() : false;
        Boolean metaFlow = (Boolean) SdkProperties.flagValues().get("enable_meta_flow");
        enableMetaFlow = metaFlow != null ? metaFlow.booleanValue() : false;
        // read but not used
        Boolean newRev = (Boolean) SdkProperties.flagValues().get("enable_new_rev");
        enableNewRev = newRev != null ? newRev.booleanValue() : false;
        Boolean fcmTracking = (Boolean) SdkProperties.flagValues().get("enable_fcm_tracking");
        // The only flag here that defaults to true: with no enable_fcm_tracking entry, tracking
        // stays on.
        enableFcmTracking = fcmTracking != null ? fcmTracking.booleanValue() : true;
        Boolean backup = (Boolean) SdkProperties.flagValues().get("enable_backup");
        enableBackup = backup != null ? backup.booleanValue() : false;
    }

    /**
     * Returns the value captured at class load. It is never null because of the "" fallback.
     */
    public static String getEnvironment() {
        return environment;
    }

    /**
     * Never null: a missing "token" entry was replaced by "" at class load.
     */
    public static String getToken() {
        return token;
    }

    /**
     * False unless enable_user_conditions was present and true when the class loaded.
     */
    public static boolean isUserConditionsEnabled() {
        return enableUserConditions;
    }

    /**
     * Returns the fixed literal above, independent of SdkProperties.
     */
    public static String getPublicKey() {
        return publicKey;
    }
}
