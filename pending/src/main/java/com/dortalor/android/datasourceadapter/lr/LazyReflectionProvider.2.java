// Held cases of LazyReflectionProvider.invoke (its switch): androidx.sqlite's own cached thread-session method (bundled
// in the built app, private in the published library) and SDK log messages that their SDK steps (CmpConsentFlow,
// ShowTimeoutLambda) now write in place. Nothing in the app builds LazyReflectionProvider with these indexes; they
// go back into LazyReflectionProvider.java when their types or helpers exist.
import com.dortalor.android.datasourceadapter.gx.Lazy;
import com.dortalor.android.datasourceadapter.n6.ReflectionCache;
import com.dortalor.sdk.ik_sdk.ads5.CmpConsentFlow;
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
            case 2:
                return CmpConsentFlow.describeNotNeeded();
            case 3:
                return CmpConsentFlow.describeNoInternet();
            case 4:
                return CmpConsentFlow.describeRequestForm();
            case 5:
                return CmpConsentFlow.describeRecheckFail();
            case 6:
                return CmpConsentFlow.describeRecheckUpdate();
            case 7:
                return ShowTimeoutLambda.describeStartShowFail();
