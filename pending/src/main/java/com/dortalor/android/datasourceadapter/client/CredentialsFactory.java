/*
 * Declares two calls over the same w value, s40.e request and v40.c context: one asks whether
 * credentials are needed, the other builds a v30.f value.
 */
package com.dortalor.android.datasourceadapter.client;

import com.dortalor.android.datasourceadapter.httpclient.w;

public interface CredentialsFactory {

    boolean isCredentialsRequired(
            w immediate,
            com.dortalor.android.datasourceadapter.s40.e request,
            com.dortalor.android.datasourceadapter.v40.c context);

    com.dortalor.android.datasourceadapter.v30.f createCredentials(
            w immediate,
            com.dortalor.android.datasourceadapter.s40.e request,
            com.dortalor.android.datasourceadapter.v40.c context);

}
