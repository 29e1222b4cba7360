/*
 * Declares an XmlBeans document type: Factory binds it to a schema type from the POI type system
 * by its internal name, and schemaType holds that type once the interface initialises.
 */
package com.dortalor.android.datasourceadapter.timestamp;

import org.apache.poi.schemas.ooxml.system.ooxml.TypeSystemHolder;
import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.impl.schema.DocumentFactory;

public interface TimestampValidationDocument extends XmlObject {
    DocumentFactory<TimestampValidationDocument> Factory = new DocumentFactory<>(TypeSystemHolder.typeSystem, "timestampvalidationdataeb4bdoctype");
    SchemaType schemaType = Factory.getType();
}
