package com.dortalor.app.translate_3.extension

import android.net.Uri
import android.provider.OpenableColumns
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dortalor.android.datasourceadapter.callbacks.AttachDetachListener
import com.dortalor.android.datasourceadapter.callbacks.LayoutChannelListener
import com.dortalor.android.datasourceadapter.formatting.AppUtils
import com.dortalor.android.datasourceadapter.listeners.PreDrawChannelListener
import com.dortalor.android.datasourceadapter.logging.LoggerProvider2.AppLog
import com.dortalor.android.datasourceadapter.utils.FileUtils
import com.dortalor.android.datasourceadapter.utils.ScreenUtils
import com.dortalor.app.translate_3.domain.model.DetailFileModel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.launch
import java.io.File
import java.util.Locale

fun Fragment.launchAndRepeatStarted(vararg blocks: suspend () -> Unit) {
    viewLifecycleOwner.lifecycleScope.launch {
        viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.DESTROYED) {
            // Each block runs in its own child coroutine, so a block that suspends forever does
            // not hold back the others.
            blocks.forEach { launch { it() } }
            // Reads the view only while the fragment is still added
            if (isAdded) {
                view
            }
        }
    }
}

/**
 * Emits the details of one picked file. Content uris are first copied into the cache folder
 * "translate_file_external". File uris are reported as they are. Any other scheme emits nothing,
 * and the flow stays open until the collector cancels.
 */
fun Uri.getDataFile(): Flow<DetailFileModel> = callbackFlow {
    val uri = this@getDataFile
    // Lấy đường dẫn thư mục đích
    if (uri.scheme == "content") {
        val inputStream = ScreenUtils.app().contentResolver.openInputStream(uri)
        val baseFolder = ScreenUtils.app().cacheDir.absolutePath
        val destinationFolder = baseFolder + File.separator + "translate_file_external"
        // Uses the provider's display name. If the cursor is empty or lacks that column, it falls
        // back to the last path segment.
        val fileName = ScreenUtils.app().contentResolver.query(uri, null, null, null, null)?.use { cursor ->
            if (cursor.moveToFirst()) {
                val index = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                if (index != -1) cursor.getString(index) else null
            } else null
        } ?: uri.path?.substringAfterLast('/')
        // Keeps only the last name element, so "../x" becomes "x".
        val entryName = fileName?.let { File(it).name }

        val fullPath = destinationFolder + File.separator + entryName
        val destinationFile = File(fullPath)
        // The trailing separator makes a sibling such as "translate_file_external2" fail the
        // prefix match.
        val isInsideFolder = destinationFile.canonicalPath
            .startsWith(File(destinationFolder).canonicalPath + File.separator)

        var fileLength: Long = 0
        if (uri.scheme == "content") {
            ScreenUtils.app().contentResolver.query(uri, null, null, null, null)?.use { cursor ->
                if (cursor.moveToFirst()) {
                    val sizeIndex = cursor.getColumnIndex(OpenableColumns.SIZE)
                    // Stays 0 if the provider reports no size. sendFileDetails then uses the
                    // copied file's length.
                    if (sizeIndex != -1) fileLength = cursor.getLong(sizeIndex)
                }
            }
        } else if (uri.scheme == "file") {
            fileLength = uri.toFile().length()
        }

        // A name that resolves outside the cache folder closes the flow without emitting anything.
        if (!isInsideFolder) {
            inputStream?.close()
            close()
        } else if(destinationFile.exists()){
            sendFileDetails(this, destinationFile, fileLength)
        } else {
            ScreenUtils.writeStream(
                targetFile = FileUtils.createFile(fullPath),
                source = inputStream,
                callback = FileProgressListener(fullPath, fileLength, this)
            )
        }
    } else if (uri.scheme == "file") {
        sendFileDetails(this, uri.toFile(), null)
    }
    awaitClose()
}

private fun sendFileDetails(
    producerScope: ProducerScope<DetailFileModel>,
    file: File?,
    fileLength: Long?
) {
    // A null file sends nothing and leaves the channel open. A missing file closes it.
    if (file == null) return

    if (!file.exists()) {
        producerScope.close()
        return
    }

    // A null or zero length means unknown. For example, a reported size of 0 falls back to
    // file.length().
    val size = if (fileLength != null && fileLength > 0) fileLength else file.length()

    AppLog.setTag("SelectFileViewModel")
    AppLog.log("File: ${file.name}, Size: $size bytes")

    producerScope.trySend(
        DetailFileModel(
            name = file.name,
            timeCreate = AppUtils.formatDate(file.lastModified()),
            size = AppUtils.formatSize(size),
            realPath = file.absolutePath,
            extension = file.name.split(".").last().uppercase(Locale.getDefault())
        )
    )
}

fun ConstraintLayout.onPreDrawFlow(): Flow<Unit> = callbackFlow {
    val listener = PreDrawChannelListener(this, 1)
    viewTreeObserver.addOnPreDrawListener(listener)
    awaitClose {
        (viewTreeObserver ?: return@awaitClose).removeOnPreDrawListener(listener)
    }
}

fun ConstraintLayout.onLayoutChangeFlow(): Flow<Unit> = callbackFlow {
    val listener = LayoutChannelListener(this)
    viewTreeObserver.addOnGlobalLayoutListener(listener)
    awaitClose {
        (viewTreeObserver ?: return@awaitClose).removeOnGlobalLayoutListener(listener)
    }
    if (!isAttachedToWindow) {
        viewTreeObserver.removeOnGlobalLayoutListener(listener)
    } else {
        addOnAttachStateChangeListener(
            AttachDetachListener(this@onLayoutChangeFlow, this@onLayoutChangeFlow, listener)
        )
    }
}
