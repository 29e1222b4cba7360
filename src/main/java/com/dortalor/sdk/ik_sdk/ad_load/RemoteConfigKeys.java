/*
 * Holds the Remote Config key names the SDK works with, including the seven sdk_data keys that
 * loadDefaultConfig reads, plus a list of four exit action names.
 */
package com.dortalor.sdk.ik_sdk.ad_load;

import kotlin.collections.CollectionsKt;

import java.util.List;

public abstract class RemoteConfigKeys {

    /**
     * The list has 30 entries but 29 distinct keys, because "enable_loadingNCL" appears twice;
     * code that iterates it meets that key twice.
     */
    public static final List remoteConfigKeys =

            CollectionsKt.listOf(new String[]{"sdk_data_inter","sdk_data_banner","sdk_data_native","sdk_data_reward","sdk_data_open","prod_data_inter","prod_data_widget","prod_data_reward","prod_data_open","sdk_data_ncl","enable_loadingNCL","other_pur_id","other_sub_id","cache_config","sdk_data_first_config","purchase_user_ignore","update_app_config","max_mediation_config","key_cmp_request_enable","sdk_data_bn_cl","sdk_data_bn_cl_custom","sdk_data_default_config","sdk_data_banner_inline","sdk_data_nt_fs","sdk_data_adi","enable_loadingNCL","sdk_data_reward_inter","prod_data_hp5","prod_data_threshold_config","sdk_data_backup_config"});



    public static final List exitActionNames = CollectionsKt.listOf(new String[]{"exit", "exit_app", "back_app", "exit_dialog"});
}
