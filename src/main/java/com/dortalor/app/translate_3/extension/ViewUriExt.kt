/*
 * Extension and helper functions for views, fragments, flows and uris. The uri helpers turn a
 * content or file uri into a local File or a DetailFileModel: getDataFile copies content into a
 * cache subfolder, and uriToFile tries path prefixes, document providers and content queries
 * before falling back to a cache copy. The view helpers wrap listeners in callback flows whose
 * awaitClose removes the listener when collection stops, and add focus, keyboard, tint, click,
 * dialog and system-bar helpers. The flow operators map upstream values to inner flows and forward
 * the inner flows' items.
 */
package com.dortalor.app.translate_3.extension

import android.net.Uri
import android.provider.OpenableColumns
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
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
import android.content.ContentUris
import android.content.Context
import android.content.res.ColorStateList
import android.os.Build
import android.os.Environment
import android.os.storage.StorageManager
import android.provider.DocumentsContract
import android.provider.MediaStore
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.ViewTreeObserver
import android.view.WindowInsets
import android.view.inputmethod.InputMethodManager
import androidx.annotation.ColorRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.dortalor.android.datasourceadapter.callbacks.FocusPostListener
import com.dortalor.android.datasourceadapter.callbacks.TransformedFlow
import com.dortalor.android.datasourceadapter.common3.DebouncedClickListener
import com.dortalor.android.datasourceadapter.focus.ViewRunnable
import androidx.core.net.toFile
import com.dortalor.android.datasourceadapter.insets.InsetsControllerHelper
import com.dortalor.android.datasourceadapter.utils.AppUtils
import java.io.FileNotFoundException
import java.io.IOException
import java.io.InputStream
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import timber.log.Timber


/**
 * Content uris are copied into the cache subfolder "translate_file_external" unless a file with
 * that name is already there, and file uris are read in place. Other schemes send nothing, and the
 * flow then stays open until the collector cancels.
 */
fun Uri.getDataFile(): Flow<DetailFileModel> = callbackFlow {
    val uri = this@getDataFile
    // Lấy đường dẫn thư mục đích
    if (uri.scheme == "content") {
        // The stream is opened before the name is checked, so each branch below that does not copy
        // must close it.
        val inputStream = ScreenUtils.app().contentResolver.openInputStream(uri)
        val baseFolder = ScreenUtils.app().cacheDir.absolutePath
        val destinationFolder = baseFolder + File.separator + "translate_file_external"
        // The provider's DISPLAY_NAME is preferred. A null cursor, an empty cursor or a missing
        // column gives null, and the last segment of the uri path is used instead.
        val fileName = ScreenUtils.app().contentResolver.query(uri, null, null, null, null)?.use { cursor ->
            if (cursor.moveToFirst()) {
                val index = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                if (index != -1) cursor.getString(index) else null
            } else null
        } ?: uri.path?.substringAfterLast('/')
        // Taking File.name drops any directory parts, so "a/b/report.pdf" becomes "report.pdf".
        val entryName = fileName?.let { File(it).name }

        // When no name was found, entryName is null and the path ends in the text "null".
        val fullPath = destinationFolder + File.separator + entryName
        val destinationFile = File(fullPath)
        // A name such as ".." resolves to the cache directory itself and fails this check. The
        // trailing separator stops a sibling such as "translate_file_external2" from matching.
        val isInsideFolder = destinationFile.canonicalPath
            .startsWith(File(destinationFolder).canonicalPath + File.separator)

        var fileLength: Long = 0
        // The size comes from OpenableColumns.SIZE and stays 0 when the cursor is empty or lacks
        // the column. sendFileDetails then falls back to File.length().
        if (uri.scheme == "content") {
            ScreenUtils.app().contentResolver.query(uri, null, null, null, null)?.use { cursor ->
                if (cursor.moveToFirst()) {
                    val sizeIndex = cursor.getColumnIndex(OpenableColumns.SIZE)
                    if (sizeIndex != -1) fileLength = cursor.getLong(sizeIndex)
                }
            }
        } else if (uri.scheme == "file") {
            fileLength = uri.toFile().length()
        }

        // A rejected name closes the flow without sending anything.
        if (!isInsideFolder) {
            inputStream?.close()
            close()
        } else if(destinationFile.exists()){
            inputStream?.close()
            sendFileDetails(this, destinationFile, fileLength)
        } else {
            // FileProgressListener gets the target path, the expected length and this producer
            // scope.
            ScreenUtils.writeStream(
                targetFile = FileUtils.createFile(fullPath),
                source = inputStream,
                callback = FileProgressListener(fullPath, fileLength, this)
            )
        }
    } else if (uri.scheme == "file") {
        // No size hint is passed, so sendFileDetails uses the on-disk length.
        sendFileDetails(this, uri.toFile(), null)
    }
    // callbackFlow requires awaitClose. It suspends until the channel is closed or the collector
    // cancels.
    awaitClose()
}

