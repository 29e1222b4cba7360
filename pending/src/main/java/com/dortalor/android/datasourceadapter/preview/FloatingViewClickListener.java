/*
 * Dispatches a view click on the index fixed at construction, so one class can serve several click
 * handlers.
 */
package com.dortalor.android.datasourceadapter.preview;

import android.view.View;

import com.dortalor.android.datasourceadapter.logging.Logger2;
import com.dortalor.android.datasourceadapter.logging.LoggerProvider2;
import com.dortalor.app.translate_3.presentation.preview_file.PreviewFileFragment;
import com.dortalor.app.translate_3.presentation.widget.BoxTutorialView;

public final class FloatingViewClickListener implements View.OnClickListener {
    /**
     * Set once in the constructor and never changed; it picks the branch onClick takes.
     */
    public final int index;

    public FloatingViewClickListener(int init) {
        index = init;
    }

    @Override
    public void onClick(View v) {
        switch (index) {
            // Index 0 hands the clicked view to the fragment's static click handler.
            case 0: PreviewFileFragment.consumeClick(v);
                break;
            case 1: {
                int ref = BoxTutorialView.DEFAULT_VALUE;
                break;
            }
            // Any index other than 0 or 1 ends here and writes a log entry; the tag
            // FloatingViewManager is set on the AppLog logger first, then the message is logged.
            default: {
                    Logger2 logger = LoggerProvider2.AppLog;
                    logger.tag("FloatingViewManager");
                    logger.log("setOnClickListener");
                    break;
                }

        }
    }
}
