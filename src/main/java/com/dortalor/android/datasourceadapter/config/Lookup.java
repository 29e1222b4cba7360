/*
 * Maps a string key to an object through one lookup method.
 */
package com.dortalor.android.datasourceadapter.config;

public interface Lookup {

    Object lookup(String key);

}
