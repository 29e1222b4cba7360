/*
 * Holds the app's static language tables and builds localized phrase lists from string resources.
 * LANGUAGES is the list of selectable languages, SYSTEM_DEFAULT is a flagless entry shown as
 * "System Default" with code "en", and TRANSLATION_PAIRS maps a language code to one other code.
 * getPhraseDetails matches a localized category title to a fixed list of string resource ids and
 * reads each id through a context set to the target locale. isSupportedLanguage checks a code
 * against LANGUAGES. Both methods fold the regional codes zh-CN, zh-TW and zh-HK into "zh" before
 * use, because "zh" is the only Chinese entry in LANGUAGES. Nothing here is mutable, so the
 * methods share no state and can be called in any order.
 */
package com.dortalor.android.datasourceadapter.common3;

import android.content.Context;
import android.content.res.Configuration;

import com.dortalor.app.translate_3.data.local.model.AppLanguage;
import com.dortalor.app.translate_3.model.PhraseDetailModel;
import com.translater.language.translator.voice.photo.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.Pair;

public final class LanguageData {
    /**
     * Eighteen entries, each holding a flag drawable, a language code, the native name and the
     * English name. isSupportedLanguage matches only on the code, so a code is supported exactly
     * when it appears here, and the order is kept as written.
     */
    public static final  List                   LANGUAGES          = kotlin.collections.CollectionsKt.listOf(new AppLanguage[]{new AppLanguage(Integer.valueOf(R.drawable.ic_flag_england), "en", "English", "English"), new AppLanguage(Integer.valueOf(R.drawable.ic_flag_espanol), "es", "Español", "Spanish"), new AppLanguage(Integer.valueOf(R.drawable.ic_flag_philipines), "fil", "Filipino", "Filipino"), new AppLanguage(Integer.valueOf(R.drawable.ic_flag_india), "hi", "हिन्दी", "Hindi"), new AppLanguage(Integer.valueOf(R.drawable.ic_flag_german), "de", "Deutsch", "German"), new AppLanguage(Integer.valueOf(R.drawable.ic_flag_france), "fr", "Français", "French"), new AppLanguage(Integer.valueOf(R.drawable.ic_flag_italy), "it", "Italiano", "Italian"), new AppLanguage(Integer.valueOf(R.drawable.ic_flag_korean), "ko", "한국어", "Korean"), new AppLanguage(Integer.valueOf(R.drawable.ic_flag_portugues), "pt", "Português", "Portuguese"), new AppLanguage(Integer.valueOf(R.drawable.ic_flag_viet), "vi", "Tiếng Việt", "Vietnamese"), new AppLanguage(Integer.valueOf(R.drawable.ic_flag_arab), "ar", "العربية", "Arabic"), new AppLanguage(Integer.valueOf(R.drawable.ic_flag_russia), "ru", "русский", "Russian"), new AppLanguage(Integer.valueOf(R.drawable.ic_flag_japan), "ja", "日本語", "Japanese"), new AppLanguage(Integer.valueOf(R.drawable.ic_flag_bengali), "bn", "বাংলা", "Bengali"), new AppLanguage(Integer.valueOf(R.drawable.ic_flag_china), "zh", "中文", "Chinese"), new AppLanguage(Integer.valueOf(R.drawable.ic_flag_pakistan), "ur", "اردو", "Urdu"), new AppLanguage(Integer.valueOf(R.drawable.ic_flag_indo), "id", "Bahasa Indonesia", "Indonesian"), new AppLanguage(Integer.valueOf(R.drawable.ic_flash_turkey), "tr", "Türkçe", "Turkish")});
    /**
     * Has no flag and no English name, so code that reads those fields from this entry gets null.
     * Its code "en" also appears in LANGUAGES, so isSupportedLanguage accepts the code.
     */
    public static final  AppLanguage            SYSTEM_DEFAULT     = new AppLanguage(null, "en", "System Default", null);
    /**
     * Built from a list of pairs with toMap; a repeated key would keep its last value, and this
     * list has none. Most codes map to "en", while "en" and "hi" map to "es". Some keys such as
     * "zh-CN", "th", "ne" and "ml" have no entry in LANGUAGES. A lookup of a missing code through
     * Map.get returns null.
     */
    public static final  Map                    TRANSLATION_PAIRS  = kotlin.collections.MapsKt.toMap((Iterable) kotlin.collections.CollectionsKt.listOf(new Pair[]{new Pair("en", "es"), new Pair("es", "en"), new Pair("fil", "en"), new Pair("hi", "es"), new Pair("de", "en"), new Pair("fr", "en"), new Pair("it", "en"), new Pair("ko", "en"), new Pair("pt", "en"), new Pair("vi", "en"), new Pair("ar", "en"), new Pair("ru", "en"), new Pair("ja", "en"), new Pair("bn", "en"), new Pair("zh", "en"), new Pair("zh-CN", "en"), new Pair("ur", "en"), new Pair("id", "en"), new Pair("tr", "en"), new Pair("th", "en"), new Pair("ne", "en"), new Pair("ml", "en")}));

