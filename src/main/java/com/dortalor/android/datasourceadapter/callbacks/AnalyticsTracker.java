/*
 * Builds analytics events as Android Bundles and hands each to AdEventLogger.logEvent under an
 * event name. Most events share the keys action_type, action_name, feature_target and status,
 * filled from fixed strings or caller arguments. Some methods also write the parameters to the
 * "Tracking" log through logBundle or LoggerProvider2.tree. Methods taking an int mask treat set
 * bits as arguments left out and replace them with defaults before the bundle is built. The only
 * state is the shared instance, passed as the tracker argument by the static forms.
 */
package com.dortalor.android.datasourceadapter.callbacks;

import android.os.Bundle;

import com.google.firebase.analytics.ParametersBuilder;
import androidx.core.os.BundleKt;
import kotlin.jvm.functions.Function1;
import com.dortalor.android.datasourceadapter.logging.LoggerProvider2;
import kotlin.text.StringsKt;
import com.dortalor.sdk.ik_sdk.analytics.AdEventLogger;

import java.util.Set;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;

public final class AnalyticsTracker {
   /**
    * Singleton passed as the tracker to logEvent and logApiTrack by the static methods; the
    * instance methods pass this instead.
    */
   public static final AnalyticsTracker instance = new AnalyticsTracker();

   // In the methods taking a mask, each set bit marks an omitted argument that takes its default value.
   public static final void trackAction(int mask, String actionName, String status, String toneName) {
      // Example: mask 12 sets bits 4 and 8, so any given status becomes "" and any tone is
      // dropped; mask 0 keeps both as passed.
      if ((mask & 4) != 0) {
         status = "";
      }

      if ((mask & 8) != 0) {
         toneName = null;
      }

      Bundle bundle = BundleKt.bundleOf(new Pair[]{new Pair("action_type", "action"), new Pair("action_name", actionName), new Pair("feature_target", "no"), new Pair("status", status)});
      // name_AI_tone is present only when a tone name survives the mask and is non-null.
      if (toneName != null) {
         bundle.putString("name_AI_tone", toneName);
      }

      AdEventLogger.logEvent("ft_setting", bundle);
   }

   /**
    * The caller's function fills a fresh ParametersBuilder before its bundle is read. The event is
    * sent under the trimmed name, while the Tracking log shows the name as passed, so " x " is
    * sent as "x" but logged with its spaces.
    */
   public static void trackEvent(String eventName, Function1 addition) {
      ParametersBuilder b = new ParametersBuilder();
      addition.invoke(b);
      Bundle bundle = b.getBundle();
      String trimmedName = StringsKt.trim((CharSequence) eventName).toString();
      AdEventLogger.logEvent(trimmedName, bundle);
      logBundle(bundle, eventName);
   }

   /**
    * Writes one log entry tagged "Tracking": the event name in brackets, then one "key: value"
    * line per bundle key. Values are read with getString, so a non-String value such as a Long
    * prints as null. Nothing is sent to analytics here.
    */
   public static void logBundle(Bundle bundle, String eventName) {
      StringBuilder builder = new StringBuilder();
      builder.append("\n");
      builder.append("[" + eventName + "]");
      Set<String> keys = bundle.keySet();

      for (String key : keys) {
         builder.append("\n" + key + ": " + bundle.getString(key));
      }

      builder.append("\n ");
      LoggerProvider2.tree.tag("Tracking");
      LoggerProvider2.tree.logMessage(builder.toString());
   }

   /**
    * The active flag becomes "on" or "off"; going through trackEvent, the event is both sent and
    * logged.
    */
   public static final void logScreenActive(String screenName, boolean active) {
      String value;
      if (active) {
         value = "on";
      } else {
         value = "off";
      }

      // The screen name is trimmed before logging; the internet status is logged as given.
      trackEvent("screen_active", builder -> {
         ParametersBuilder params = (ParametersBuilder) builder;
         params.param("action_type", "screen");
         params.param("action_name", StringsKt.trim((CharSequence) screenName).toString());
         params.param("internet_status", value);
         return kotlin.Unit.INSTANCE;
      });
   }

