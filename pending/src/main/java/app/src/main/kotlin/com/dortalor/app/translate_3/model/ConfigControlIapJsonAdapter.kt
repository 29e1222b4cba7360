package com.dortalor.app.translate_3.model

import com.dortalor.android.datasourceadapter.yr.j
import com.dortalor.android.datasourceadapter.yr.m
import com.dortalor.android.datasourceadapter.yr.n
import com.dortalor.android.datasourceadapter.yr.s
import com.dortalor.android.datasourceadapter.yr.x
import com.dortalor.android.datasourceadapter.zr.c
import java.lang.reflect.Constructor

class ConfigControlIapJsonAdapter(
    moshi: x
) : j<ConfigControlIap>() {
    /**
     * The option order sets the indices matched below: 0 is first_ss, 1 is ss_later.
     */
    private val options: m = m.a("first_ss", "ss_later")

    private val booleanAdapter: j<Boolean> = moshi.c<Boolean>(Boolean::class.javaPrimitiveType!!, emptySet<Annotation>(), "firstSessionEnable")

    @Volatile
    private var cachedConstructor: Constructor<ConfigControlIap>? = null
    override fun fromJson(reader: n): ConfigControlIap {
        // These false values are placeholders; the mask decides which ones are replaced by
        // defaults.
        var firstSessionEnable: Boolean? = false
        var laterSessionEnable: Boolean? = false
        // A set bit marks a property not read: bit 0 is first_ss, bit 1 is ss_later.
        var mask = -1
        reader.f()
        while (reader.q()) {
            when (reader.k0(options)) {
                -1 -> {
                    reader.o0()
                    reader.u0()
                }
                0 -> {
                    firstSessionEnable = booleanAdapter.fromJson(reader)
                    // An explicit null is rejected rather than falling back to the default.
                    if (firstSessionEnable == null) {
                        throw c.l("firstSessionEnable",
                            "first_ss", reader)
                    }
                    mask = mask and 1.inv()
                }
                1 -> {
                    laterSessionEnable = booleanAdapter.fromJson(reader)
                    if (laterSessionEnable == null) {
                        throw c.l("laterSessionEnable",
                            "ss_later", reader)
                    }
                    mask = mask and 2.inv()
                }
            }
        }
        reader.j()
        val result: ConfigControlIap
        // Both properties were read, so no defaults are needed
        if (mask == -4) {
            result = ConfigControlIap(firstSessionEnable!!, laterSessionEnable!!)
        } else {
            val localConstructor: Constructor<ConfigControlIap>? = cachedConstructor
            if (localConstructor == null) {
                // Kotlin's synthetic default-argument constructor takes the values, the bit mask
                // and a trailing marker, passed as null.
                val constructor = ConfigControlIap::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType, kotlin.Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType, c.c)
                // Cached after the first lookup; threads that race here only repeat the
                // reflection.
                cachedConstructor = constructor
                result = constructor.newInstance(firstSessionEnable, laterSessionEnable, mask, null)
            } else {
                result = localConstructor.newInstance(firstSessionEnable, laterSessionEnable, mask, null)
            }
        }
        return result
    }

    override fun toJson(writer: s, value: ConfigControlIap?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.f()
        writer.t("first_ss")
        booleanAdapter.toJson(writer, value.firstSessionEnable)
        writer.t("ss_later")
        booleanAdapter.toJson(writer, value.laterSessionEnable)
        writer.m()
    }

    /**
     * Capacity 38 is 21 + 16 + 1, the exact length of the result.
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("ConfigControlIap").append(')')
    }
}