/**
 * A null file does nothing, and a file that does not exist closes the producer. Otherwise one
 * model is sent with trySend, which does not suspend, so the model is dropped if the channel is
 * full or closed.
 */
internal fun sendFileDetails(
    producerScope: ProducerScope<DetailFileModel>,
    file: File?,
    fileLength: Long?
) {
    if (file == null) return

    if (!file.exists()) {
        producerScope.close()
        return
    }

    // A positive hint wins. A null, 0 or negative hint uses the length on disk: hint 0 for a
    // 2048-byte file gives 2048.
    val size = if (fileLength != null && fileLength > 0) fileLength else file.length()

    AppLog.setTag("SelectFileViewModel")
    AppLog.log("File: ${file.name}, Size: $size bytes")

    // The type is the text after the last dot, in upper case. A name with no dot gives the whole
    // name, so "notes" gives "NOTES".
    producerScope.trySend(
        DetailFileModel(
            fileName = file.name,
            lastDate = AppUtils.formatDate(file.lastModified()),
            sizeFile = AppUtils.formatSize(size),
            uri = file.absolutePath,
            type = file.name.split(".").last().uppercase(Locale.getDefault())
        )
    )
}

/**
 * The listener stays registered while the flow is collected. On close the observer is read again,
 * and removal is skipped if it is null.
 */
fun ConstraintLayout.onPreDrawFlow(): Flow<Unit> = callbackFlow {
    val listener = PreDrawChannelListener(this, 1)
    viewTreeObserver.addOnPreDrawListener(listener)
    awaitClose {
        (viewTreeObserver ?: return@awaitClose).removeOnPreDrawListener(listener)
    }
}

/**
 * Values that fail predicate are dropped. Each accepted value cancels the running inner collection
 * and waits for it to end before starting the next, so at most one inner flow sends at a time. The
 * result completes once upstream and the last inner flow are done.
 */
fun <T, R> conditionalFlatMapLatest(
    upstream: Flow<T>,
    predicate: (T) -> Boolean,
    transform: suspend (T) -> Flow<R>,
): Flow<R> {
    return channelFlow {
        var currentJob: Job? = null
        upstream.collect { value ->
            if (predicate(value)) {
                currentJob?.cancelAndJoin()
                currentJob = launch { transform(value).collect { send(it) } }
            }
        }
    }
}

/**
 * The TransformedFlow is built once, when flattenFirst is called, and every collection of the
 * result reuses it. first throws NoSuchElementException if it emits nothing; otherwise only its
 * first inner flow is forwarded.
 */
fun <T, R> Flow<T>.flattenFirst(
    function: suspend (T) -> Flow<R>,
): Flow<R> {
    val transformed = TransformedFlow<Flow<R>>(this, function, 0)
    return channelFlow {
        transformed.first().collect { send(it) }
    }
}

/**
 * Focus is requested at once. If the window already has focus and the request succeeded, a
 * ViewRunnable is posted to the view's message queue. If the window has focus but the view did not
 * take it, nothing more happens.
 */
fun requestFocusWhenReady(view: View) {
    view.requestFocus()
    if (view.hasWindowFocus()) {
        if (view.isFocused) {
            view.post(ViewRunnable(view, 1))
        }
    } else {
        // Waits until the window gains focus before acting on the view
        view.viewTreeObserver.addOnWindowFocusChangeListener(FocusPostListener(view))
    }
}

