// Stand-in for ML Kit translate's component registration (com.google.mlkit:translate is not served): lets ML Kit's RemoteModelManager manage TranslateRemoteModel.
package com.google.mlkit.nl.translate;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRegistrar;
import com.google.mlkit.common.model.RemoteModelManager;
import com.google.mlkit.common.sdkinternal.MlKitContext;

import java.util.Collections;
import java.util.List;

public final class TranslateModelRegistrar implements ComponentRegistrar {
    private TranslateModelStore store;

    @Override
    public List<Component<?>> getComponents() {
        return Collections.singletonList(Component.intoSet(
                new RemoteModelManager.RemoteModelManagerRegistration(TranslateRemoteModel.class, this::store),
                RemoteModelManager.RemoteModelManagerRegistration.class));
    }

    private synchronized TranslateModelStore store() {
        if (store == null) store = new TranslateModelStore(MlKitContext.getInstance().getApplicationContext());
        return store;
    }
}
