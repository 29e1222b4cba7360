// Stand-in for Google Mobile Ads' ResponseInfo (not served here): every stand-in ad comes from the stand-in adapter, with no extras.
package com.google.android.gms.ads;

import android.os.Bundle;

public final class ResponseInfo {
    public static final ResponseInfo STAND_IN = new ResponseInfo();

    public String getMediationAdapterClassName() { return StandInAds.DOMAIN; }

    public String getResponseId() { return null; }

    public Bundle getResponseExtras() { return new Bundle(); }
}
