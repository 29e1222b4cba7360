/*
 * Holds one shared NetworkModule base-URL provider factory in a static final field, created when
 * the class is first initialized.
 */
package com.dortalor.android.datasourceadapter.di;

import com.dortalor.app.translate_3.data.di.NetworkModule_ProvideBaseUrlGoogleTranslateFactory;

public abstract class BaseUrlGoogleTranslateHolder {
  public static final NetworkModule_ProvideBaseUrlGoogleTranslateFactory baseUrlGoogleTranslateFactory = new NetworkModule_ProvideBaseUrlGoogleTranslateFactory();
}
