/*
 * Shows the permission dialogs of a permission request, with texts taken from the host fragment's
 * string resources. Both methods hand the scope's task, the permission list and a localized
 * message, OK label and cancel label to the scope's builder. They differ only in the message and
 * in the boolean passed: true for the necessary-permission prompt, false for the rationale prompt.
 */
package com.dortalor.android.datasourceadapter.callbacks;

import com.dortalor.android.datasourceadapter.permission.PermissionScope;
import com.dortalor.app.translate_3.presentation.base.BaseFragment;
import com.translater.language.translator.voice.photo.R;

import java.util.ArrayList;
import java.util.List;

public final class PermissionDialogHelper {
   public final BaseFragment fragment;

   public PermissionDialogHelper(BaseFragment fragment) {
      this.fragment = fragment;
   }

   public void requestNecessaryPermissions(PermissionScope scope, List permissions) {
      BaseFragment host = this.fragment;
      String message = host.getString(R.string.core_necessary_permission);
      String okLabel = host.getString(R.string.ok);
      String cancelLabel = host.getString(R.string.cancel);
      scope.builder.showPermissionDialog(scope.task, true, permissions, message, okLabel, cancelLabel);
   }

   public void requestPermissionsRationale(PermissionScope scope, ArrayList permissionsShouldShow) {
      BaseFragment host = this.fragment;
      String message = host.getString(R.string.need_to_necessary_permission);
      String okLabel = host.getString(R.string.ok);
      String cancelLabel = host.getString(R.string.cancel);
      scope.builder.showPermissionDialog(scope.task, false, permissionsShouldShow, message, okLabel, cancelLabel);
   }
}