/**
 * JvmName keeps this from clashing on the JVM with the Uri.getDataFile extension, which has the
 * same parameter. uriToFile runs in the collector's context, and any exception it throws reaches
 * the collector. awaitClose returns at once because the channel is already closed.
 */
@JvmName("getDataFileOf")
fun getDataFile(uri: Uri): Flow<File> {
    return callbackFlow {
        send(uriToFile(uri))
        close()
        awaitClose()
    }
}

/**
 * Flag 0 adds no conditions to the hide request. It acts on the window this view is attached to.
 */
fun View.hideSoftInput() {
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(windowToken, 0)
}

fun View.clearFocusAndHideInput() {
    clearFocus()
    hideSoftInput()
}


/**
 * Must be called once the fragment has a view, since viewLifecycleOwner throws otherwise. Each
 * block runs in its own child coroutine while the view lifecycle is at least STARTED. The blocks
 * are cancelled when it drops below STARTED and restarted from the beginning on the next start,
 * and the outer coroutine ends with the view lifecycle.
 */
fun Fragment.launchAndRepeatStarted(vararg blocks: suspend () -> Unit) {
    viewLifecycleOwner.lifecycleScope.launch {
        this@launchAndRepeatStarted.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            for (block in blocks) {
                launch { block() }
            }
        }
    }
}

/**
 * This replaces any click listener already set on the view.
 */
fun View.setClickAction(action: (View) -> Any?) {
    setOnClickListener(DebouncedClickListener(action))
}

/**
 * Sends Unit on every layout pass that reaches this view. trySend keeps the listener from blocking
 * the UI thread, so an event is dropped if the buffer is full.
 */
fun ConstraintLayout.onLayoutChangeFlow(): Flow<Unit> {
    return callbackFlow {
        val listener = View.OnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
            trySend(Unit)
        }
        addOnLayoutChangeListener(listener)
        awaitClose { removeOnLayoutChangeListener(listener) }
    }
}

/**
 * The colour is resolved through ContextCompat against the view's context, so theme-specific
 * resources apply.
 */
fun View.setBackgroundTintFromRes(@ColorRes colorRes: Int) {
    val color = ContextCompat.getColor(context, colorRes)
    this.backgroundTintList = ColorStateList.valueOf(color)
}

fun AppCompatTextView.setTextColorFromRes(@ColorRes colorRes: Int) {
    val color = ContextCompat.getColor(context, colorRes)
    this.setTextColor(color)
}

fun View.setClickCallbacks(
    onClick: () -> Unit,
    onLongClick: () -> Unit,
    onDragStart: () -> Unit
) {
    setClickAction {
        // The first callback decides: its result true runs the second, false the third. A result
        // that is not a Boolean runs the third.
        @Suppress("UNCHECKED_CAST")
        if ((onClick as () -> Any?).invoke() == true) onLongClick() else onDragStart()
    }
}

/**
 * commitAllowingStateLoss does not throw after the activity's state is saved, but the add may then
 * be lost if that state is restored.
 */
fun DialogFragment.showDialog(manager: FragmentManager, tag: String?) {
    manager.beginTransaction()
        .add(this, tag)
        .commitAllowingStateLoss()
}

/**
 * On API 30 and above, InsetsControllerHelper is applied to the window's and the decor view's
 * controllers, and the navigation bars are shown. Older versions set legacy layout flags instead.
 */
fun FragmentActivity.showSystemBars() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        window.insetsController?.apply {
            InsetsControllerHelper.applyToWindow(this)
            show(WindowInsets.Type.navigationBars())
        }
        window.decorView.windowInsetsController?.apply {
            InsetsControllerHelper.applyToDecorView(this)
        }
    } else {
        // Timber.tag applies only to the next log call on this thread, so it must stay directly
        // before Timber.d.
        Timber.tag("showSystemUI")
        Timber.d("showSystemUI 213131 ")
        // These flags lay content out behind the status and navigation bars and ask for dark
        // status-bar icons. No hide flag is set, so the bars stay visible.
        @Suppress("DEPRECATION")
        window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_LAYOUT_STABLE)
    }
}

/**
 * Canonical paths resolve ".." and symbolic links. The base itself counts as inside, and the added
 * separator stops "/data/cache2" from matching "/data/cache". A canonicalPath that throws counts
 * as outside.
 */
