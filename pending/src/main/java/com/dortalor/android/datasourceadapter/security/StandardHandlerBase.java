/*
 * Abstract MediaTypes subtype adding no members; the registry pairs it with StandardFilterBase.
 */
package com.dortalor.android.datasourceadapter.security;

import com.dortalor.android.datasourceadapter.translate.MediaTypes;

public abstract class StandardHandlerBase extends MediaTypes {
}
