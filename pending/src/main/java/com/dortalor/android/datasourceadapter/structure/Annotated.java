/*
 * Adds lookup of one annotation descriptor by qualified name and access to all annotations as a
 * raw Collection.
 */
package com.dortalor.android.datasourceadapter.structure;

import com.dortalor.android.datasourceadapter.descriptor.AnnotationDescriptor;
import com.dortalor.android.datasourceadapter.naming.QualifiedName;

import java.util.Collection;

public interface Annotated extends Node2 {
    AnnotationDescriptor resolve(QualifiedName qualifiedName);

    Collection getAnnotations();
}
