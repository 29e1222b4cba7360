/*
 * Loadable ad: load takes a string argument, and canPlayAd answers as a Boolean that may be null.
 */
package com.dortalor.android.datasourceadapter.vungleadapter;

public interface AdLoadable {
    Boolean canPlayAd();

    void load(String str);
}
