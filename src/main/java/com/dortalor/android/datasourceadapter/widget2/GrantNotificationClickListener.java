/*
 * Click listener for the two buttons of GrantNotificationBottomSheet. Type 0 only dismisses the
 * sheet. Any other type opens the system notification settings for this app's package and then
 * dismisses the sheet.
 */
package com.dortalor.android.datasourceadapter.widget2;

import android.content.Intent;
import android.view.View;

import com.dortalor.app.translate_3.presentation.widget.GrantNotificationBottomSheet;

public final class GrantNotificationClickListener implements View.OnClickListener {
    public final int type;
    public final GrantNotificationBottomSheet sheet;

    public GrantNotificationClickListener(GrantNotificationBottomSheet sheet, int type) {
        this.type = type;
        this.sheet = sheet;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                this.sheet.dismissAllowingStateLoss();
                return;
            default:
                {
                    // Opens the system notification settings of this app.
                    GrantNotificationBottomSheet grantNotificationBottomSheet = this.sheet;
                    Intent intent = new Intent();
                    intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                    // requireContext() throws IllegalStateException when the sheet is not attached
                    // to a context, so this path must run while the sheet is shown.
                    intent.putExtra("android.provider.extra.APP_PACKAGE", grantNotificationBottomSheet.requireContext().getPackageName());
                    // The activity is started first, while the fragment is still attached, as
                    // Fragment.startActivity requires.
                    grantNotificationBottomSheet.startActivity(intent);
                    grantNotificationBottomSheet.dismissAllowingStateLoss();
                    return;
                }
        }
    }
}