   /**
    * Sent under the caller's event name, and unlike the other start events it writes no Tracking
    * log entry.
    */
   public static final void logStart(String eventName, String from) {
      Bundle bundle = new Bundle();
      bundle.putString("action_type", "start");
      bundle.putString("from", from);
      AdEventLogger.logEvent(eventName, bundle);
   }

   public static final void logSelectLanguageStart() {
      Bundle bundle = new Bundle();
      bundle.putString("action_type", "start");
      bundle.putString("from", "translate_file");
      AdEventLogger.logEvent("ft_select_language", bundle);
      logBundle(bundle, "ft_select_language");
   }

   /**
    * The request bundle goes through logApiTrack, which adds action_type "action" and action_name
    * "request" and sends it as api_track.
    */
   public static final void logTranslateRequest(String endpoint, String internetStatus) {
      AnalyticsTracker tracker = instance;
      logApiTrack(tracker, "request", BundleKt.bundleOf(new Pair[]{new Pair("api_name", "translate_ai"), new Pair("endpoint", endpoint), new Pair("method", "POST"), new Pair("internet_status", internetStatus)}));
   }

   /**
    * Bits of mask: 4 drops additionalParam, 8 sets feature_target to "no", 16 sets status to "".
    * The log line is written before the bundle is built, so its "other" part shows the extra
    * bundle as passed, or null. A given bundle is the one sent, and the four common keys are
    * written into it, overwriting any entries of the same name the caller put there.
    */
   public static void logEvent(AnalyticsTracker tracker, String eventName, String action, Bundle additionalParam, String featureTarget, String status, int mask) {
      if ((mask & 4) != 0) {
         additionalParam = null;
      }

      if ((mask & 8) != 0) {
         featureTarget = "no";
      }

      if ((mask & 16) != 0) {
         status = "";
      }

      LoggerProvider2.tree.tag("Tracking");
      LoggerProvider2.tree.logLine("\nevent_name: " + eventName + " \n action_name: " + action + " \n action_type: " + "action" + " \n feature_target: " + featureTarget + " \n status: " + status + " \n other: " + additionalParam);
      Bundle bundle = additionalParam;
      if (additionalParam == null) {
         bundle = new Bundle();
      }

      bundle.putString("action_type", "action");
      bundle.putString("action_name", action);
      bundle.putString("feature_target", featureTarget);
      bundle.putString("status", status);
      AdEventLogger.logEvent(eventName, bundle);
   }

   /** The forms the Kotlin screens call: arguments left out take logEvent's defaults. */
   public static void logEvent(String eventName, String action) {
      // Mask 28 is 4 + 8 + 16, so only the four common keys go out, with feature_target "no" and
      // an empty status.
      logEvent(instance, eventName, action, null, null, null, 28);
   }

   public static void logEvent(String eventName, String action, Bundle additionalParam) {
      // Mask 24 is 8 + 16: the given bundle is kept, feature_target is "no" and status is "".
      logEvent(instance, eventName, action, additionalParam, null, null, 24);
   }

   public static void logEvent(String eventName, String action, Bundle additionalParam, String featureTarget) {
      // Mask 16 keeps the bundle and feature target and only empties the status.
      logEvent(instance, eventName, action, additionalParam, featureTarget, null, 16);
   }

   public static void logEvent(String eventName, String action, Bundle additionalParam, String featureTarget, String status) {
      // Mask 0 sends every argument as given.
      logEvent(instance, eventName, action, additionalParam, featureTarget, status, 0);
   }

