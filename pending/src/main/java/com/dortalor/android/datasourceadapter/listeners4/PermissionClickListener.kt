/*
 * Handles clicks for three listener variants, chosen by which public constructor built it; each
 * constructor passes a fixed mode and packs its arguments into four untyped slots. Modes 0 and 1
 * carry a lock and feature refs, while mode 2 carries a dialog, chain task, permission list and
 * requester. In onClick, finishFlag selects between two behavior tables, so the same mode acts
 * differently depending on it. In mode 2, the flag either continues the chain with the permissions
 * or saves them as forward permissions and opens the app's system settings page.
 */
package com.dortalor.android.datasourceadapter.listeners4

import android.content.Intent
import android.net.Uri
import android.view.View
import com.dortalor.android.datasourceadapter.chain.ChainTask
import com.dortalor.android.datasourceadapter.dialog.DialogHolder
import com.dortalor.android.datasourceadapter.permission.PermissionRequester
import com.dortalor.android.sdk.activity.IkmASideLock
import com.permissionx.guolindev.request.InvisibleFragment
import kotlin.jvm.internal.Ref

/**
 * Slot meaning depends on mode: for mode 2, flag holds the ChainTask, target the DialogHolder,
 * classRef the permission list and extra the requester.
 */
class PermissionClickListener private constructor(
    private val mode: Int,
    private val finishFlag: Boolean,
    private val flag: Any,
    private val target: Any,
    private val classRef: Any,
    private val extra: Any,
) : View.OnClickListener {

    constructor(
        dialog: DialogHolder,
        finishFlag: Boolean,
        chainTask: ChainTask,
        permissions: List<*>,
        requester: PermissionRequester,
    ) : this(2, finishFlag, chainTask, dialog, permissions, requester)

    /**
     * Mode 0 constructor; here the lock parameter comes before flag.
     */
    constructor(
        finishFlag: Boolean,
        lock: IkmASideLock,
        flag: Ref.BooleanRef,
        classRef: Ref.ObjectRef<*>,
        extra: Ref.ObjectRef<*>,
    ) : this(0, finishFlag, flag, lock, classRef, extra)

    /**
     * Mode 1 constructor takes flag before lock, yet both land in the same slots as mode 0, so
     * only the mode value differs.
     */
    constructor(
        finishFlag: Boolean,
        flag: Ref.BooleanRef,
        lock: IkmASideLock,
        classRef: Ref.ObjectRef<*>,
        extra: Ref.ObjectRef<*>,
    ) : this(1, finishFlag, flag, lock, classRef, extra)

    override fun onClick(view: View) {
        if (finishFlag) {
            when (mode) {
                // With finishFlag set, mode 0 only finishes the lock activity and leaves the
                // feature refs untouched.
                0 -> (target as IkmASideLock).finish()
                1 -> {
                    val f1 = flag as Ref.BooleanRef
                    val opt2 = target as IkmASideLock
                    val opt3 = classRef as Ref.ObjectRef<*>
                    val opt4 = extra as Ref.ObjectRef<*>
                    // The boolean ref is read at click time: true starts the feature after unlock,
                    // false starts it and dismisses.
                    if (f1.element) {
                        opt2.startFeatureAfterUnlock(
                            opt3.element as Class<*>,
                            opt4.element as String
                        )
                    } else {
                        opt2.startFeatureAndDismiss(
                            opt3.element as Class<*>,
                            opt4.element as String
                        )
                    }
                }
                else -> {
                    (target as DialogHolder).dismiss()
                    (flag as ChainTask).proceed(classRef as List<*>)
                }
            }
        } else {
            // Without finishFlag, mode 0 performs the feature start that mode 1 performs when
            // finishFlag is set, and mode 1 takes no action.
            when (mode) {
                0 -> {
                    val f1 = flag as Ref.BooleanRef
                    val opt2 = target as IkmASideLock
                    val opt3 = classRef as Ref.ObjectRef<*>
                    val opt4 = extra as Ref.ObjectRef<*>
                    if (f1.element) {
                        opt2.startFeatureAfterUnlock(
                            opt3.element as Class<*>,
                            opt4.element as String
                        )
                    } else {
                        opt2.startFeatureAndDismiss(
                            opt3.element as Class<*>,
                            opt4.element as String
                        )
                    }
                }

                1 -> {}

                else -> {
                    val dialog = target as DialogHolder
                    val permissions = classRef as List<*>
                    val requester = extra as PermissionRequester
                    dialog.dismiss()
                    // Remember the permissions and send the user to the app's settings page
                    val forwardPermissions = requester.forwardPermissions
                    // Clearing first leaves the collection holding only this click's permissions,
                    // with nothing carried over from an earlier request.
                    forwardPermissions.clear()
                    forwardPermissions.addAll(permissions as Collection<String>)
                    val fragment: InvisibleFragment = requester.invisibleFragment()
                    val intent = Intent("android.settings.APPLICATION_DETAILS_SETTINGS")
                    // The package URI points at this app's own details screen, using the invisible
                    // fragment's host activity; requireActivity throws if the fragment is not
                    // attached.
                    intent.data = Uri.fromParts("package", fragment.requireActivity().packageName, null)
                    fragment.o.a(intent)
                }
            }
        }
    }
}