    /**
     * Builds the phrase list for one category. The phrase argument is a category title already
     * localized in the context's current locale, so a title from any other locale matches nothing
     * and yields an empty list. languageCode is the target language code. A null languageCode
     * reads the phrases in the context's own locale. The result keeps the listed order, with one
     * entry per resource id.
     */
    public static ArrayList<PhraseDetailModel> getPhraseDetails(Context context, String phrase, String languageCode) {
        // Holds boxed Integer resource ids from one of the branches below; the loop unboxes them
        // through Number.
        List phraseResIds;
        // Both context and phrase are checked up front and fail with an exception naming the
        // parameter; languageCode is not checked because null is a valid input.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(phrase, "phrase");
        // Each branch calls context.getString again, so the title is compared with the text in the
        // context's current locale. The first title that is equal wins, and String.equals makes
        // the match exact and case-sensitive.
        if (phrase.equals(context.getString(R.string.title_essentials))) {
            // Every category except help lists ten ids. The order written here is the order of the
            // returned list.
            phraseResIds = kotlin.collections.CollectionsKt.listOf(new Integer[]{Integer.valueOf(R.string.essentials_hello), Integer.valueOf(R.string.essentials_goodbye), Integer.valueOf(R.string.essentials_yes), Integer.valueOf(R.string.essentials_no), Integer.valueOf(R.string.essentials_thank_you), Integer.valueOf(R.string.essentials_please), Integer.valueOf(R.string.essentials_sorry), Integer.valueOf(R.string.essentials_how_are_you), Integer.valueOf(R.string.essentials_i_dont_understand), Integer.valueOf(R.string.essentials_can_you_help_me)});
        } else if (phrase.equals(context.getString(R.string.title_greeting))) {
            phraseResIds = kotlin.collections.CollectionsKt.listOf(new Integer[]{Integer.valueOf(R.string.greeting_have_a_productive_day), Integer.valueOf(R.string.greeting_nice_to_meet_you), Integer.valueOf(R.string.greeting_have_a_good_day), Integer.valueOf(R.string.greeting_have_a_relaxing_evening), Integer.valueOf(R.string.greeting_nice_to_see_you_again), Integer.valueOf(R.string.greeting_thank_you_very_much), Integer.valueOf(R.string.greeting_sorry_for_the_inconvenience), Integer.valueOf(R.string.greeting_have_fun), Integer.valueOf(R.string.greeting_have_a_great_vacation), Integer.valueOf(R.string.greeting_happy_anniversary)});
        } else if (phrase.equals(context.getString(R.string.title_pharse_travel))) {
            phraseResIds = kotlin.collections.CollectionsKt.listOf(new Integer[]{Integer.valueOf(R.string.travel_i_want_to_book_a_flight), Integer.valueOf(R.string.travel_where_is_the_subway_station), Integer.valueOf(R.string.travel_when_does_my_flight_depart), Integer.valueOf(R.string.travel_do_you_have_a_map), Integer.valueOf(R.string.travel_where_does_this_bus_go), Integer.valueOf(R.string.travel_please_get_me_a_taxi), Integer.valueOf(R.string.travel_i_want_to_rent_a_car), Integer.valueOf(R.string.travel_where_is_the_nearest_gas_station), Integer.valueOf(R.string.travel_where_is_the_customs_office), Integer.valueOf(R.string.travel_i_lost_my_passport)});
        } else if (phrase.equals(context.getString(R.string.title_phrase_hotel))) {
            phraseResIds = kotlin.collections.CollectionsKt.listOf(new Integer[]{Integer.valueOf(R.string.hotel_i_have_a_reservation), Integer.valueOf(R.string.hotel_do_you_have_a_room_available), Integer.valueOf(R.string.hotel_what_time_is_checkout), Integer.valueOf(R.string.hotel_i_need_more_towels), Integer.valueOf(R.string.hotel_is_there_free_wifi_in_the_room), Integer.valueOf(R.string.hotel_please_give_me_a_room_key), Integer.valueOf(R.string.hotel_when_is_breakfast_served), Integer.valueOf(R.string.hotel_i_need_laundry_service), Integer.valueOf(R.string.hotel_i_want_to_book_a_meeting_room), Integer.valueOf(R.string.hotel_is_there_a_swimming_pool)});
        } else if (phrase.equals(context.getString(R.string.title_pharse_restaurant))) {
            phraseResIds = kotlin.collections.CollectionsKt.listOf(new Integer[]{Integer.valueOf(R.string.restaurant_what_is_todays_menu), Integer.valueOf(R.string.restaurant_i_would_like_to_order), Integer.valueOf(R.string.restaurant_please_give_me_water), Integer.valueOf(R.string.restaurant_please_give_me_the_bill), Integer.valueOf(R.string.restaurant_can_i_have_a_vegetarian_menu), Integer.valueOf(R.string.restaurant_does_this_dish_contain_gluten), Integer.valueOf(R.string.restaurant_i_am_allergic_to), Integer.valueOf(R.string.restaurant_is_there_a_group_discount), Integer.valueOf(R.string.restaurant_how_many_calories_are_in_this_dish), Integer.valueOf(R.string.restaurant_does_this_restaurant_have_outdoor_seating)});
        } else if (phrase.equals(context.getString(R.string.title_pharse_help))) {
            // Help has only seven ids, so a help title yields seven entries, not ten.
            phraseResIds = kotlin.collections.CollectionsKt.listOf(new Integer[]{Integer.valueOf(R.string.help_please_help_me), Integer.valueOf(R.string.help_i_need_a_doctor), Integer.valueOf(R.string.help_call_the_police), Integer.valueOf(R.string.help_i_have_pain), Integer.valueOf(R.string.help_do_you_have_medicine), Integer.valueOf(R.string.help_i_dont_feel_well), Integer.valueOf(R.string.help_i_need_to_see_a_doctor)});
        } else if (phrase.equals(context.getString(R.string.title_common_problems))) {
            phraseResIds = kotlin.collections.CollectionsKt.listOf(new Integer[]{Integer.valueOf(R.string.common_problems_i_lost), Integer.valueOf(R.string.common_problems_i_cant_find), Integer.valueOf(R.string.common_problems_my_phone_is_out_of_battery), Integer.valueOf(R.string.common_problems_i_am_locked_out_of_my_room), Integer.valueOf(R.string.common_problems_my_computer_is_broken), Integer.valueOf(R.string.common_problems_i_forgot_my_password), Integer.valueOf(R.string.common_problems_i_cant_access_wifi), Integer.valueOf(R.string.common_problems_i_need_to_call_tech_support), Integer.valueOf(R.string.common_problems_my_credit_card_is_not_working), Integer.valueOf(R.string.common_problems_i_cant_find_this_address)});
        } else if (phrase.equals(context.getString(R.string.title_around_town))) {
            phraseResIds = kotlin.collections.CollectionsKt.listOf(new Integer[]{Integer.valueOf(R.string.around_town_where_is_the_nearest_bank), Integer.valueOf(R.string.around_town_where_is_the_post_office), Integer.valueOf(R.string.around_town_please_show_me_the_way_to), Integer.valueOf(R.string.around_town_where_is_the_train_station), Integer.valueOf(R.string.around_town_where_is_the_nearest_hospital), Integer.valueOf(R.string.around_town_where_is_the_bus_stop), Integer.valueOf(R.string.around_town_what_is_the_nearest_shopping_mall), Integer.valueOf(R.string.around_town_i_need_to_find_a_convenience_store), Integer.valueOf(R.string.around_town_is_there_a_flea_market_nearby), Integer.valueOf(R.string.around_town_where_is_the_public_park)});
        } else if (phrase.equals(context.getString(R.string.title_entertainment))) {
            phraseResIds = kotlin.collections.CollectionsKt.listOf(new Integer[]{Integer.valueOf(R.string.entertainment_where_is_the_cinema), Integer.valueOf(R.string.entertainment_what_events_are_happening_tonight), Integer.valueOf(R.string.entertainment_i_want_to_buy_a_movie_ticket), Integer.valueOf(R.string.entertainment_what_is_your_favorite_tv_show), Integer.valueOf(R.string.entertainment_can_you_recommend_a_good_restaurant), Integer.valueOf(R.string.entertainment_what_kind_of_music_do_you_like), Integer.valueOf(R.string.entertainment_is_there_a_concert), Integer.valueOf(R.string.entertainment_i_want_to_go_to_an_amusement_park), Integer.valueOf(R.string.entertainment_do_you_know_a_nearby_cafe), Integer.valueOf(R.string.entertainment_i_want_to_take_a_walk_in_the_park)});
        } else if (phrase.equals(context.getString(R.string.title_education))) {
            phraseResIds = kotlin.collections.CollectionsKt.listOf(new Integer[]{Integer.valueOf(R.string.education_i_am_a_student), Integer.valueOf(R.string.education_my_school_is), Integer.valueOf(R.string.education_i_study), Integer.valueOf(R.string.education_when_does_class_start), Integer.valueOf(R.string.education_who_is_my_teacher), Integer.valueOf(R.string.education_can_you_help_me_with_my_homework), Integer.valueOf(R.string.education_when_is_the_exam), Integer.valueOf(R.string.education_i_need_study_materials), Integer.valueOf(R.string.education_can_you_explain_this_lesson), Integer.valueOf(R.string.education_i_want_to_join_this_course)});
        } else if (phrase.equals(context.getString(R.string.title_pharse_calender))) {
            phraseResIds = kotlin.collections.CollectionsKt.listOf(new Integer[]{Integer.valueOf(R.string.time_date_number_what_time_is_it), Integer.valueOf(R.string.time_date_number_what_is_todays_date), Integer.valueOf(R.string.time_date_number_can_you_give_me_your_phone_number), Integer.valueOf(R.string.time_date_number_what_time_does_the_meeting_start), Integer.valueOf(R.string.time_date_number_when_are_you_free), Integer.valueOf(R.string.time_date_number_when_is_your_birthday), Integer.valueOf(R.string.time_date_number_what_day_is_tomorrow), Integer.valueOf(R.string.time_date_number_i_need_to_make_an_appointment_at), Integer.valueOf(R.string.time_date_number_what_time_shall_we_meet), Integer.valueOf(R.string.time_date_number_please_give_me_your_address)});
        } else if (phrase.equals(context.getString(R.string.title_at_work))) {
            phraseResIds = kotlin.collections.CollectionsKt.listOf(new Integer[]{Integer.valueOf(R.string.at_work_i_work_at), Integer.valueOf(R.string.at_work_my_job_is), Integer.valueOf(R.string.at_work_i_have_a_meeting_at), Integer.valueOf(R.string.at_work_i_need_to_send_an_email), Integer.valueOf(R.string.at_work_please_give_me_this_report), Integer.valueOf(R.string.at_work_when_is_this_project_due), Integer.valueOf(R.string.at_work_i_need_a_copy_of_this_document), Integer.valueOf(R.string.at_work_please_schedule_a_meeting), Integer.valueOf(R.string.at_work_i_need_more_information), Integer.valueOf(R.string.at_work_can_you_give_me_the_user_manual)});
        } else if (phrase.equals(context.getString(R.string.title_pharse_store))) {
            phraseResIds = kotlin.collections.CollectionsKt.listOf(new Integer[]{Integer.valueOf(R.string.store_how_much_does_it_cost), Integer.valueOf(R.string.store_can_i_pay_by_credit_card), Integer.valueOf(R.string.store_do_you_have_a_discount), Integer.valueOf(R.string.store_do_you_have_other_sizes_options), Integer.valueOf(R.string.store_i_want_to_return_this_item), Integer.valueOf(R.string.store_i_am_looking_to_buy), Integer.valueOf(R.string.store_what_are_the_store_hours), Integer.valueOf(R.string.store_is_there_a_warranty_on_this_product), Integer.valueOf(R.string.store_can_i_try_this_product), Integer.valueOf(R.string.store_is_this_product_available)});
        } else if (phrase.equals(context.getString(R.string.title_pharse_bar))) {
            phraseResIds = kotlin.collections.CollectionsKt.listOf(new Integer[]{Integer.valueOf(R.string.bar_please_give_me_a_beer), Integer.valueOf(R.string.bar_do_you_have_cocktails), Integer.valueOf(R.string.bar_i_want_to_order_a_bottle_of_wine), Integer.valueOf(R.string.bar_what_are_the_bar_hours), Integer.valueOf(R.string.bar_do_you_have_snacks), Integer.valueOf(R.string.bar_where_is_the_restroom), Integer.valueOf(R.string.bar_can_you_give_me_the_bill), Integer.valueOf(R.string.bar_can_you_recommend_a_special_drink), Integer.valueOf(R.string.bar_can_i_taste_this_wine_before_buying), Integer.valueOf(R.string.bar_do_you_have_a_non_smoking_area)});
        } else if (phrase.equals(context.getString(R.string.title_interview))) {
            phraseResIds = kotlin.collections.CollectionsKt.listOf(new Integer[]{Integer.valueOf(R.string.interview_introduce_yourself), Integer.valueOf(R.string.interview_strengths), Integer.valueOf(R.string.interview_successful_project), Integer.valueOf(R.string.interview_travel_for_work), Integer.valueOf(R.string.interview_willing_to_learn), Integer.valueOf(R.string.interview_handled_conflict), Integer.valueOf(R.string.interview_skills_suitable_for_position), Integer.valueOf(R.string.interview_start_if_hired), Integer.valueOf(R.string.interview_salary_expectations), Integer.valueOf(R.string.interview_questions_for_us)});
        } else if (phrase.equals(context.getString(R.string.title_family))) {
            phraseResIds = kotlin.collections.CollectionsKt.listOf(new Integer[]{Integer.valueOf(R.string.family_have_siblings), Integer.valueOf(R.string.family_parents_do), Integer.valueOf(R.string.family_have_children), Integer.valueOf(R.string.family_where_live), Integer.valueOf(R.string.family_how_many_people), Integer.valueOf(R.string.family_are_you_married), Integer.valueOf(R.string.family_often_visit), Integer.valueOf(R.string.family_have_pets), Integer.valueOf(R.string.family_often_travel), Integer.valueOf(R.string.family_gather)});
        } else {
            // An unmatched title gives an empty list. The loop then never runs and an empty
            // ArrayList is returned, although a locale context is still built when languageCode is
            // non-null.
            phraseResIds = kotlin.collections.CollectionsKt.emptyList();
        }
        // Phrases are read in the target language through a context with that locale
        Context targetContext = context;
        // With a null code the lookup context stays the caller's own, so phrase text and
        // placeholder come from the same locale.
        if (languageCode != null) {
            // Only these three exact strings are folded, for example "zh-TW" becomes "zh". Other
            // regional codes pass through unchanged, and "zh-cn" in lower case is not folded.
            if (kotlin.collections.CollectionsKt.listOf(new String[]{"zh-CN", "zh-TW", "zh-HK"}).contains(languageCode)) {
                languageCode = "zh";
            }
            // The configuration is copied before setLocale so the caller's context keeps its own
            // locale. Changing the shared configuration directly would also switch the placeholder
            // and any later UI strings.
            Configuration configuration = new Configuration(context.getResources().getConfiguration());
            configuration.setLocale(new Locale(languageCode));
            // createConfigurationContext returns a separate context whose resources resolve in the
            // new locale; the original context is left as it was.
            targetContext = context.createConfigurationContext(configuration);
        }

        // Sized to the id count so the list needs no resizing, for example ten slots for
        // essentials.
        ArrayList arrayList = new ArrayList(phraseResIds.size());
        Iterator it = phraseResIds.iterator();
        while (it.hasNext()) {
            int intValue = ((Number) it.next()).intValue();
            // Read through targetContext, so with languageCode "ko" this is the Korean text for
            // the id. A locale that has no translation falls back to the default resources, as
            // Android resource lookup does.
            String phraseText = targetContext.getResources().getString(intValue);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(phraseText, "getString(...)");
            // Read from the original context, so the placeholder stays in the UI locale while the
            // phrase is in the target locale. It is looked up again on each pass.
            String placeholder = context.getString(R.string.translating);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(placeholder, "getString(...)");
            // Each entry stores the resource id together with the target-language text, the
            // UI-locale placeholder and false. The id can therefore be matched back to its string
            // resource.
            arrayList.add(new PhraseDetailModel(intValue, phraseText, placeholder, false));
        }
        // Example: with the help title in the UI locale and languageCode "zh-HK", the code folds
        // to "zh" and the result has seven entries with Chinese text.
        return arrayList;
    }

    /**
     * Checks a code against LANGUAGES after folding, with exact, case-sensitive matching. "zh-TW"
     * folds to "zh" and returns true, "EN" returns false, and "th" returns false even though it is
     * a key in TRANSLATION_PAIRS.
     */
    public static boolean isSupportedLanguage(String languageCode) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(languageCode, "languageCode");
        String foldedCode = kotlin.collections.CollectionsKt.listOf(new String[]{"zh-CN", "zh-TW", "zh-HK"}).contains(languageCode) ? "zh" : languageCode;
        List<AppLanguage> list = LANGUAGES;
        // An empty list skips the loop and yields false, as it does for a code that matches no
        // entry.
        if (!(list instanceof Collection) || !list.isEmpty()) {
            for (AppLanguage appLanguage : list) {
                // areEqual compares with equals and also handles a null language code without
                // throwing.
                if (kotlin.jvm.internal.Intrinsics.areEqual(appLanguage.getLanguageCode(), foldedCode)) {
                    return true;
                }
            }
        }
        // Reached when no entry's code equals the folded code.
        return false;
    }
}
