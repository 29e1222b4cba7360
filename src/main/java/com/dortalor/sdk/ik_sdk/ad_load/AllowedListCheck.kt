package com.dortalor.sdk.ik_sdk.ad_load

/**
 * Kiểm tra xem [adUnitId] có nằm trong danh sách cho phép không.
 *
 * Danh sách là chuỗi phân cách bằng dấu phẩy (,).
 * Mỗi lần gọi [check] sẽ duyệt lại danh sách.
 */
internal class AllowedListCheck(private val adUnitId: String) {

    /**
     * Trả về `true` nếu [adUnitId] xuất hiện trong danh sách cho phép.
     *
     * - Nếu danh sách rỗng hoặc chỉ có khoảng trắng → trả về ngay `false`.
     * - Các phần tử rỗng bị bỏ qua; lỗi khi parse trả về `false`.
     */
    suspend fun check(): Boolean {
        // This is the quick path for a list with nothing in it.
        if (ALLOWED_ADS_LIST.isBlank()) return false

        return runCatching {
            // Only the ends are trimmed, so "a, b" holds " b", which does not match "b"; "a,,b"
            // gives {"a", "b"}.
            ALLOWED_ADS_LIST.trim()
                .splitToSequence(",")
                .filter { adId -> adId.isNonEmpty() }
                .toSet()
                .contains(adUnitId)
        }.getOrNull() ?: false
    }

    companion object {

        private const val ALLOWED_ADS_LIST = ""

        private fun String.isNonEmpty(): Boolean = isNotEmpty()
    }
}
