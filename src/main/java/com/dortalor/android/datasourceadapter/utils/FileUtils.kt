package com.dortalor.android.datasourceadapter.utils

import java.io.File

/**
 * File helpers of the file screens, over utilcode.
 */
object FileUtils {
    @JvmStatic
    fun getFileByPath(path: String): File = com.blankj.utilcode.util.FileUtils.getFileByPath(path)

    /** The file at path, created (with its folders) when missing. */
    @JvmStatic
    fun createFile(path: String): File {
        val file = getFileByPath(path)
        com.blankj.utilcode.util.FileUtils.createOrExistsFile(file)
        return file
    }

    @JvmStatic
    fun getFile(path: String): File? = getFileByPath(path).takeIf { it.exists() }

    @JvmStatic
    fun getFileName(file: File): String = com.blankj.utilcode.util.FileUtils.getFileName(file)

    @JvmStatic
    fun getFileExtension(file: File): String = com.blankj.utilcode.util.FileUtils.getFileExtension(file)

    @JvmStatic
    fun getFileExtension(path: String): String = com.blankj.utilcode.util.FileUtils.getFileExtension(path)

    @JvmStatic
    fun getDirectorySize(directory: File): Long = com.blankj.utilcode.util.FileUtils.getLength(directory)
}
