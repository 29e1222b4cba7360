/*
 * Packs many unrelated one-argument lambda bodies into one Kotlin Function1 class, chosen by an
 * int selector fixed at construction. invoke casts the argument to the type its case expects and
 * forwards it, mostly to static helpers that read priorities from SDKAdPriorityDto or
 * IKSdkBaseLoadedAd objects, prune or sort ad lists, or start ad shows by key. Two cases do their
 * work here: one registers five named JSON element kinds on a descriptor builder, the other
 * formats a map entry as key:value text. No state is kept besides the selector, so one instance
 * can be reused.
 */
package com.dortalor.android.datasourceadapter.functions;

import com.dortalor.android.datasourceadapter.callback.AdLoadCallback;
import com.dortalor.android.datasourceadapter.checks.NullChecks;
import com.dortalor.android.datasourceadapter.core.UnitValue;
import com.dortalor.android.datasourceadapter.descriptors.DescriptorBuilder;
import kotlin.jvm.functions.Function1;
import com.dortalor.android.datasourceadapter.json.DeferredDescriptor;
import com.dortalor.android.datasourceadapter.json.JsonItem;
import com.dortalor.android.datasourceadapter.jsonformat.StringQuoting;
import com.dortalor.android.datasourceadapter.lambdas.SdkProviderFunction;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;
import com.dortalor.android.sdk.data.dto.sdk.SDKAdPriorityDto;
import com.dortalor.app.translate_3.model.PhraseModel;
import com.dortalor.app.translate_3.presentation.phrase.PhraseFragment;
import com.dortalor.sdk.ik_sdk.db.SdkDatabase;
import com.dortalor.sdk.ik_sdk.ads3.AdSelectionLambda;
import com.dortalor.sdk.ik_sdk.ads3.LoadAndShowAdLambda;
import com.dortalor.sdk.ik_sdk.loader.PruneAdsLambda;
import com.dortalor.sdk.ik_sdk.loader.ListAdReadyFlow;
import com.dortalor.sdk.ik_sdk.loader.AdStoreFetchFlow;
import com.dortalor.sdk.ik_sdk.loader.PriorityFilterLambda;
import com.dortalor.sdk.ik_sdk.loader.HasEnoughAdsLambda;
import com.dortalor.sdk.ik_sdk.loader2.PriorityAdShowLambda;
import com.dortalor.sdk.ik_sdk.loader2.BannerPriorityShowLambda;
import com.dortalor.sdk.ik_sdk.loader2.AdPriorityLambda;
import com.dortalor.sdk.ik_sdk.ads4.AdKeyLambda;
import com.dortalor.sdk.ik_sdk.ads4.ShowInterAdTask;
import com.dortalor.sdk.ik_sdk.ads4.ShowInterstitialCoroutine;
import com.dortalor.sdk.ik_sdk.ads4.ShowAdsCoroutine;

import java.util.List;
import java.util.Map;

public final class SerializerFunction implements Function1 {
    // Picks which lambda body runs with the argument.
    public final int selector;

    public SerializerFunction(int i10) {
        this.selector = i10;
    }