   /**
    * Writes action_type and action_name into the caller's bundle itself, then sends that bundle
    * under the fixed event api_track.
    */
   public static void logApiTrack(AnalyticsTracker tracker, String action, Bundle data) {
      data.putString("action_type", "action");
      data.putString("action_name", action);
      AdEventLogger.logEvent("api_track", data);
   }

   /**
    * fromExternal true reports from "external", false reports "home"; the event is both sent and
    * logged.
    */
   public static final void logTranslateFileStart(boolean fromExternal) {
      Bundle bundle = new Bundle();
      bundle.putString("action_type", "start");
      bundle.putString("from", fromExternal ? "external" : "home");
      AdEventLogger.logEvent("ft_translate_file", bundle);
      logBundle(bundle, "ft_translate_file");
   }

   public static final void logTranslateFileAction(String action) {
      Bundle bundle = new Bundle();
      bundle.putString("action_type", "action");
      bundle.putString("action_name", action);
      bundle.putString("feature_target", "yes");
      bundle.putString("status", "");
      AdEventLogger.logEvent("ft_translate_file", bundle);
      logBundle(bundle, "ft_translate_file");
   }

   /**
    * True gives "success" and false gives "fail"; a null success still writes the status key, with
    * a null value.
    */
   public static final void logFileTranslateResult(Boolean success) {
      Bundle bundle = new Bundle();
      bundle.putString("action_type", "action");
      bundle.putString("action_name", "file_translate");
      bundle.putString("feature_target", "yes");
      if (success != null) {
         bundle.putString("status", success.booleanValue() ? "success" : "fail");
      } else {
         bundle.putString("status", null);
      }

      AdEventLogger.logEvent("ft_translate_file", bundle);
      logBundle(bundle, "ft_translate_file");
   }

   public static final void logFileSelected(String type) {
      Bundle bundle = new Bundle();
      bundle.putString("action_type", "action");
      bundle.putString("action_name", "select_file");
      bundle.putString("feature_target", "yes");
      bundle.putString("type_file", type);
      AdEventLogger.logEvent("ft_translate_file", bundle);
      logBundle(bundle, "ft_translate_file");
   }

   public static final void logPoll(String featureType, String type) {
      Bundle bundle = new Bundle();
      // Only the exact string "start" picks the start form with from "onboard"; any other type
      // sends the start_click action with the feature name. A null type throws here.
      if (type.equals("start")) {
         bundle.putString("action_type", "start");
         bundle.putString("from", "onboard");
      } else {
         bundle.putString("action_type", "action");
         bundle.putString("action_name", "start_click");
         bundle.putString("feature_target", "yes");
         bundle.putString("status", "");
         bundle.putString("name_feature", featureType);
      }

      AdEventLogger.logEvent("ft_poll", bundle);
   }

   public static final void logDialogWidgetFeature(String action) {
      Bundle bundle = BundleKt.bundleOf(new Pair[]{new Pair("action_type", "action"), new Pair("action_name", action), new Pair("feature_target", "yes"), new Pair("status", "")});
      AdEventLogger.logEvent("ft_dialog_widget", bundle);
   }

   public static final void logDialogWidget(String action) {
      Bundle bundle = BundleKt.bundleOf(new Pair[]{new Pair("action_type", "action"), new Pair("action_name", action), new Pair("feature_target", "no"), new Pair("status", "")});
      AdEventLogger.logEvent("ft_dialog_widget", bundle);
   }

   public static final void logNotification(String noti, String type) {
      // time holds the current epoch milliseconds as a long; content_noti is added only for
      // non-null text, while type is always set.
      Bundle bundle = BundleKt.bundleOf(new Pair[]{new Pair("action_type", "action"), new Pair("action_name", "noti_content"), new Pair("feature_target", "no"), new Pair("status", ""), new Pair("time", System.currentTimeMillis())});
      if (noti != null) {
         bundle.putString("content_noti", noti);
      }

      bundle.putString("type", type);
      AdEventLogger.logEvent("ft_noti", bundle);
   }

