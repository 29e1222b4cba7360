package com.dortalor.app.translate_3.model

import androidx.annotation.Keep

/** The billing period a remove-ads price is shown with; value is the remote config's tag. */
@Keep
enum class TagPrice(val value: String) {
    ONE_TIME("one_time"),
    WEEK("week"),
    MONTH("month"),
    YEAR("year"),
}