private fun isInsideDir(baseDir: File, file: File): Boolean {
    return try {
        val basePath = baseDir.canonicalPath
        val filePath = file.canonicalPath
        filePath == basePath || filePath.startsWith(basePath + File.separator)
    } catch (e: IOException) {
        false
    }
}

/**
 * Tries the stages in order and returns the first file found: path prefixes, then the file scheme,
 * then document providers, then plain content queries. If none finds a file, the content is copied
 * into the cache directory.
 */
fun uriToFile(uri: Uri): File {
    Log.d("UriUtils", uri.toString())
    val authority = uri.authority
    val scheme = uri.scheme
    val path = uri.path
    val realFile: File? = run findFile@{
        if (path != null) {
            // The prefix is replaced by "/" under external storage, so "/external/Download/a.pdf"
            // becomes "<external storage>/Download/a.pdf". The result is used only if it stays
            // inside that directory and exists.
            for (prefix in arrayOf("/external/", "/external_path/")) {
                if (path.startsWith(prefix)) {
                    val externalDir = Environment.getExternalStorageDirectory()
                    val file = File(externalDir.absolutePath + path.replace(prefix, "/"))
                    if (isInsideDir(externalDir, file) && file.exists()) {
                        Log.d("UriUtils", "$uri -> $prefix")
                        return@findFile file
                    }
                }
            }
            // The other prefixes map to app-private directories. The external ones use !!, which
            // throws when that storage is not available.
            val mapped: Pair<File, String>? = when {
                path.startsWith("/files_path/") ->
                    AppUtils.getApp().filesDir to "/files_path/"
                path.startsWith("/cache_path/") ->
                    AppUtils.getApp().cacheDir to "/cache_path/"
                path.startsWith("/external_files_path/") ->
                    AppUtils.getApp().getExternalFilesDir(null)!! to "/external_files_path/"
                path.startsWith("/external_cache_path/") ->
                    AppUtils.getApp().externalCacheDir!! to "/external_cache_path/"
                else -> null
            }
            // A candidate that escapes its base is dropped. One that does not exist falls through
            // to the scheme checks.
            val file = mapped?.let { (baseDir, prefix) ->
                File(baseDir.absolutePath + path.replace(prefix, "/")).takeIf { isInsideDir(baseDir, it) }
            }
            if (file != null && file.exists()) {
                Log.d("UriUtils", "$uri -> $path")
                return@findFile file
            }
        }
        // A file uri whose path matched no prefix is returned as is, without an existence check.
        if ("file" == scheme) {
            if (path != null) {
                return@findFile File(path)
            }
            Log.d("UriUtils", "$uri parse failed. -> 0")
        } else if (DocumentsContract.isDocumentUri(AppUtils.getApp(), uri)) {
            if ("com.android.externalstorage.documents" == authority) {
                // Ids have the form "primary:Download/a.pdf". The part before the colon names the
                // volume and the part after it is the path on that volume.
                val split = DocumentsContract.getDocumentId(uri).split(":").dropLastWhile { it.isEmpty() }
                val type = split[0]
                if ("primary".equals(type, ignoreCase = true)) {
                    return@findFile File(Environment.getExternalStorageDirectory().toString() + "/" + split[1])
                }
                val storageManager = AppUtils.getApp().getSystemService(Context.STORAGE_SERVICE) as StorageManager?
                try {
                    // Looks up the volume by its uuid through hidden StorageVolume methods
                    val volumeClass = Class.forName("android.os.storage.StorageVolume")
                    val getVolumeList = storageManager!!.javaClass.getMethod("getVolumeList")
                    val getUuid = volumeClass.getMethod("getUuid")
                    val getState = volumeClass.getMethod("getState")
                    val getPath = volumeClass.getMethod("getPath")
                    val isPrimary = volumeClass.getMethod("isPrimary")
                    val isEmulated = volumeClass.getMethod("isEmulated")
                    val volumes = getVolumeList.invoke(storageManager)
                    val length = java.lang.reflect.Array.getLength(volumes)
                    for (i in 0 until length) {
                        val volume = java.lang.reflect.Array.get(volumes, i)
                        // Only mounted or read-only volumes that are not both primary and emulated
                        // are considered, and they are matched by a uuid equal to the volume part
                        // of the id. Any reflection failure is logged, and the lookup goes on to
                        // return null.
                        if (("mounted" == getState.invoke(volume) || "mounted_ro" == getState.invoke(volume))
                            && (!(isPrimary.invoke(volume) as Boolean) || !(isEmulated.invoke(volume) as Boolean))
                        ) {
                            val uuid = getUuid.invoke(volume) as String?
                            if (uuid != null && uuid == type) {
                                return@findFile File("${getPath.invoke(volume)}/${split[1]}")
                            }
                        }
                    }
                } catch (e: Exception) {
                    Log.d("UriUtils", "$uri parse failed. $e -> 1_0")
                }
                Log.d("UriUtils", "$uri parse failed. -> 1_0")
            } else if ("com.android.providers.downloads.documents" == authority) {
                // A "raw:" id carries a filesystem path, and a "msf:" id carries a number after
                // its colon. Other ids are parsed as numbers directly. A non-numeric id ends this
                // lookup with null, so the cache copy runs.
                val id = DocumentsContract.getDocumentId(uri)
                if (TextUtils.isEmpty(id)) {
                    Log.d("UriUtils", "$uri parse failed(id is null). -> 1_1")
                } else {
                    if (id.startsWith("raw:")) {
                        return@findFile File(id.substring(4))
                    }
                    val idText = if (id.startsWith("msf:")) id.split(":")[1] else id
                    val parsedId = try {
                        idText.toLong()
                    } catch (e: Exception) {
                        return@findFile null
                    }
                    val contentUris = arrayOf(
                        "content://downloads/public_downloads",
                        "content://downloads/all_downloads",
                        "content://downloads/my_downloads"
                    )
                    for (contentUri in contentUris) {
                        val downloadUri = ContentUris.withAppendedId(Uri.parse(contentUri), parsedId)
                        try {
                            val file = AppUtils.getFileFromUri(downloadUri, null, null, "1_1")
                            if (file != null) {
                                return@findFile file
                            }
                        } catch (e: Exception) {
                            // Tries the next downloads uri
                        }
                    }
                    Log.d("UriUtils", "$uri parse failed. -> 1_1")
                }
            } else if ("com.android.providers.media.documents" == authority) {
                // Ids have the form "image:42". The type picks a MediaStore table and the number
                // is matched against _id.
                val split = DocumentsContract.getDocumentId(uri).split(":").dropLastWhile { it.isEmpty() }
                val contentUri = when (split[0]) {
                    "image" -> MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                    "video" -> MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                    "audio" -> MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
                    else -> null
                }
                if (contentUri != null) {
                    return@findFile AppUtils.getFileFromUri(contentUri, "_id=?", arrayOf(split[1]), "1_2")
                }
                Log.d("UriUtils", "$uri parse failed. -> 1_2")
            } else if ("content" == scheme) {
                // Other document providers with a content scheme are queried directly.
                return@findFile AppUtils.getFileFromUri(uri, null, null, "1_3")
            } else {
                Log.d("UriUtils", "$uri parse failed. -> 1_4")
            }
        } else if ("content" == scheme) {
            // Content uris that are not documents are queried directly.
            return@findFile AppUtils.getFileFromUri(uri, null, null, "2")
        } else {
            Log.d("UriUtils", "$uri parse failed. -> 3")
        }
        null
    }
    // Falls back to copying the content into the cache directory
    val file = realFile ?: run {
        Log.d("UriUtils", "copyUri2Cache() called")
        var stream: InputStream? = null
        try {
            stream = AppUtils.getApp().contentResolver.openInputStream(uri)
            // The copy is named after the current time in milliseconds and has no extension.
            val cacheFile = File(AppUtils.getApp().cacheDir, "" + System.currentTimeMillis())
            AppUtils.writeFileFromInputStream(FileUtils.getFileByPath(cacheFile.absolutePath), stream, null)
            cacheFile
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
            null
        } finally {
            if (stream != null) {
                try {
                    stream.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
        }
    }
    // !! throws NullPointerException when both the lookup and the copy gave null.
    return file!!
}
