/*
 * Backs a file-picking screen with a state flow holding two lists of DetailFileModel, sample files
 * and recent files, plus an event flow taken from the injected EventChannel. Sample files are
 * asset files copied into a cache folder and described by size, date, path and extension. Recent
 * files are kept in SharedPreferences as JSON through the provider's Moshi instance. Disk and
 * preference work mostly runs on the IO dispatcher inside viewModelScope, while URI results reach
 * the caller on the main intermediate dispatcher.
 */
package com.dortalor.app.translate_3.presentation.select_file

import android.content.Context
import android.net.Uri
import androidx.core.content.edit
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dortalor.android.datasourceadapter.feature.FilterBase
import com.dortalor.android.datasourceadapter.common3.LaunchCounter
import com.dortalor.android.datasourceadapter.logging.LoggerProvider2.AppLog
import com.dortalor.android.datasourceadapter.utils.AppUtils
import com.dortalor.android.datasourceadapter.selectfile.SelectFileCallbacks
import com.dortalor.android.datasourceadapter.selectfile.SelectFileUiState
import com.dortalor.app.translate_3.data.local.sharepref.SharePreferenceProvider
import com.dortalor.app.translate_3.domain.model.DataLayoutNewNative
import com.dortalor.app.translate_3.domain.model.DetailFileModel
import com.dortalor.app.translate_3.extension.getDataFile
import com.dortalor.app.translate_3.model.FeatureType
import com.dortalor.app.translate_3.model.IntroFeatureModel
import com.dortalor.app.translate_3.utils.AppDispatcher
import com.dortalor.app.translate_3.utils.AppDispatchers
import com.dortalor.app.translate_3.utils.EventChannel
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Types
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.File
import java.io.FileOutputStream
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class SelectFileViewModel @Inject constructor(
    @AppDispatcher(AppDispatchers.IO) private val ioDispatcher: CoroutineDispatcher,
    private val sharePreferenceProvider: SharePreferenceProvider,
    private val eventChannel: EventChannel<SelectFileCallbacks>,
    @AppDispatcher(AppDispatchers.MainIntermediate) private val mainIntermediateDispatcher: CoroutineDispatcher
) : ViewModel() {

    /**
     * Both lists start empty, so fetchSampleFile fills the recent list with the samples until
     * initDataRecent loads a stored history.
     */
    private val _uiState = MutableStateFlow(
        SelectFileUiState(listOf<DetailFileModel>(), listOf<DetailFileModel>())
    )
    val uiState = _uiState.asStateFlow()

    val eventFlow get() = eventChannel.flow()

    /**
     * Read once at construction; a missing or empty preference gives null.
     */
    private val configDataLayoutAdsNew: DataLayoutNewNative? = run {
        val adsJson = sharePreferenceProvider.sharedPreferences.getString("PREF_SAVE_DATA_LAYOUT_NEW_NATIVE", "")
        if (!adsJson.isNullOrEmpty()) {
            val jsonAdapter: JsonAdapter<DataLayoutNewNative> =
                sharePreferenceProvider.moshi.adapter(DataLayoutNewNative::class.java)
            jsonAdapter.fromJson(adsJson)
        } else {
            null
        }
    }

    init {
        // Runs on every creation of this ViewModel, so the stored introduction list is rewritten
        // each time.
        updateListIntoFeature()
    }

    // Function to copy sample assets to folder cache
    private fun copyAssetsToSampleCacheFolder(context: Context, assetFolder: String): List<File> {
        val fileExtensions = listOf(".pdf", ".docx", ".xlsx", ".pptx") // Danh sách các đuôi file mong muốn
        // Filtering ignores case, so "a.PDF" is kept and "a.txt" is dropped; a null asset listing
        // gives an empty list.
        val assetFiles = context.assets.list(assetFolder)?.toList()?.filter { fileName ->
            fileExtensions.any { ext -> fileName.endsWith(ext, ignoreCase = true) }
        } ?: emptyList()
        val cacheFiles = mutableListOf<File>()

        val folderCache = File(context.cacheDir, "translate_file_sample")
        if (!folderCache.exists()) {
            folderCache.mkdirs()
        }

        for (fileName in assetFiles) {
            val outputFile = File(folderCache, fileName)
            // An existing cached file is never overwritten, so a changed asset with the same name
            // keeps its older copy.
            if (!outputFile.exists()) {
                context.assets.open("$assetFolder/$fileName").use { input ->
                    FileOutputStream(outputFile).use { output ->
                        input.copyTo(output)
                    }
                }
            }
            // Added whether it was copied just now or earlier, so the result follows the asset
            // listing.
            cacheFiles.add(outputFile)
        }
        return cacheFiles
    }

    private fun updateListIntoFeature() {
        // Uses the stored list, or LaunchCounter.introFeatures when none is stored, filters it by
        // FeatureType.FILE and writes the result back under the same key.
        viewModelScope.launch(ioDispatcher) {
            val currentListJson = sharePreferenceProvider.sharedPreferences.getString(
                "PREF_SAVE_LIST_FEATURE_INTRODUCTION", ""
            )
            val jsonAdapter: JsonAdapter<List<IntroFeatureModel>> = sharePreferenceProvider.moshi.adapter(Types.newParameterizedType(MutableList::class.java, IntroFeatureModel::class.java))
            val currentList = if (currentListJson.isNullOrEmpty()) null else jsonAdapter.fromJson(currentListJson)
            val mutableList = currentList ?: LaunchCounter.introFeatures

            val defaultList = LaunchCounter.introFeatures
            val newList = FilterBase.filterByType(mutableList, FeatureType.FILE)
            sharePreferenceProvider.sharedPreferences.edit {
                putString(
                    "PREF_SAVE_LIST_FEATURE_INTRODUCTION",
                    jsonAdapter.toJson(newList)
                )
            }
        }
    }

    fun fetchSampleFile(context: Context) {
        // Runs on IO because it copies assets and reads file lengths.
        viewModelScope.launch(ioDispatcher) {
            val files = copyAssetsToSampleCacheFolder(context, "sample").map { file ->
                val fileSize = file.length()
                // For example, 500 gives "500 B", 2047 gives "1 KB" by integer division, and
                // 3145728 gives "3.0 MB"; the default locale may print a comma as the decimal
                // separator.
                val sizeStr = when {
                    fileSize < 1024 -> "$fileSize B"
                    fileSize < 1024 * 1024 -> "${fileSize / 1024} KB"
                    else -> "%.1f MB".format(fileSize / (1024.0 * 1024.0))
                }
                DetailFileModel(
                    file.name,
                    AppUtils.formatDate(System.currentTimeMillis()),
                    sizeStr,
                    file.path,
                    file.name.substringAfterLast('.', "").uppercase(Locale.getDefault())
                )
            }
            _uiState.update {
                // The sample list is always replaced, while the recent list changes only when it
                // is empty and then shows the samples.
                SelectFileUiState(files, (it.recentFiles as List<DetailFileModel>).ifEmpty { files })
            }
        }

    }

    fun getFileFromUri(uri: Uri, callback: (DetailFileModel) -> Unit) {
        // The upstream work of getDataFile runs on IO, and collection stops when viewModelScope is
        // cancelled.
        val fileFlow = uri.getDataFile().flowOn(ioDispatcher)
        fileFlow.onEach {
            // Null emissions are skipped without a callback.
            it?.let { file ->
                file.apply {
                    AppLog.tag("SelectFileViewModel")
                    AppLog.d("File: $fileName, Size: $sizeFile, Last Modified: $lastDate")
                    // Each non-null emission calls the callback on the main intermediate
                    // dispatcher after a 300 ms delay.
                    withContext(mainIntermediateDispatcher) {
                        delay(300)
                        callback(file)
                    }
                }
            }
        }.launchIn(viewModelScope)
    }

    fun initDataRecent() {
        // Reads preferences synchronously on the caller's thread; with no stored history the
        // current recent list is kept.
        val historyJson =
            sharePreferenceProvider.sharedPreferences.getString("PREF_RECENT_FILE", "")
        val jsonAdapterHistory: JsonAdapter<List<DetailFileModel>> = sharePreferenceProvider.moshi.adapter(
            Types.newParameterizedType(MutableList::class.java, DetailFileModel::class.java))
        val mutableListHistory = if (historyJson.isNullOrEmpty()) null else jsonAdapterHistory.fromJson(historyJson)

        _uiState.update {
            SelectFileUiState(it.sampleFiles, mutableListHistory ?: it.recentFiles)
        }
    }

    fun saveFileToSharePref(detailFileModel: DetailFileModel) {
        // Moves the file to the front, removes older entries with the same fileName and keeps
        // five: history [A,B,C,D,E] plus C becomes [C,A,B,D,E], and plus F becomes [F,A,B,C,D].
        // The state flow is not updated here; initDataRecent shows the change later.
        viewModelScope.launch(ioDispatcher) {
            val historyJson =
                sharePreferenceProvider.sharedPreferences.getString("PREF_RECENT_FILE", "")
            val jsonAdapterHistory: JsonAdapter<List<DetailFileModel>> = sharePreferenceProvider.moshi.adapter(
                Types.newParameterizedType(MutableList::class.java, DetailFileModel::class.java))
            val mutableListHistory = if (historyJson.isNullOrEmpty()) listOf() else jsonAdapterHistory.fromJson(historyJson)

            val updatedHistory = (listOf(detailFileModel)
                    + mutableListHistory.orEmpty().filter { it.fileName != detailFileModel.fileName }).take(5)

            sharePreferenceProvider.sharedPreferences.edit {
                putString(
                    "PREF_RECENT_FILE",
                    jsonAdapterHistory.toJson(updatedHistory)
                )
            }
        }
    }
}
