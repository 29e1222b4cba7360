/*
 * Continuation that turns a list of per-model Boolean flags into the set of models whose flag is
 * true, matching each flag to a model by index.
 */
package com.dortalor.android.datasourceadapter.translate;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.dortalor.app.translate_3.domain.model.LanguageModel;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public final class ModelSetContinuation implements Continuation {
    public final ArrayList models;

    /**
     * With an empty list, any true flag makes then throw IndexOutOfBoundsException.
     */
    public ModelSetContinuation() {
        this.models = new ArrayList();
    }

    public ModelSetContinuation(ArrayList arrayList) {
        this.models = arrayList;
    }

    // Keeps the models whose matching result flag is true.
    @Override
    public Object then(Task task) {
        // The flags must follow the same order as the models. A failed task makes getResult throw.
        // Duplicate models collapse in the HashSet, so flags [true, false] over [de, fr] give
        // {de}.
        List<Boolean> list = (List) task.getResult();
        HashSet hashSet = new HashSet();
        for (int i = 0; i < list.size(); i++) {
            if (((Boolean) list.get(i)).booleanValue()) {
                hashSet.add((LanguageModel) this.models.get(i));
            }
        }
        return hashSet;
    }
}
