/*
 * Declares the fragment-component entry point that Hilt_RatingAppDialog.inject casts the component
 * to, so that it can set RatingAppDialog's fields.
 */
package com.dortalor.app.translate_3.presentation.setting;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RatingAppDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface RatingAppDialog_GeneratedInjector {
  void injectRatingAppDialog(RatingAppDialog ratingAppDialog);
}
