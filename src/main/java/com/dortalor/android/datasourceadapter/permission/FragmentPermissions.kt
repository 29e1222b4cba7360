package com.dortalor.android.datasourceadapter.permission

import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import java.util.UUID

/** PERMISSION_GRANTED or PERMISSION_DENIED for the app. */
fun Fragment.checkPermission(permission: String): Int = ContextCompat.checkSelfPermission(requireContext(), permission)

/** Asks the user for the permission; [onGranted] runs once it is given. */
fun Fragment.requestPermission(permission: String, onGranted: () -> Unit) {
    val registry = requireActivity().activityResultRegistry
    lateinit var launcher: androidx.activity.result.ActivityResultLauncher<String>
    launcher = registry.register("permission_" + UUID.randomUUID(), ActivityResultContracts.RequestPermission()) { granted ->
        launcher.unregister()
        if (granted) onGranted()
    }
    launcher.launch(permission)
}
