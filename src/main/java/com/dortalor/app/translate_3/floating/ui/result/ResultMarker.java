/*
 * Declares no members, so it only acts as a type tag for implementing classes.
 */
package com.dortalor.app.translate_3.floating.ui.result;

public interface ResultMarker {

}
