/*
 * Converts ConfigControlIntroFeature to and from a JSON object with the keys "dayEnd", "dayStart"
 * and "enable". fromJson accepts the keys in any order, matching each name against the options
 * table and sending its value to the int or boolean adapter. Unknown keys are skipped, an explicit
 * null throws, and after the object closes all three values must have been seen before the class
 * is built. toJson always writes the three keys in that fixed order. The class has no defaults, so
 * no default constructor is involved.
 */
package com.dortalor.app.translate_3.model

import com.dortalor.android.datasourceadapter.util.ListUtil
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class ConfigControlIntroFeatureJsonAdapter(moshi: Moshi) :
    JsonAdapter<ConfigControlIntroFeature>() {
    /**
     * The order here fixes the indexes returned by selectName, so "dayEnd" gives 0, "dayStart"
     * gives 1 and "enable" gives 2; reordering it without changing the when branches would put
     * values in the wrong fields.
     */
    private val options: Options = Options.of("dayEnd", "dayStart", "enable")

    /**
     * One int adapter serves both dayEnd and dayStart.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "dayEnd")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "enable")

    override fun toString(): String =
        ListUtil.buildString(47, "GeneratedJsonAdapter(ConfigControlIntroFeature)")

    override fun fromJson(reader: JsonReader): ConfigControlIntroFeature {
        reader.beginObject()
        var dayEnd: Int? = null
        var dayStart: Int? = null
        var enable: Boolean? = null
        while (reader.hasNext()) {
            // Keys not in options give -1 and are skipped with their values, so extra fields in
            // the payload do not fail parsing.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // A JSON null throws here rather than leaving the field unset; if a key repeats,
                // the last value wins.
                0 -> dayEnd = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "dayEnd",
                    "dayEnd",
                    reader
                )

                1 -> dayStart = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "dayStart",
                    "dayStart",
                    reader
                )

                2 -> enable = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "enable",
                    "enable",
                    reader
                )
            }
        }
        reader.endObject()
        // A key that never appeared throws here; for example {"dayEnd":5,"enable":true} fails on
        // dayStart.
        return ConfigControlIntroFeature(
            dayEnd = dayEnd ?: throw Util.missingProperty("dayEnd", "dayEnd", reader),
            dayStart = dayStart ?: throw Util.missingProperty("dayStart", "dayStart", reader),
            enable = enable ?: throw Util.missingProperty("enable", "enable", reader)
        )
    }

    /**
     * A null value is rejected instead of being written as JSON null.
     */
    override fun toJson(writer: JsonWriter, feature: ConfigControlIntroFeature?) {
        if (feature == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("dayEnd")
        intAdapter.toJson(writer, feature.dayEnd)
        writer.name("dayStart")
        intAdapter.toJson(writer, feature.dayStart)
        writer.name("enable")
        booleanAdapter.toJson(writer, feature.enable)
        writer.endObject()
    }
}
