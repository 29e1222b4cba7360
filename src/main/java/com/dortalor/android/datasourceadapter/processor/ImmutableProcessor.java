/*
 * Declares an annotation processor that claims nothing. process returns false each round, so other
 * processors can still handle those annotations.
 */
package com.dortalor.android.datasourceadapter.processor;

import java.util.Set;

import javax.annotation.processing.AbstractProcessor;
import javax.annotation.processing.RoundEnvironment;
import javax.lang.model.element.TypeElement;

public final class ImmutableProcessor extends AbstractProcessor {
    @Override
    public boolean process(Set<? extends TypeElement> annotations, RoundEnvironment roundEnv) {
        return false;
    }
}
