/*
 * An empty abstract class that declares nothing, so subclasses inherit only Object's behaviour.
 */
package com.dortalor.android.datasourceadapter.common2;

public abstract class AbstractBase {
}
