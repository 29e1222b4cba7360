package com.dortalor.app.translate_3.data.remote.response

import com.dortalor.android.datasourceadapter.yr.j
import com.dortalor.android.datasourceadapter.yr.m
import com.dortalor.android.datasourceadapter.yr.n
import com.dortalor.android.datasourceadapter.yr.s
import com.dortalor.android.datasourceadapter.yr.x
import com.dortalor.android.datasourceadapter.zr.c

class TranslationResponseJsonAdapter(
    moshi: x,
) : j<TranslationResponse>() {
    private val options: m = m.a("translatedText")

    private val stringAdapter: j<String> = moshi.c(
        String::class.java,
        emptySet(),
        "translatedText",
    )

    override fun fromJson(reader: n): TranslationResponse {
        reader.f()

        var translatedText: String? = null

        while (reader.q()) {
            when (reader.k0(options)) {
                -1 -> {
                    reader.o0()
                    reader.u0()
                }

                // A JSON null for translatedText throws here instead of being stored, since the
                // field is non-null.
                0 -> translatedText = stringAdapter.fromJson(reader)
                    ?: throw c.l("translatedText", "translatedText", reader)
            }
        }

        reader.j()

        // If the key never appeared, translatedText is still null and this throws; with no
        // defaulted fields, no mask or reflective constructor is needed.
        return TranslationResponse(
            translatedText = translatedText ?: throw c.g("translatedText", "translatedText", reader),
        )
    }

    override fun toJson(writer: s, value_: TranslationResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.f()

        writer.t("translatedText")
        stringAdapter.toJson(writer, value_.translatedText)

        writer.m()
    }

    override fun toString(): String = "GeneratedJsonAdapter(TranslationResponse)"
}
