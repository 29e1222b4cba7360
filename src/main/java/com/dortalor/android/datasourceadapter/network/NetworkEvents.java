package com.dortalor.android.datasourceadapter.network;

/**
 * Empty interface with no methods that serves only as a type.
 */
public interface NetworkEvents {}
