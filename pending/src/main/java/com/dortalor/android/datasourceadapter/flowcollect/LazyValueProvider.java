/*
 * A single Function0 whose invoke picks a value by the index fixed at construction, so one class
 * can back many lazily evaluated suppliers. Nothing is cached per call. Most indexes forward to a
 * static method on another class. Indexes 12 and 13 create a shared instance on first use and
 * return it afterwards. Indexes 0 and 1 build their value in place. Any index outside 0 to 28
 * takes the default branch.
 */
package com.dortalor.android.datasourceadapter.flowcollect;

import android.content.IntentFilter;

import com.dortalor.android.datasourceadapter.pdfutil.FontFileResolver;
import com.dortalor.android.datasourceadapter.pdfutil.PdfTextExtractor;
import kotlin.jvm.internal.Intrinsics;
import com.dortalor.sdk.ik_sdk.config.FetchRemoteDataBlock;
import com.dortalor.sdk.ik_sdk.config.RemoteConfigFetchListener;
import com.dortalor.sdk.ik_sdk.config.RemoteConfigFetcher;
import com.dortalor.sdk.ik_sdk.config.RemoteConfigFetcher2;
import com.dortalor.sdk.ik_sdk.config.RemoteConfigLoader;
import com.dortalor.sdk.ik_sdk.config.RemoteConfigManager;
import com.dortalor.sdk.ik_sdk.startup.CmpInitTask;
import com.dortalor.sdk.ik_sdk.startup.SdkInitializer;
import com.dortalor.sdk.ik_sdk.startup.SdkInitializer2;
import com.dortalor.sdk.ik_sdk.startup.UpdateChecker;

import kotlin.jvm.functions.Function0;

public final class LazyValueProvider implements Function0 {

    /**
     * Fixed at construction; it selects the branch that invoke takes on every call.
     */
    public final int index;

    public LazyValueProvider(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke() {
        // Each call runs the selected branch again, so any work done by the called static methods
        // happens again on each invoke.
        switch (index) {
            case 0: {


                return Boolean.TRUE;
            }
            case 1: {

                // A new IntentFilter for the system broadcast
                // android.intent.action.CLOSE_SYSTEM_DIALOGS is built on every call, so no two
                // callers get the same filter object.
                return new IntentFilter("android.intent.action.CLOSE_SYSTEM_DIALOGS");
            }

            case 2: {


                return SdkInitializer.getInitLogMessage();
            }

            case 3: {


                // The fixed multi-line text is passed through SdkInitializer.identity, and
                // whatever that returns is the result.
                return SdkInitializer.identity(".\n ___    _  __    ___    __  __   _____      ____    ____    _  __\n|_ _|  | |/ /   / _ \\  |  \\/  | | ____|    / ___|  |  _ \\  | |/ /\n | |   | ' /   / /_\\ \\ | |\\/| | |  _|      \\___ \\  | | | | | ' / \n | |   | . \\   |  _  | | |  | | | |___      ___) | | |_| | | . \\ \n|___|  |_|\\_\\  |_| |_| |_|  |_| |_____|    |____/  |____/  |_|\\_\\\n.");
            }


            case 4: {

                return SdkInitializer.getSdkVersion();
            }

            case 5: {

                return SdkInitializer.getDataSourceVersion();
            }

            case 6: {

                return UpdateChecker.getValue();
            }

            case 7: {

                return CmpInitTask.logCmpInitStart();
            }

            case 8: {


                return SdkInitializer2.valueForIndex8();
            }

            case 9: {


                return SdkInitializer2.valueForIndex9();
            }

            case 10: {


                return SdkInitializer2.valueForIndex10();
            }

            case 11: {


                return SdkInitializer2.valueForIndex11();
            }
            case 12: {


                // The shared instance is created only when none is stored yet. Later calls with
                // index 12 return that same object.
                if (PdfTextExtractor.sharedInstance == null) {
                    PdfTextExtractor.sharedInstance = new PdfTextExtractor();
                }
                PdfTextExtractor pdfTextExtractor = PdfTextExtractor.sharedInstance;
                // Throws if the static field is null when read back.
                Intrinsics.checkNotNull(pdfTextExtractor);
                return pdfTextExtractor;
            }

            case 13: {


                // Same first-use creation as index 12, for the shared FontFileResolver.
                if (FontFileResolver.sharedInstance == null) {
                    FontFileResolver.sharedInstance = new FontFileResolver();
                }
                FontFileResolver fontFileResolver = FontFileResolver.sharedInstance;
                Intrinsics.checkNotNull(fontFileResolver);
                return fontFileResolver;
            }

            case 14: {


                return RemoteConfigFetcher.onCompleteMessage();
            }

            case 15: {


                return RemoteConfigFetchListener.completeTag();
            }

            case 16: {


                return RemoteConfigFetchListener.failTag();
            }

            case 17: {


                return RemoteConfigManager.runStartTag();
            }

            case 18: {


                return RemoteConfigManager.fetchStartTag();
            }

            case 19: {


                return RemoteConfigManager.startTag();
            }

            case 20: {


                return RemoteConfigManager.getRemoteConfig();
            }

            case 21: {


                return RemoteConfigManager.getAdConfigInstance();
            }

            case 22: {


                return RemoteConfigManager.initStartTag();
            }

            case 23: {


                return RemoteConfigManager.failureTag();
            }

            case 24: {


                return RemoteConfigManager.cacheStartTag();
            }

            case 25: {


                return FetchRemoteDataBlock.valueForIndex25();
            }

            case 26: {


                return FetchRemoteDataBlock.valueForIndex26();
            }

            case 27: {


                return RemoteConfigLoader.doneMessage();
            }

            case 28: {


                return RemoteConfigFetcher2.getLastTimeGetConfigLabel();
            }

            default: {


                // Reached for index 29 and for any index not listed, negatives included. For
                // example, index 40 or -1 also returns getOnDoneLabel().
                return RemoteConfigFetcher2.getOnDoneLabel();
            }
        }

    }
}