   public static final void logNotificationContent(String action, String contentNotify) {
      Bundle bundle = BundleKt.bundleOf(new Pair[]{new Pair("action_type", "action"), new Pair("action_name", action), new Pair("feature_target", "yes"), new Pair("status", ""), new Pair("content_noti", contentNotify), new Pair("time", System.currentTimeMillis())});
      AdEventLogger.logEvent("ft_noti", bundle);
   }

   public static final void logQuickTranslateDefaults(String action, String featureTarget, Boolean success, int mask) {
      // Bit 4 drops success, giving an empty status; bit 2 replaces the feature target with "no".
      // Example: mask 6 sends feature_target "no" and status "".
      logQuickTranslate(action, (mask & 4) != 0 ? null : success, (mask & 2) != 0 ? "no" : featureTarget);
   }

   public static final void logQuickTranslate(String action, Boolean success, String featureTarget) {
      String statusStr;
      // A non-null Boolean equals either TRUE or FALSE, so each call ends in one of three
      // statuses: "" for null, "success" or "fail".
      if (success == null) {
         statusStr = "";
      } else if (success.equals(Boolean.TRUE)) {
         statusStr = "success";
      } else {
         if (!success.equals(Boolean.FALSE)) {
            throw new NoWhenBranchMatchedException();
         }

         statusStr = "fail";
      }

      Bundle bundle = BundleKt.bundleOf(new Pair[]{new Pair("action_type", "action"), new Pair("action_name", action), new Pair("feature_target", featureTarget), new Pair("status", statusStr)});
      AdEventLogger.logEvent("ft_quick_translate", bundle);
   }

   // The quick translator's switch of the GPT model, sent as its on or off state.
   public static final void logSwitchModelGpt(String actionName, boolean enabled) {
      Bundle bundle = BundleKt.bundleOf(new Pair[]{new Pair("action_type", "action"), new Pair("action_name", actionName), new Pair("feature_target", "yes"), new Pair("status", enabled ? "on" : "off")});
      AdEventLogger.logEvent("ft_quick_translate", bundle);
   }

   public static final void logHistory(int mask, String actionName, Boolean favorite) {
      // Bit 2 makes feature_target "no" instead of "yes"; bit 8 drops favorite, and the favorite
      // key ("yes" or "no") is added only when a value remains.
      String featureTarget = (mask & 2) != 0 ? "no" : "yes";
      if ((mask & 8) != 0) {
         favorite = null;
      }

      Bundle bundle = BundleKt.bundleOf(new Pair[]{new Pair("action_type", "action"), new Pair("action_name", actionName), new Pair("feature_target", featureTarget), new Pair("status", "")});
      if (favorite != null) {
         bundle.putString("favorite", favorite.booleanValue() ? "yes" : "no");
      }

      AdEventLogger.logEvent("ft_history", bundle);
   }

   public static final void logFavorite(int mask, String actionName) {
      String featureTarget = (mask & 2) != 0 ? "no" : "yes";
      Bundle bundle = BundleKt.bundleOf(new Pair[]{new Pair("action_type", "action"), new Pair("action_name", actionName), new Pair("feature_target", featureTarget), new Pair("status", "")});
      AdEventLogger.logEvent("ft_favorite", bundle);
   }

   public static final void logOptionTranslator(int mask) {
      AnalyticsTracker tracker = instance;
      // Bit 1 reports copy as "no" and bit 2 reports share as "no"; favorite and examples_synonyms
      // are always "no". Mask 56 sets bits 8 and 16 and leaves bit 4 clear, so this bundle is
      // kept, feature_target is "no" and status is "".
      String copy = (mask & 1) != 0 ? "no" : "yes";
      String share = (mask & 2) != 0 ? "no" : "yes";
      logEvent(tracker, "ft_translate_text", "option_translator", BundleKt.bundleOf(new Pair[]{new Pair("copy", copy), new Pair("share", share), new Pair("favorite", "no"), new Pair("examples_synonyms", "no")}), null, null, 56);
   }

