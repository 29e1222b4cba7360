/*
 * Annotation processor whose process returns false, which under javax.annotation.processing leaves
 * the annotations unclaimed for other processors.
 */
package com.dortalor.android.datasourceadapter.processor2;

import java.util.Set;

import javax.annotation.processing.AbstractProcessor;
import javax.annotation.processing.RoundEnvironment;
import javax.lang.model.element.TypeElement;

public final class SourceProcessor extends AbstractProcessor {

  @Override
  public boolean process(Set<? extends TypeElement> annotations, RoundEnvironment roundEnv) {
    return false;
  }
}
