/*
 * Declares a final subclass that adds no members to its parent class.
 */
package com.dortalor.android.datasourceadapter.listeners3;

public final class DotsIndicatorAttacher extends com.tbuonomo.viewpagerdotsindicator.attacher.a {}
