package com.dortalor.app.translate_3.data.remote.response

import com.dortalor.android.datasourceadapter.yr.j
import com.dortalor.android.datasourceadapter.yr.m
import com.dortalor.android.datasourceadapter.yr.n
import com.dortalor.android.datasourceadapter.yr.s
import com.dortalor.android.datasourceadapter.yr.x
import com.dortalor.android.datasourceadapter.zr.c
import java.lang.reflect.Constructor

class UsageMeaningPhoneticAndOtherResponseJsonAdapter(
    moshi: x,
) : j<UsageMeaningPhoneticAndOtherResponse>() {
    private val options: m = m.a("currentMeaning", "otherMeaning")

    /**
     * One nullable adapter serves both fields, since both are String?.
     */
    private val nullableStringAdapter: j<String?> = moshi.c(
        String::class.java,
        emptySet(),
        "currentMeaning",
    )

    @Volatile
    private var constructorRef: Constructor<UsageMeaningPhoneticAndOtherResponse>? = null

    override fun fromJson(reader: n): UsageMeaningPhoneticAndOtherResponse {
        reader.f()

        var currentMeaning: String? = null
        var otherMeaning: String? = null
        // Each cleared bit marks a parameter that was read instead of left at its default
        var mask = -1

        while (reader.q()) {
            when (reader.k0(options)) {
                -1 -> {
                    reader.o0()
                    reader.u0()
                }

                0 -> {
                    currentMeaning = nullableStringAdapter.fromJson(reader)
                    // -2 clears bit 0 for currentMeaning and -3 clears bit 1 for otherMeaning;
                    // reading both gives -1 and -2 and -3 = -4.
                    mask = mask and -2
                }

                1 -> {
                    otherMeaning = nullableStringAdapter.fromJson(reader)
                    mask = mask and -3
                }
            }
        }

        reader.j()

        // -4 means both keys were read, so no default applies and the plain constructor can be
        // used.
        if (mask == -4) {
            return UsageMeaningPhoneticAndOtherResponse(
                currentMeaning = currentMeaning,
                otherMeaning = otherMeaning,
            )
        }

        // Defaults are needed, so go through the synthetic constructor that takes the mask
        val constructor = constructorRef
            ?: UsageMeaningPhoneticAndOtherResponse::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                c.c,
            ).also { constructorRef = it }

        // Each bit still set makes the synthetic constructor use that parameter's default; for
        // example -2, when only currentMeaning was read, defaults otherMeaning.
        return constructor.newInstance(currentMeaning, otherMeaning, mask, null)
    }

    override fun toJson(writer: s, value_: UsageMeaningPhoneticAndOtherResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.f()

        writer.t("currentMeaning")
        nullableStringAdapter.toJson(writer, value_.currentMeaning)

        writer.t("otherMeaning")
        nullableStringAdapter.toJson(writer, value_.otherMeaning)

        writer.m()
    }

    override fun toString(): String = "GeneratedJsonAdapter(UsageMeaningPhoneticAndOtherResponse)"
}
