/*
 * Turns a click on a DownloadFontDialog button into a dialog action, with the type number fixed at
 * construction choosing the branch. Each branch passes the clicked View to f.e, dismisses the
 * dialog and returns o.a. Type 0 then also tells the preview fragment that the download was
 * confirmed.
 */
package com.dortalor.android.datasourceadapter.dialog;

import android.view.View;

import com.dortalor.android.datasourceadapter.gx.o;
import com.dortalor.android.datasourceadapter.preview.PreviewFileActionRunner;
import com.dortalor.android.datasourceadapter.u5df.f;
import com.dortalor.app.translate_3.presentation.dialog.DownloadFontDialog;
import com.dortalor.app.translate_3.presentation.preview_file.PreviewFileFragment;

public final class FontDialogDismissListener implements com.dortalor.android.datasourceadapter.ux.a {
    /**
     * Chooses the branch in invoke: 0 confirms the download, and 1 or any other value only
     * dismisses.
     */
    public final int type;
    public final DownloadFontDialog m_dialog;

    public FontDialogDismissListener(DownloadFontDialog downloadFontDialog, int n) {
        this.type = n;
        this.m_dialog = downloadFontDialog;
    }

    @Override
    public final Object invoke(Object object) {
        View view = (View)object;
        switch (this.type) {
            case 0: {
                f.e(view, "it");
                this.m_dialog.dismiss();
                PreviewFileActionRunner previewFileActionRunner = this.m_dialog.actionRunner;
                // The runner can be unset, so the confirm click may only close the dialog. When it
                // is set, the callback runs after dismiss.
                if (previewFileActionRunner != null) {
                    PreviewFileFragment.onDownloadFontConfirmed(previewFileActionRunner.fragment);
                }
                return o.a;
            }
            case 1: {
                f.e(view, "it");
                this.m_dialog.dismiss();
                return o.a;
            }
            default: {
                f.e(view, "it");
                this.m_dialog.dismiss();
                return o.a;
            }
        }
    }
}
