/*
 * Adapts a set of unrelated one-argument operations to Kotlin's Function1, so each can be passed
 * wherever a lambda is expected, with the case number given to the constructor choosing which one
 * invoke runs. Each call casts its argument to the type its case expects, so an object of another
 * type throws ClassCastException. Cases that only check or fill their argument return Unit. The
 * others return what the delegated static method or field read yields, with case 16's boolean
 * boxed. Nothing is shared between calls beyond the fixed case number.
 */
package com.dortalor.android.datasourceadapter.quicktranslate2;

import kotlin.text.StringsKt;

import android.view.View;
import android.widget.FrameLayout;

import com.elnetec.imagepicker.dialogs.single.SingleImagePickerBottomSheetDialog;
import com.google.firebase.analytics.ParametersBuilder;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import com.dortalor.android.datasourceadapter.model.ValueHolder;
import com.dortalor.android.datasourceadapter.reflect.KPropertyRef;
import com.dortalor.android.datasourceadapter.sequences.ItemSequence;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;
import com.dortalor.android.sdk.data.dto.sdk.SDKAdPriorityDto;
import com.dortalor.app.translate_3.domain.model.DocumentModel;
import com.dortalor.app.translate_3.domain.model.HistoryModel;
import com.dortalor.app.translate_3.model.ConversationModel;
import com.dortalor.app.translate_3.presentation.history.ChildSaveTranslateFragment;
import com.dortalor.app.translate_3.presentation.quick_translate.widget.GuideLineSetAppDefaultActivity;
import com.dortalor.app.translate_3.presentation.setting.feed_back.FeedBackOption;
import com.dortalor.app.translate_3.presentation.setting.feed_back.FeedbackViewModel;
import com.dortalor.sdk.ik_sdk.config.AdConfigParser;
import com.dortalor.sdk.ik_sdk.config.AdConfigReader;
import com.dortalor.sdk.ik_sdk.ordering.AdPriorityGrouping;
import com.dortalor.sdk.ik_sdk.ordering.AdPriorityOrdering;
import com.dortalor.sdk.ik_sdk.ordering.AdPriorityRanking;
import com.dortalor.sdk.ik_sdk.ordering.LoadedAdOrdering;
import com.dortalor.sdk.ik_sdk.ordering.LoadedAdRanking;
import com.dortalor.sdk.ik_sdk.loader3.AdDataStore;

/** Each case id selects one of several small single-argument lambda bodies. */
public final class ActionRouter implements Function1 {
    /**
     * Fixed at construction. Values 0 to 28 pick the matching case, and any other value, negative
     * ones included, falls through to the FrameLayout branch.
     */
    public final int caseId;

