package com.dortalor.app.translate_3.data.remote.response

import com.dortalor.android.datasourceadapter.yr.j
import com.dortalor.android.datasourceadapter.yr.m
import com.dortalor.android.datasourceadapter.yr.n
import com.dortalor.android.datasourceadapter.yr.s
import com.dortalor.android.datasourceadapter.yr.x
import com.dortalor.android.datasourceadapter.zr.c
import java.lang.reflect.Constructor

class TranslateResultNormalResponseJsonAdapter(
    moshi: x,
) : j<TranslateResultNormalResponse>() {
    /**
     * Positions in this list are the branch numbers in fromJson; reorder both together or the two
     * fields get swapped.
     */
    private val options: m = m.a("result", "detectedSourceLang")

    private val stringAdapter: j<String> = moshi.c(
        String::class.java,
        emptySet(),
        "result",
    )

    private val nullableStringAdapter: j<String?> = moshi.c(
        String::class.java,
        emptySet(),
        "detectedSourceLang",
    )

    /**
     * Volatile so a constructor cached on one thread is seen by others; a race only repeats the
     * lookup.
     */
    @Volatile
    private var constructorRef: Constructor<TranslateResultNormalResponse>? = null

    override fun fromJson(reader: n): TranslateResultNormalResponse {
        reader.f()

        var result: String? = null
        var detectedSourceLang: String? = null
        // Each cleared bit marks a parameter that was read instead of left at its default
        var mask = -1

        while (reader.q()) {
            when (reader.k0(options)) {
                -1 -> {
                    reader.o0()
                    reader.u0()
                }

                0 -> result = stringAdapter.fromJson(reader)
                    ?: throw c.l("result", "result", reader)

                1 -> {
                    detectedSourceLang = nullableStringAdapter.fromJson(reader)
                    // -3 is every bit except bit 1, so this clears only the detectedSourceLang
                    // bit: -1 and -3 gives -3.
                    mask = mask and -3
                }
            }
        }

        reader.j()

        // Only detectedSourceLang has a default, so -3 means nothing needs defaulting and the
        // plain constructor can be used. result is still checked because a missing key leaves it
        // null.
        if (mask == -3) {
            return TranslateResultNormalResponse(
                result = result ?: throw c.g("result", "result", reader),
                detectedSourceLang = detectedSourceLang,
            )
        }

        // Defaults are needed, so go through the synthetic constructor that takes the mask
        val constructor = constructorRef
            ?: TranslateResultNormalResponse::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                c.c,
            ).also { constructorRef = it }

        return constructor.newInstance(
            result ?: throw c.g("result", "result", reader),
            detectedSourceLang,
            mask,
            null,
        )
    }

    /**
     * A null value throws instead of being written as JSON null.
     */
    override fun toJson(writer: s, value_: TranslateResultNormalResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.f()

        writer.t("result")
        stringAdapter.toJson(writer, value_.result)

        writer.t("detectedSourceLang")
        nullableStringAdapter.toJson(writer, value_.detectedSourceLang)

        writer.m()
    }

    override fun toString(): String = "GeneratedJsonAdapter(TranslateResultNormalResponse)"
}
