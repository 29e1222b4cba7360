/*
 * A two-stage callback for picking a file to preview. With func 0 it takes a path and asks the
 * file view model to check it, passing a func 1 copy of itself as the callback. With func 1 it
 * passes the view model's selected PDF, XLSX, DOCX or PPTX path to the preview view model, renders
 * the first page only for PDFs, and dismisses the dialog held in dialogRef.
 */
package com.dortalor.android.datasourceadapter.preview

import com.dortalor.app.translate_3.presentation.preview_file.PreviewFileFragment
import com.dortalor.app.translate_3.presentation.translator.file.pdf.widget.ActionInputFilePasswordDialog

class FileSelectionCallback(
    val fragment: PreviewFileFragment,
    val dialogRef: kotlin.jvm.internal.Ref.ObjectRef<ActionInputFilePasswordDialog>,
    val func: Int
) : (Any?) -> Unit {

    override fun invoke(input: Any?) {
        if (func == 0) {
            val path = input as String
            fragment.fileTranslateViewModel.checkFile(path, FileSelectionCallback(fragment, dialogRef, 1))
        } else {
            // With no selected file the path is empty, matches no branch, and only the dialog is
            // dismissed.
            val path = fragment.fileTranslateViewModel.selectedFile?.path.orEmpty()
            when {
                path.endsWith(".pdf", ignoreCase = true) -> {
                    fragment.previewFileViewModel.updateNewSelectedFile(path)
                    fragment.previewFileViewModel.renderPdfFirstPage()
                }

                path.endsWith(".xlsx", ignoreCase = true) -> {
                    fragment.previewFileViewModel.updateNewSelectedFile(path)
                }

                path.endsWith(".docx", ignoreCase = true) -> {
                    fragment.previewFileViewModel.updateNewSelectedFile(path)
                }

                path.endsWith(".pptx", ignoreCase = true) -> {
                    fragment.previewFileViewModel.updateNewSelectedFile(path)
                }
            }
            dialogRef.element.dismissAllowingStateLoss()
        }
    }
}
