/*
 * Static holder for two integer resource ids named after omsdk files. The fields are not final,
 * and the private constructor prevents instances.
 */
package com.dortalor.android.datasourceadapter.vungleadapter;

public final class OmsdkResourceIds {
    public static int omid_session_client_v1_5_3 = 2131886112;
    public static int omsdk_v1_5_3 = 2131886113;

    private OmsdkResourceIds() {
    }
}
