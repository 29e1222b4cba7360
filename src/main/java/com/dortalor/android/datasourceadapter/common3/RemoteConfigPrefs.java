/*
 * Carries a public enabled flag, which starts false because the constructor sets no fields.
 */
package com.dortalor.android.datasourceadapter.common3;

import com.dortalor.app.translate_3.data.local.sharepref.SharePreferenceProvider;

public final class RemoteConfigPrefs {
    public boolean enabled;
    
    public RemoteConfigPrefs(RemoteConfigRepository remoteConfigController, SharePreferenceProvider preferenceProvider) {
        super();
    }
}
