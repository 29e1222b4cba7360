package com.dortalor.app.translate_3.data.remote.response

import com.dortalor.android.datasourceadapter.yr.b0
import com.dortalor.android.datasourceadapter.yr.j
import com.dortalor.android.datasourceadapter.yr.m
import com.dortalor.android.datasourceadapter.yr.n
import com.dortalor.android.datasourceadapter.yr.s
import com.dortalor.android.datasourceadapter.yr.x
import com.dortalor.android.datasourceadapter.zr.c
import java.lang.reflect.Constructor

class NormalTranslateResponseJsonAdapter(
  moshi: x,
) : j<NormalTranslateResponse>() {
  /**
   * Branch indices in fromJson follow this order: 0 is "result", 1 is "arrayText"; reordering the
   * names changes which branch handles which key.
   */
  private val options: m = m.a("result", "arrayText")

  private val nullableStringAdapter: j<String?> = moshi.c(String::class.java,
      emptySet(), "result")

  private val listOfStringAdapter: j<List<String>> =
      moshi.c(b0.g(List::class.java, String::class.java), emptySet(),
      "arrayText")

  @Volatile
  private var constructorRef: Constructor<NormalTranslateResponse>? = null

  override fun fromJson(reader: n): NormalTranslateResponse {
    var result: String? = null
    var arrayText: List<String>? = null
    // All bits start set and reading "result" clears bit 0. arrayText clears no bit; it must be
    // present and is checked directly.
    var mask0 = -1
    reader.f()
    while (reader.q()) {
      when (reader.k0(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.o0()
          reader.u0()
        }
        0 -> {
          result = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1.inv())
        }
        1 -> {
          // A JSON null for arrayText throws here; a missing key throws after the loop instead.
          arrayText = listOfStringAdapter.fromJson(reader) ?: throw c.l("arrayText",
              "arrayText", reader)
        }
      }
    }
    reader.j()
    // -2 means bit 0 was cleared, so "result" was read, even as an explicit null, and the plain
    // constructor is used; otherwise the default-argument constructor fills it in.
    return if (mask0 == -2) {
      NormalTranslateResponse(
        result = result,
        arrayText = arrayText ?: throw c.g("arrayText", "arrayText", reader)
      )
    } else {
      // Looked up once and cached; a race at most repeats the lookup, and @Volatile makes the
      // cached reference visible to other threads.
      val localConstructor: Constructor<NormalTranslateResponse> = this.constructorRef ?:
          NormalTranslateResponse::class.java.getDeclaredConstructor(String::class.java,
          List::class.java, Int::class.javaPrimitiveType, c.c).also {
              this.constructorRef = it }
      localConstructor.newInstance(
          result,
          arrayText ?: throw c.g("arrayText", "arrayText", reader),
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: s, value_: NormalTranslateResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.f()
    writer.t("result")
    nullableStringAdapter.toJson(writer, value_.result)
    writer.t("arrayText")
    listOfStringAdapter.toJson(writer, value_.arrayText)
    writer.m()
  }

  /**
   * Capacity 45 is 21 + 23 + 1, the exact length of the built string.
   */
  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("NormalTranslateResponse").append(')') }
}
