/*
 * Maps the SDK's internal ad-format names to a smaller set of reporting categories: banner,
 * native, rewarded_video, open_Ad, interstitial, audio, or other for any unknown name.
 */
package com.dortalor.sdk.ik_sdk.ad_load;

import kotlin.jvm.internal.Intrinsics;

public abstract class AdFormatMapper {
    public static String mapAdFormat(String adFormat) {
        Intrinsics.checkNotNullParameter(adFormat, "adFormat");
        // Matching is exact and case-sensitive, so "Banner" or "inter " both map to "other"; a
        // null input is rejected before the switch.
        return switch (adFormat) {
            case "banner" -> "banner";
            case "rewarded_inter" -> "rewarded_video";
            case "native_banner" -> "native";
            case "native" -> "native";
            case "reward" -> "rewarded_video";
            case "open" -> "open_Ad";
            case "inter" -> "interstitial";
            case "banner_collapse" -> "banner";
            case "banner_collapse_c1" -> "banner";
            case "banner_collapse_c2" -> "native";
            case "banner_inline" -> "banner";
            case "audio_icon" -> "audio";
            case "native_full" -> "native";
            case "banner_collapse_c1_bn" -> "banner";
            case "banner_collapse_c1_il" -> "banner";
            default -> "other";
        };
    }
}
