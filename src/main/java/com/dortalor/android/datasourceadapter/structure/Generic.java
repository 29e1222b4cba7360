/*
 * A node that exposes its type parameters as a raw ArrayList.
 */
package com.dortalor.android.datasourceadapter.structure;

import java.util.ArrayList;

public interface Generic extends Node2 {
    ArrayList getTypeParameters();
}
