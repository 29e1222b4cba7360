// Held cases of SdkProviderFunction.invoke (its switch): the file dialogs' percent lambdas (those dialogs run them in
// place), kotlinx.serialization's own JSON element descriptors (bundled in the built app; the published library keeps
// them internal) and SDK banner and request lambdas that the named SDK classes don't hold. Only kind 13 is built in the
// app's graph (IkmLoadingAdActivity); these go back into SdkProviderFunction.java when their helpers exist.
import com.dortalor.android.datasourceadapter.adconfig.AdConfigDefault;
import com.dortalor.android.datasourceadapter.adconfig.AdConfigEmpty;
import com.dortalor.android.datasourceadapter.adconfig.AdConfigFallback;
import com.dortalor.android.datasourceadapter.adconfig.AdConfigLoader;
import com.dortalor.android.datasourceadapter.adconfig.AdConfigNone;
import com.dortalor.app.translate_3.presentation.translator.file.pdf.widget.DownloadingDialog;
import com.dortalor.app.translate_3.presentation.translator.file.pdf.widget.TranslatingFileDialog;
import com.dortalor.sdk.ik_sdk.ads3.AdRequestHandler;
import com.dortalor.sdk.ik_sdk.ads3.BackupBannerLoadListener;
import com.dortalor.sdk.ik_sdk.ads3.BannerPreloadLauncher;
import com.dortalor.sdk.ik_sdk.ads3.BannerPreloadTask;
import com.dortalor.sdk.ik_sdk.ads3.CollapseBannerListener;
import com.dortalor.sdk.ik_sdk.ads3.CollapsibleBannerShowTask;
import com.dortalor.sdk.ik_sdk.ads3.PreloadAdListener;
import com.dortalor.sdk.ik_sdk.ads3.PreloadBackupAdListener;
            case 0:
                return DownloadingDialog.completePercent$lambda$6$lambda$5();
            case 1:
                return TranslatingFileDialog.completePercent$lambda$5$lambda$4();
            case 8:
                return AdConfigEmpty.INSTANCE;
            case 9:
                return AdConfigDefault.INSTANCE;
            case 10:
                return AdConfigNone.INSTANCE;
            case 11:
                return AdConfigLoader.INSTANCE;
            case 12:
                return AdConfigFallback.parseInternal;
            case 14:
                return CollapseBannerListener.onAdReady$lambda$0();
            case 15:
                return BackupBannerLoadListener.onLoaded$lambda$0();
            case 16:
                return PreloadAdListener.onLoaded$lambda$0();
            case 17:
                return PreloadBackupAdListener.onLoaded$lambda$0();
            case 18:
                return BannerPreloadTask.onBannerAdLoaded$lambda$0();
            case 19:
                return BannerPreloadTask.onError$lambda$0();
            case 20:
                return CollapsibleBannerShowTask.onAdDismissed$lambda$0();
            case 21:
                return CollapsibleBannerShowTask.onLoadError$lambda$1();
            case 22:
                return CollapsibleBannerShowTask.onLoadError$lambda$2();
            case 23:
                return CollapsibleBannerShowTask.onLoadLocalAdNotFound$lambda$3();
            case 24:
                return BannerPreloadLauncher.loadAndShowInternalNoAds$lambda$0();
            case 25:
                return BannerPreloadLauncher.loadAndShowInternalNoAds$lambda$1();
            case 26:
                return BannerPreloadLauncher.loadAndShowInternalNoAds$lambda$2();
            case 27:
                return AdRequestHandler.onLimitPerDayFull$lambda$0();
            case 28:
                return AdRequestHandler.onInitSdkCompleted$lambda$0();
            // Any kind of 29 or more, and any negative kind, falls through to here.
            default:
                return AdRequestHandler.release$lambda$0();
