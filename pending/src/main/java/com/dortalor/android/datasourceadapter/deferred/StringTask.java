/*
 * Defers the building of a result from one string. The constructor stores the text and a selector,
 * and invoke() picks one of thirty branches by that selector. Most branches pass the text to a
 * static helper and return what it gives, while a few build the string inline, so no string work
 * happens until the task is invoked. The same task can be invoked more than once and recomputes
 * its result each time.
 */
package com.dortalor.android.datasourceadapter.deferred;

import com.dortalor.android.datasourceadapter.cam.StringUtils;
import com.dortalor.sdk.ik_sdk.ads4.AdLoader2;
import com.dortalor.sdk.ik_sdk.ads4.AnalyticsAdListener;
import com.dortalor.sdk.ik_sdk.ads4.ScreenAdListener;
import com.dortalor.sdk.ik_sdk.ads4.ScreenAdShowListener;
import com.dortalor.sdk.ik_sdk.ads4.ShowAdListener;
import com.dortalor.sdk.ik_sdk.config.CacheAdsLoader;
import com.dortalor.sdk.ik_sdk.config.FetchRemoteDataBlock;
import com.dortalor.sdk.ik_sdk.config.FetchSdkTaskG;
import com.dortalor.sdk.ik_sdk.config.RemoteConfigLoader;
import com.dortalor.sdk.ik_sdk.startup.SdkInitializer2;

import kotlin.jvm.functions.Function0;

public final class StringTask implements Function0 {
    // Selects which message builder invoke() delegates to
    public final int kind;
    /**
     * This is the only input every branch receives. It is not checked for null here, so a null
     * text reaches the helpers or the inline concatenation as it is.
     */
    public final String text;

    public StringTask(String text, int kind) {
        this.kind = kind;
        this.text = text;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return SdkInitializer2.startInit$lambda$0(this.text);
            case 1:
                return CacheAdsLoader.cacheLogMessage$lambda$2(this.text);
            case 2:
                return FetchSdkTaskG.fetchSdk$lambda$3(this.text);
            case 3:
                return FetchRemoteDataBlock.fetchData$lambda$2(this.text);
            case 4:
                return RemoteConfigLoader.describeConfigMap$lambda$0(this.text);
            case 5:
                // Kinds 5, 7, 8, 9 and 10 all make this same call. It passes the text, the suffix
                // " start run" and a builder that already holds "screen = " to appendWithSuffix.
                return StringUtils.appendWithSuffix(this.text, " start run", new StringBuilder("screen = "));
            case 6:
                // Kind 6 needs no helper: text "home" gives "screenName=home", and a null text
                // gives "screenName=null" through Java string concatenation.
                return "screenName=" + this.text;
            case 7:
                return StringUtils.appendWithSuffix(this.text, " start run", new StringBuilder("screen = "));
            case 8:
                return StringUtils.appendWithSuffix(this.text, " start run", new StringBuilder("screen = "));
            case 9:
                return StringUtils.appendWithSuffix(this.text, " start run", new StringBuilder("screen = "));
            case 10:
                return StringUtils.appendWithSuffix(this.text, " start run", new StringBuilder("screen = "));
            case 11:
                return AnalyticsAdListener.logShown$lambda$28(this.text);
            case 12:
                return AnalyticsAdListener.logDismiss$lambda$42(this.text);
            case 13:
                return ShowAdListener.appendReady$lambda$14(this.text);
            case 14:
                return ShowAdListener.appendImpression$lambda$5(this.text);
            case 15:
                return ShowAdListener.appendShowCustomStart$lambda$0(this.text);
            case 16:
                return ShowAdListener.appendDismissed$lambda$7(this.text);
            case 17:
                return ScreenAdListener.loadedMessage$lambda$1(this.text);
            case 18:
                return ScreenAdListener.dismissMessage$lambda$3(this.text);
            case 19:
                return ScreenAdListener.showMessage$lambda$0(this.text);
            case 20:
                return ScreenAdListener.clickMessage$lambda$2(this.text);
            case 21:
                return AdLoader2.startLoadMessage$lambda$0(this.text);
            case 22:
                return AdLoader2.finishLoadMessage$lambda$1(this.text);
            case 23:
                return AdLoader2.failLoadMessage$lambda$2(this.text);
            case 24:
                return AdLoader2.readyMessage$lambda$3(this.text);
            case 25:
                return AdLoader2.timeoutMessage$lambda$4(this.text);
            case 26:
                return AdLoader2.retryMessage$lambda$5(this.text);
            case 27:
                return ScreenAdShowListener.screenShowTimeoutMessage$lambda$2(this.text);
            case 28:
                return ScreenAdShowListener.screenShowFailMessage$lambda$1(this.text);
            // Kind 29 and every kind outside 0 to 28 reach this branch. An unknown selector
            // therefore still calls screenShownMessage$lambda$0 rather than failing.
            default:
                return ScreenAdShowListener.screenShownMessage$lambda$0(this.text);
        }
    }
}
