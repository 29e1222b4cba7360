/*
 * Delivers a HashMap on success; the failure callback carries no error detail.
 */
package com.dortalor.android.datasourceadapter.callback;

import java.util.HashMap;

public interface MapCallback {
    void onFail();

    void onSuccess(HashMap hashMap);
}
