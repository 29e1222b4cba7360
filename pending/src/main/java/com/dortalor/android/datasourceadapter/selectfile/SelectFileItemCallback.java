/*
 * Bundles six one-argument callbacks for a SelectFileFragment into one Kotlin function class. The
 * kind chosen at construction decides which static fragment handler invoke calls. The single
 * argument is cast to the type that handler takes, and the handler's result is returned.
 */
package com.dortalor.android.datasourceadapter.selectfile;

import android.view.View;

import kotlin.jvm.functions.Function1;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.app.translate_3.domain.model.DetailFileModel;
import com.dortalor.app.translate_3.presentation.select_file.SelectFileFragment;

public final class SelectFileItemCallback  implements Function1 {

    public final int kind;
    public final SelectFileFragment fragment;

    public SelectFileItemCallback(SelectFileFragment selectFileFragment, int kind) {
        this.kind = kind;
        fragment = selectFileFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // Kinds 0 and 4 and any unlisted value expect a View, 1 and 2 expect a DetailFileModel,
        // and 3 expects an IKAdError. An argument of any other type fails the cast with a
        // ClassCastException.
        switch (kind) {
            case 0: {
                return SelectFileFragment.onDocumentClick(fragment, (View) obj);
            }

            case 1: {
                return SelectFileFragment.onSampleFileClick(fragment, (DetailFileModel) obj);
            }

            case 2: {
                return SelectFileFragment.onRecentFileClick(fragment, (DetailFileModel) obj);
            }

            case 3: {
                return SelectFileFragment.onNativeAdFailed(fragment, (IKAdError) obj);
            }

            case 4: {
                return SelectFileFragment.onFileButtonClick(fragment, (View) obj);
            }

            default: {
                return SelectFileFragment.onFolderDownloadClick(fragment, (View) obj);
            }
        }
    }
}
