/*
 * Declares one method that returns a raw ArrayList of items, for implementers to fill.
 */
package com.dortalor.android.datasourceadapter.items;

import java.util.ArrayList;

public interface ItemProvider {
    ArrayList getItems();
}
