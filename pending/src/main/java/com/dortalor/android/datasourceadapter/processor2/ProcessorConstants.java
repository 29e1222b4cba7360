/*
 * Generator class whose only content is a static initializer.
 */
package com.dortalor.android.datasourceadapter.processor2;

import autovalue.shaded.com.google$.common.collect.$ImmutableSet;

import com.dortalor.android.datasourceadapter.format.FormatUtils;
import com.dortalor.android.datasourceadapter.generator.BaseGenerator;

import javax.lang.model.element.Modifier;

public final class ProcessorConstants extends BaseGenerator {

  static {
    // Runs once, when the JVM first initializes this class.
    $ImmutableSet.of(Modifier.PUBLIC, Modifier.PROTECTED);
    FormatUtils.format("$S", ": ");
  }

}
