/*
 * Turns asset pack state updates into events on the file translate view model, logging each update
 * first. Code 4 sends AssetPackReady, codes 0, 5 and 6 send AssetPackFailed, and code 7 sends
 * WaitingForWifi. Code 1 sends ShowDownloadPending only while Conditions.isMet returns false, and
 * every other code is only logged.
 */
package com.dortalor.android.datasourceadapter.filetranslate;

import com.google.android.play.core.assetpacks.bs;
import com.dortalor.android.datasourceadapter.common.Conditions;
import com.dortalor.android.datasourceadapter.listener.StateListener;
import com.dortalor.android.datasourceadapter.logging.Logger2;
import com.dortalor.android.datasourceadapter.logging.LoggerProvider2;
import com.dortalor.android.datasourceadapter.cam.StringUtils;
import com.dortalor.android.datasourceadapter.translate2.AssetPackFailed;
import com.dortalor.android.datasourceadapter.translate2.AssetPackReady;
import com.dortalor.android.datasourceadapter.translate2.ShowDownloadPending;
import com.dortalor.android.datasourceadapter.translate2.WaitingForWifi;
import com.dortalor.app.translate_3.presentation.translator.file.pdf.FileTranslateViewModel;

public final class AssetPackStateListener implements StateListener {
    public final FileTranslateViewModel viewModel;

    @Override // com.dortalor.android.datasourceadapter.listener.StateListener
    public final void onStateUpdate(Object o) {
        // The update arrives as Object and is cast to the asset pack state type, so any other
        // object throws ClassCastException before anything is logged.
        bs state = (bs) o;
        Logger2 logger2 = LoggerProvider2.AppLog;
        // Every update is logged before dispatch, including those whose code sends no event.
        logger2.i(StringUtils.concat(state.a_3, ".", new StringBuilder("Asset pack on_demand_file_translate_asset_pack state is ")));
        // Dispatches on the asset pack status code.
        switch (state.b) {
            case 4:
                this.viewModel.sendEvent(AssetPackReady.INSTANCE);
                return;
            case 5:
            case 6:
                this.viewModel.sendEvent(new AssetPackFailed());
                return;
            case 7:
                this.viewModel.sendEvent(WaitingForWifi.INSTANCE);
                return;
            default:
                // The nested switch reads state.b again to handle codes 0 and 1, which the outer
                // switch leaves to its default.
                switch (state.b) {
                    case 0:
                        this.viewModel.sendEvent(new AssetPackFailed());
                        return;
                    case 1:
                        // When Conditions.isMet is true, the pending state is dropped and no event
                        // is sent.
                        if (!Conditions.isMet()) {
                            this.viewModel.sendEvent(ShowDownloadPending.INSTANCE);
                            return;
                        }
                        return;
                    default:
                        return;
                }
        }
    }

    /**
     * The view model given here is the only receiver of the events this listener sends.
     */
    public AssetPackStateListener(FileTranslateViewModel fileTranslateViewModel) {
        this.viewModel = fileTranslateViewModel;
    }
}
