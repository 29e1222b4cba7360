// Held cases of AdErrorDelegate.invoke (its switch): failure log messages whose failedLogMessage helpers the named SDK
// listeners don't hold (their steps now write the text in place). Only kinds 3, 14, 18 and the default are built
// (LoadLogListener, the coroutine ScreenAdListener, WidgetAdListener); these go back into AdErrorDelegate.java when
// their helpers exist.
import com.dortalor.sdk.ik_sdk.coroutines.BannerPreloadListener;
import com.dortalor.sdk.ik_sdk.coroutines.NativeFullScreenPreloadListener;
import com.dortalor.sdk.ik_sdk.coroutines.NativePreloadListener;
import com.dortalor.sdk.ik_sdk.coroutines.PreloadBannerListener;
import com.dortalor.sdk.ik_sdk.ads2.PreloadNativeListener;
import com.dortalor.sdk.ik_sdk.ads2.ShowAdListener2;
import com.dortalor.sdk.ik_sdk.ads4.AnalyticsAdListener;
import com.dortalor.sdk.ik_sdk.ads4.LoadingAdListener;
import com.dortalor.sdk.ik_sdk.ads4.ShowAdListener;
import com.dortalor.sdk.ik_sdk.loader3.ShowAdCallback;
import com.dortalor.sdk.ik_sdk.reward.RewardedAdListener;
import com.dortalor.sdk.ik_sdk.reward.RewardedInterListener;
import com.dortalor.sdk.ik_sdk.reward.RewardedAdCallback;
import com.dortalor.sdk.ik_sdk.reward.RewardedShowListener;
import com.dortalor.sdk.ik_sdk.reward.ControllerAdsListener;
import com.dortalor.sdk.ik_sdk.reward.DelegatingAdsListener;
            case 0:
                return AnalyticsAdListener.failedLogMessage(this.value, this.error);
            case 1:
                return LoadingAdListener.failedLogMessage(this.value, this.error);
            case 2:
                return ShowAdListener.failedLogMessage(this.value, this.error);
            case 4:
                return ShowAdCallback.failedLogMessage(this.value, this.error);
            case 5:
                return RewardedShowListener.failedLogMessage(this.value, this.error);
            case 6:
                return RewardedAdListener.failedLogMessage(this.value, this.error);
            case 7:
                return RewardedInterListener.failedLogMessage(this.value, this.error);
            case 8:
                return RewardedAdCallback.failedLogMessage(this.value, this.error);
            case 9:
                return ControllerAdsListener.failedLogMessage(this.value, this.error);
            case 10:
                return DelegatingAdsListener.failedLogMessage(this.value, this.error);
            case 11:
                return BannerPreloadListener.failedLogMessage(this.value, this.error);
            case 12:
                return NativeFullScreenPreloadListener.failedLogMessage(this.value, this.error);
            case 13:
                return NativePreloadListener.failedLogMessage(this.value, this.error);
            case 15:
                return PreloadBannerListener.failedLogMessage(this.value, this.error);
            case 16:
                return PreloadNativeListener.failedLogMessage(this.value, this.error);
            case 17:
                return ShowAdListener2.failedLogMessage(this.value, this.error);
