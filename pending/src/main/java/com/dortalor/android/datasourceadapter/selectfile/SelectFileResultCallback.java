/*
 * Routes activity-result callbacks to a SelectFileFragment, and the kind fixed at construction
 * decides which of three static handlers receives the result. Nothing is returned, because the
 * handler acts on the fragment directly.
 */
package com.dortalor.android.datasourceadapter.selectfile;

import android.net.Uri;

import androidx.activity.result.ActivityResult;

import com.dortalor.android.datasourceadapter.activityresult.ActivityResultListener;
import com.dortalor.app.translate_3.presentation.select_file.SelectFileFragment;

import java.util.Map;

public final class SelectFileResultCallback  implements ActivityResultListener {

    public final int kind;
    public final SelectFileFragment fragment;

    public SelectFileResultCallback(SelectFileFragment selectFileFragment, int kind) {
        this.kind = kind;
        fragment = selectFileFragment;
    }

    @Override
    public final void onActivityResult(Object obj) {
        // Kind 0 casts the result to a Map, 1 to a Uri, and any other kind to an ActivityResult,
        // so each instance must only receive results of that type.
        switch (kind) {
            case 0: {
                SelectFileFragment.onPermissionResult(fragment, (Map) obj);
                return;
            }

            case 1: {
                SelectFileFragment.onSelectFileResult(fragment, (Uri) obj);
                return;
            }

            default: {
                SelectFileFragment.onDocumentTreeResult(fragment, (ActivityResult) obj);
                return;
            }
        }
    }
}
