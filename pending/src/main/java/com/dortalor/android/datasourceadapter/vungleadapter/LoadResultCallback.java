/*
 * Load outcome callback: success with no data, or failure carrying a VungleError.
 */
package com.dortalor.android.datasourceadapter.vungleadapter;

import com.vungle.ads.VungleError;

public interface LoadResultCallback {
    void onError(VungleError vungleError);

    void onSuccess();
}
