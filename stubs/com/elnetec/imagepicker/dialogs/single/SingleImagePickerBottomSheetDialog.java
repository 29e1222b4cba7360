// Stand-in for the image picker library's single-image sheet (the library is not to be had); the
// camera screen only looks it up by tag to close it.
package com.elnetec.imagepicker.dialogs.single;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class SingleImagePickerBottomSheetDialog extends BottomSheetDialogFragment {
}
