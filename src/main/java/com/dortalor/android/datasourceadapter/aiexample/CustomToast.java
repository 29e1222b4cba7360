package com.dortalor.android.datasourceadapter.aiexample;

import android.content.Context;
import android.widget.Toast;

public abstract class CustomToast extends Toast {

    public static final int DURATION_DEFAULT = Toast.LENGTH_SHORT;

    /**
     * The platform toast needs a non-null Context; it reads the package name from it.
     */
    protected CustomToast(Context context) {
        super(context);
    }
}