    @Override
    public final Object invoke(Object obj) {
        // Passing an argument of the wrong type for the selector fails with a ClassCastException
        // at the cast, before any helper runs.
        switch (this.selector) {
            case 0:
                return SdkDatabase.runStaticQuery0((AdLoadCallback) obj);
            case 1:
                return SdkDatabase.runStaticQuery1((AdLoadCallback) obj);
            case 2:
                return SdkDatabase.runStaticQuery2((AdLoadCallback) obj);
            case 3:
                // Adds five elements in a fixed order, each name paired with a DeferredDescriptor
                // around the next SdkProviderFunction selector, from 8 for JsonPrimitive up to 12
                // for JsonArray.
                DescriptorBuilder aVar = (DescriptorBuilder) obj;
                NullChecks.checkParameterNotNull(aVar, "$this$buildSerialDescriptor");
                SdkProviderFunction sdkProviderFunction = new SdkProviderFunction(8);
                DescriptorBuilder.addElement(aVar, "JsonPrimitive", new DeferredDescriptor(sdkProviderFunction));
                SdkProviderFunction sdkProviderFunction2 = new SdkProviderFunction(9);
                DescriptorBuilder.addElement(aVar, "JsonNull", new DeferredDescriptor(sdkProviderFunction2));
                SdkProviderFunction sdkProviderFunction3 = new SdkProviderFunction(10);
                DescriptorBuilder.addElement(aVar, "JsonLiteral", new DeferredDescriptor(sdkProviderFunction3));
                SdkProviderFunction sdkProviderFunction4 = new SdkProviderFunction(11);
                DescriptorBuilder.addElement(aVar, "JsonObject", new DeferredDescriptor(sdkProviderFunction4));
                SdkProviderFunction sdkProviderFunction5 = new SdkProviderFunction(12);
                DescriptorBuilder.addElement(aVar, "JsonArray", new DeferredDescriptor(sdkProviderFunction5));
                // Returns the shared unit value, so callers get no result from this case.
                return UnitValue.INSTANCE;
            case 4:
                // Turns one map entry into a key:value piece; the key must be a String and the
                // value a JsonItem, or the casts throw.
                Map.Entry entry = (Map.Entry) obj;
                NullChecks.checkParameterNotNull(entry, "<destruct>");
                String str = (String) entry.getKey();
                JsonItem value = (JsonItem) entry.getValue();
                StringBuilder sb = new StringBuilder();
                StringQuoting.appendQuoted(str, sb);
                // The value's own toString supplies its text, so for key k and value v the result
                // is the form StringQuoting writes for k, then ':', then v's text.
                String string = sb.append(':').append(value).toString();
                NullChecks.checkExpressionNotNull(string, "toString(...)");
                return string;
            case 5:
                return PhraseFragment.mapPhrase((PhraseModel) obj);
            // Cases 6 and 7, 8 and 9, 19 and 20, 21 and 22, 23 and 24, and 28 with the default
            // each pair a show-priority call with an ad-priority call on an SDKAdPriorityDto,
            // grouped by the class that holds them.
            case 6:
                return AdSelectionLambda.selectShowPriority((SDKAdPriorityDto) obj);
            case 7:
                return AdSelectionLambda.selectAdPriority((SDKAdPriorityDto) obj);
            case 8:
                return LoadAndShowAdLambda.showPriorityOf((SDKAdPriorityDto) obj);
            case 9:
                return LoadAndShowAdLambda.adPriorityOf((SDKAdPriorityDto) obj);
            // Cases 10 to 18 work on loaded ads; 11 and 14 expect a whole List, the others a
            // single IKSdkBaseLoadedAd.
            case 10:
                return PruneAdsLambda.isExpired((IKSdkBaseLoadedAd) obj);
            case 11:
                return PruneAdsLambda.sortSafely((List) obj);
            case 12:
                return ListAdReadyFlow.hasPositivePriority((IKSdkBaseLoadedAd) obj);
            case 13:
                return AdStoreFetchFlow.priorityOf((IKSdkBaseLoadedAd) obj);
            case 14:
                return AdStoreFetchFlow.clearList((List) obj);
            case 15:
                return AdStoreFetchFlow.readPriority((IKSdkBaseLoadedAd) obj);
            case 16:
                return PriorityFilterLambda.adPriority((IKSdkBaseLoadedAd) obj);
            case 17:
                return PriorityFilterLambda.adPriorityCopy((IKSdkBaseLoadedAd) obj);
            case 18:
                return HasEnoughAdsLambda.hasNonNegativePriority((IKSdkBaseLoadedAd) obj);
            case 19:
                return PriorityAdShowLambda.showPriorityOf((SDKAdPriorityDto) obj);
            case 20:
                return PriorityAdShowLambda.adPriorityOf((SDKAdPriorityDto) obj);
            case 21:
                return BannerPriorityShowLambda.showPriorityOf((SDKAdPriorityDto) obj);
            case 22:
                return BannerPriorityShowLambda.adPriorityOf((SDKAdPriorityDto) obj);
            case 23:
                return AdPriorityLambda.showPriorityOf((SDKAdPriorityDto) obj);
            case 24:
                return AdPriorityLambda.adPriorityOf((SDKAdPriorityDto) obj);
            // Cases 25 to 27 take a String, passed unchanged to the named helper.
            case 25:
                return AdKeyLambda.forKey((String) obj);
            case 26:
                return ShowInterAdTask.reportShowAd((String) obj);
            case 27:
                return ShowInterstitialCoroutine.showInterstitialAdCustom((String) obj);
            case 28:
                return ShowAdsCoroutine.showPriorityOf((SDKAdPriorityDto) obj);
            // Every selector from 29 upward, and any negative one, reaches this branch.
            default:
                return ShowAdsCoroutine.adPriorityOf((SDKAdPriorityDto) obj);
        }
    }
}
