/*
 * Lets two of a view model's factory methods be passed around as lazy Function0 values. Kind 0
 * returns FileTranslateViewModel.createAssetManager and any other kind returns createWorkManager,
 * each called with the stored view model.
 */
package com.dortalor.android.datasourceadapter.filetranslate;

import com.dortalor.app.translate_3.presentation.translator.file.pdf.FileTranslateViewModel;

import kotlin.jvm.functions.Function0;

public final class FileTranslateSupplier implements Function0 {
    // Selects which of the view model's factories this instance calls.
    public final int kind;
    public final FileTranslateViewModel viewModel;

    public FileTranslateSupplier(FileTranslateViewModel fileTranslateViewModel, int i) {
        this.kind = i;
        this.viewModel = fileTranslateViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Each invoke calls the factory again and nothing is cached here, so a caller that wants a
        // single instance must keep the result.
        int i = this.kind;
        FileTranslateViewModel fileTranslateViewModel = this.viewModel;
        switch (i) {
            case 0:
                return FileTranslateViewModel.createAssetManager(fileTranslateViewModel);
            default:
                return FileTranslateViewModel.createWorkManager(fileTranslateViewModel);
        }
    }
}