    public ActionRouter(int i) {
        this.caseId = i;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.caseId) {
            case 0:
                // Case 0 only rejects a null View and returns Unit, so as a click handler it has
                // no visible effect.
                View it = (View) obj;
                int i = GuideLineSetAppDefaultActivity.defaultMode;
                Intrinsics.checkNotNullParameter(it, "it");
                return unit;
            case 1:
                // Cases 1 to 12 forward one loaded-ad or ad-priority object to a selector on an
                // ordering class and return its result unchanged. Each key, fallback-key, score
                // and tag selector has its own case number, so a caller builds a separate router
                // for each.
                return LoadedAdOrdering.keyOf((IKSdkBaseLoadedAd) obj);
            case 2:
                return LoadedAdOrdering.fallbackKeyOf((IKSdkBaseLoadedAd) obj);
            case 3:
                return AdPriorityOrdering.keyOf((SDKAdPriorityDto) obj);
            case 4:
                return AdPriorityOrdering.fallbackKeyOf((SDKAdPriorityDto) obj);
            case 5:
                return AdPriorityRanking.keyOf((SDKAdPriorityDto) obj);
            case 6:
                return AdPriorityRanking.fallbackKeyOf((SDKAdPriorityDto) obj);
            case 7:
                return AdPriorityGrouping.keyOf((SDKAdPriorityDto) obj);
            case 8:
                return AdPriorityGrouping.fallbackKeyOf((SDKAdPriorityDto) obj);
            case 9:
                return LoadedAdRanking.keyOf((IKSdkBaseLoadedAd) obj);
            case 10:
                return LoadedAdRanking.fallbackKeyOf((IKSdkBaseLoadedAd) obj);
            case 11:
                return LoadedAdRanking.scoreOf((IKSdkBaseLoadedAd) obj);
            case 12:
                return LoadedAdRanking.tagOf((IKSdkBaseLoadedAd) obj);
            case 13:
                // Case 13 hands the string straight to AdDataStore.lookup and does not check it
                // for null here.
                return AdDataStore.lookup((String) obj);
            case 14:
                // Case 14 rejects a null sequence, then returns an iterator over it.
                ItemSequence it2 = (ItemSequence) obj;
                Intrinsics.checkNotNullParameter(it2, "it");
                return it2.iterator();
            case 15:
                // Case 15 is the identity function, and case 16 is a null test that returns
                // Boolean.TRUE for null and Boolean.FALSE otherwise.
                return obj;
            case 16:
                return obj == null;
            case 17:
                // Cases 17 and 18 pass a config string to the reader and to the parser
                // respectively.
                return AdConfigReader.read((String) obj);
            case 18:
                return AdConfigParser.parse((String) obj);
            case 19:
                // Case 19 is the body of a Firebase Analytics logEvent block: it adds action_name
                // popup, permission_name notification and from home to the builder.
                ParametersBuilder logEvent = (ParametersBuilder) obj;
                Intrinsics.checkNotNullParameter(logEvent, "$this$logEvent");
                logEvent.param("action_name", StringsKt.trim("popup").toString());
                logEvent.param("permission_name", StringsKt.trim("notification").toString());
                logEvent.param("from", StringsKt.trim("home").toString());
                return unit;
            case 20:
                // Cases 20 to 23 turn a saved document, a conversation, a history entry or a
                // feedback option into the value that the named static helper derives from it.
                return ChildSaveTranslateFragment.documentKey((DocumentModel) obj);
            case 21:
                return ChildSaveTranslateFragment.conversationKey((ConversationModel) obj);
            case 22:
                return ChildSaveTranslateFragment.historyKey((HistoryModel) obj);
            case 23:
                return FeedbackViewModel.optionKey((FeedBackOption) obj);
            case 24:
                // Case 24 behaves like case 0 without the static read: a null check on a View,
                // then Unit.
                Intrinsics.checkNotNullParameter((View) obj, "it");
                return unit;
            case 25:
                // Case 25 configures Remote Config fetching. Values may be refetched at most every
                // 300 seconds (five minutes), and a fetch gives up after 30 seconds.
                FirebaseRemoteConfigSettings.Builder remoteConfigSettings = (FirebaseRemoteConfigSettings.Builder) obj;
                Intrinsics.checkNotNullParameter(remoteConfigSettings, "$this$remoteConfigSettings");
                remoteConfigSettings.setMinimumFetchIntervalInSeconds(300L);
                remoteConfigSettings.setFetchTimeoutInSeconds(30L);
                return unit;
            case 26:
                // Cases 26 to 28 all return the holder's value field as it is, null included; they
                // differ only in case number.
                return ((ValueHolder) obj).value;
            case 27:
                return ((ValueHolder) obj).value;
            case 28:
                return ((ValueHolder) obj).value;
            default:
                // Any other case number rejects a null FrameLayout and returns Unit.
                FrameLayout layout = (FrameLayout) obj;
                KPropertyRef[] properties = SingleImagePickerBottomSheetDialog.i_2;
                Intrinsics.checkNotNullParameter(layout, "it");
                return unit;
        }
    }
}