   public final void logRecordStart(String status) {
      // Mask 44 sets bits 4 and 8: no extra bundle and feature_target "no", while the given status
      // is kept because bit 16 is clear.
      logEvent(this, "ft_quick_translate", "start_record", null, null, status, 44);
   }

   public final void logCropClick(String changeSize) {
      // Mask 40 sets bit 8, so feature_target is "no" while the change_size bundle and the
      // "success" status are kept.
      logEvent(this, "ft_quick_translate", "float_crop_click", BundleKt.bundleOf(new Pair[]{new Pair("change_size", changeSize)}), null, "success", 40);
   }

   public final void logOcrTranslate(String status, String copy, String showOriginalText) {
      // Mask 32 leaves bits 4, 8 and 16 clear, so the bundle, "yes" and the status all pass
      // through unchanged.
      logEvent(this, "ft_translate_ocr", "translate_text_click", BundleKt.bundleOf(new Pair[]{new Pair("copy", copy), new Pair("share", "no"), new Pair("show_original_text", showOriginalText)}), "yes", status, 32);
   }

   public final void logPermissionFloat(String status) {
      // Mask 36 sets bit 4 alone among the tested bits, so feature_target "yes" and the given
      // status are kept.
      logEvent(this, "ft_quick_translate", "float_permission", null, "yes", status, 36);
   }

   public static final void logPermissionResult(String permissionName, boolean isGranted) {
      // An empty permission name sends and logs nothing; a name of only spaces is not empty, so it
      // passes and is sent trimmed to "".
      if (permissionName.length() == 0) {
         return;
      }

      String statusStr;
      // The result goes under measure_status, not status; the else branch runs only with isGranted
      // false, so the throw inside it never fires.
      if (isGranted) {
         statusStr = "success";
      } else {
         if (isGranted) {
            throw new NoWhenBranchMatchedException();
         }

         statusStr = "fail";
      }

      ParametersBuilder b = new ParametersBuilder();
      b.param("action_name", StringsKt.trim((CharSequence) permissionName).toString());
      b.param("measure_status", statusStr);
      Bundle bundle = b.getBundle();
      String eventName = StringsKt.trim((CharSequence) "permission").toString();
      AdEventLogger.logEvent(eventName, bundle);
      logBundle(bundle, "permission");
   }

   public final void logApiResponse(String endpoint, String responseCode, String responseNull, String responseDuration) {
      // Same api_track path as the request event, with action_name "response" and the response
      // fields as given.
      logApiTrack(this, "response", BundleKt.bundleOf(new Pair[]{new Pair("api_name", "translate_ai"), new Pair("endpoint", endpoint), new Pair("method", "POST"), new Pair("response_code", responseCode), new Pair("response_null", responseNull), new Pair("response_duration", responseDuration)}));
   }

   /** The end of a purchase started on a purchase screen; a cancel (error code 201) carries no error detail. */
   public static void trackPurchase(String screenName, String productId, String price, String currency, boolean isPurchase, String err, boolean isCancel) {
      Bundle bundle = new Bundle();
      bundle.putString("action_name", "finish_purchase");
      bundle.putString("premium_screen_name", screenName);
      bundle.putString("product_id", productId);
      bundle.putString("product_type", "subscription");
      bundle.putString("price", price);
      bundle.putString("currency", currency);
      // Cancel wins over the purchase flag: isCancel true gives "cancel" even when isPurchase is
      // true, otherwise "success" or "fail". error_detail is added whenever err is non-null, and
      // the bundle has no action_type key.
      bundle.putString("purchase_success", isCancel ? "cancel" : isPurchase ? "success" : "fail");
      if (err != null) {
         bundle.putString("error_detail", err);
      }
      AdEventLogger.logEvent("sdk_premium_track", bundle);
   }
}
