/*
 * Invokes the receiver callback with the file model after a 300 ms suspending delay.
 */
package com.dortalor.app.translate_3

import com.dortalor.app.translate_3.domain.model.DetailFileModel
import kotlinx.coroutines.delay

suspend fun ((DetailFileModel) -> Unit).handleIntentUriDelay(fileModel: DetailFileModel) {
    delay(300)
    this.invoke(fileModel)
}
