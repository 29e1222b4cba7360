// Held cases of LazyReflectionProvider.invoke (its switch): androidx.sqlite's own cached thread-session method (bundled
// in the built app, private in the published library), an SDK log message that ShowTimeoutLambda now writes in place,
// three start messages that first touch IkmWidgetAdView's initState, a field the SDK's widget no longer holds, and the
// home screens' reward ads and the Korean splash's ad, which those screens build in place.
// Nothing in the app builds LazyReflectionProvider with these indexes; they go back into LazyReflectionProvider.java
// when their types or helpers exist.
import com.dortalor.android.datasourceadapter.gx.Lazy;
import com.dortalor.android.datasourceadapter.n6.ReflectionCache;
import com.dortalor.android.sdk.widgets.IkmWidgetAdView;
import com.dortalor.app.translate_3.presentation.home.HomeFragment;
import com.dortalor.app.translate_3.presentation.home_2.Home2Fragment;
import com.dortalor.app.translate_3.presentation.splash.SplashForKoreaView;
import com.dortalor.sdk.ik_sdk.ads5.ShowTimeoutLambda;
            // Looks up beginTransaction(int, SQLiteTransactionListener, int, CancellationSignal)
            // on the return type of the cached Method. A null Method or return type gives null.
            case 16:
                try {
                    Method method = (Method) ((Lazy) ReflectionCache.threadSessionMethod).getValue();
                    if (method != null) {
                        Class<?> threadSessionType = method.getReturnType();
                        if (threadSessionType != null) {
                            s = threadSessionType.getDeclaredMethod("beginTransaction",
                                    new Class[]{
                                            Integer.TYPE,
                                            SQLiteTransactionListener.class,
                                            Integer.TYPE,
                                            CancellationSignal.class});
                        }
                    }
                } catch (Throwable ignored) {
                    // Throwable is caught, not only NoSuchMethodException, so any reflection
                    // failure gives null instead of propagating.
                    return null;
                }

                return s;
            case 7:
                return ShowTimeoutLambda.describeStartShowFail();
            case 17: {
                int widgetState = IkmWidgetAdView.initState;
                return "start run";
            }
            // Like case 19, this reads initState before returning its fixed text.
            case 18: {
                int widgetState = IkmWidgetAdView.initState;
                return "start load f1";
            }
            case 19: {
                // Touches IkmWidgetAdView so that it is initialized.
                int widgetState = IkmWidgetAdView.initState;
                return "start load f3";
            }
            case 21:
                return HomeFragment.createRewardAds();
            case 24:
                return Home2Fragment.createRewardAds();
            case 25:
                return SplashForKoreaView.createSplashAd();
