/*
 * Delivers fetched data as a HashMap on success, or an IKError on failure.
 */
package com.dortalor.android.datasourceadapter.callback;

import com.dortalor.android.sdk.data.dto.pub.IKError;

import java.util.HashMap;

public interface DataCallback {
    void onFail(IKError iKError);

    void onSuccess(HashMap hashMap);
}
