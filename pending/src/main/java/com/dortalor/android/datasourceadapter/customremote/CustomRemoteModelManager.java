/*
 * Model manager for custom remote models that refuses to list downloaded models: the listing
 * request returns a Task already failed with an MlKitException carrying code 12, so callers meet
 * the error in the Task's failure path instead of as a throw.
 */
package com.dortalor.android.datasourceadapter.customremote;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.common.MlKitException;
import com.dortalor.android.datasourceadapter.conditions.ModelDownloadConditions;
import com.dortalor.android.datasourceadapter.modelmanager.ModelManagerInterface;
import com.dortalor.android.datasourceadapter.remotemodel.RemoteModelBase;

public final class CustomRemoteModelManager implements ModelManagerInterface {
    @Override
    public final Task download(RemoteModelBase model, ModelDownloadConditions options) {
        throw new ClassCastException();
    }

    @Override
    public final Task getDownloadedModels() {
        return Tasks.forException(new MlKitException("Custom Remote model does not support listing downloaded models", 12));
    }
}
