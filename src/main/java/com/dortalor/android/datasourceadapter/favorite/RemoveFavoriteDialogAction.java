/*
 * Function1 bound to a RemoveFavoriteDialog whose argument is the clicked View. Mode 0 checks that
 * the view is non-null, dismisses the dialog and returns Unit.
 */
package com.dortalor.android.datasourceadapter.favorite;

import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import com.dortalor.app.translate_3.presentation.favorite.RemoveFavoriteDialog;

public final class RemoveFavoriteDialogAction implements Function1 {
    public final RemoveFavoriteDialog dialog;
    public final int mode;

    public RemoveFavoriteDialogAction(RemoveFavoriteDialog removeFavoriteDialog, int mode) {
        this.mode = mode;
        this.dialog = removeFavoriteDialog;
    }

    @Override
    public final Object invoke(Object p) {
        switch (this.mode) {
            case 0: {
                // A non-View argument fails this cast with ClassCastException, while a null
                // argument passes the cast and fails at the check below.
                View view = (View) p;
                Intrinsics.checkNotNullParameter(view, "it");
                this.dialog.dismiss();
                return Unit.INSTANCE;
            }
            default: {
                View view = (View) p;
                Intrinsics.checkNotNullParameter(view, "it");
                this.dialog.dismiss();
                throw null;
            }
        }
    }
}
