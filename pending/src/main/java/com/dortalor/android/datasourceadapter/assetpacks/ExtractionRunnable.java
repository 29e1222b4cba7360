/*
 * Runs one of two jobs against an ExtractionTaskManager, chosen by type. Type 0 submits
 * packStorage.o() to the ShowFailTask from the manager's provider and attaches a
 * PackSuccessListener and a TaskFailureListener, each on an executor from executorProvider. Any
 * other type sweeps files under packStorage in three passes. First, child directories whose
 * stale.tmp marker is older than b.e go to b.g. Next, a stale.tmp marker is written into any
 * version directory that differs from the current version. Last, entries under _tmp go to b.g or
 * b.f depending on their age against b.d.
 */
package com.dortalor.android.datasourceadapter.assetpacks;

import com.google.android.gms.tasks.Task;
import com.google.android.play.core.assetpacks.b;
import com.dortalor.android.datasourceadapter.callbacks.PackSuccessListener;
import com.dortalor.android.datasourceadapter.handlers.TaskFailureListener;
import com.dortalor.android.datasourceadapter.playcore.LazyProvider;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.Executor;

public final class ExtractionRunnable implements Runnable{
    public ExtractionRunnable(ExtractionTaskManager extractionTaskManager, int type) {
        this.type = type;
        this.manager = extractionTaskManager;
    }

    public final int type;
    public final ExtractionTaskManager manager;
    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                {
                    ExtractionTaskManager task = manager;
                    // The provider and executorProvider.get() are resolved at run time, so nothing
                    // is fetched until the runnable executes.
                    ShowFailTask showFailTask = (ShowFailTask) task.showFailTaskProvider.get();
                    b assetStorage = task.packStorage;
                    Task fail = showFailTask.submit(assetStorage.o());
                    LazyProvider executor = task.executorProvider;
                    Task listener = fail.addOnSuccessListener((Executor) executor.get(), new PackSuccessListener(assetStorage, 29));
                    Executor executor2 = (Executor) executor.get();
                    TaskFailureListener fn = new TaskFailureListener(23);
                    listener.addOnFailureListener(executor2, fn);
                    return;
                }
            default:
                {
                    ExtractionTaskManager manager = this.manager;
                    Iterator pathIterator = manager.packStorage.e().iterator();
                    int i;

                    while (true) {
                        boolean hasNext = pathIterator.hasNext();
                        // i is reset to 0 just before the exit check, so it is always 0 when the
                        // loop breaks; the _tmp loop below uses it as its starting index.
                        i = 0;
                        if (!hasNext) {
                            break;
                        }
                        File file2 = (File) pathIterator.next();
                        if (file2.listFiles() != null) {
                            File[] fileArray = file2.listFiles();
                            int fileNumber2 = fileArray.length;

                            for (; i < fileNumber2; i++) {
                                File file4 = fileArray[i];
                                File folder = new File(file4, "stale.tmp");
                                // The age is in milliseconds since the marker was last modified. A
                                // marker touched ten minutes ago is 600000 and is removed only
                                // when that exceeds b.e.
                                if (folder.exists() && System.currentTimeMillis() - folder.lastModified() > b.e) {
                                    b.g(file4);
                                }
                            }
                        }
                    }

                    b storageSelector = manager.packStorage;
                    for (File file : (ArrayList<File>) storageSelector.e()) {
                        if (file.listFiles() != null) {
                            b.f(file);
                            long versionTag = b.b(file, false);
                            // If b.b yields 3 while currentVersion() is 4, the pass creates
                            // <dir>/3/stale.tmp, which the first pass's age check can act on in a
                            // later run. createNewFile returns false without error if the marker
                            // already exists.
                            if (storageSelector.b.currentVersion() != versionTag) {
                                File file3 = new File(new File(file, String.valueOf(versionTag)), "stale.tmp");
                                try {
                                    file3.createNewFile();
                                } catch (IOException e) {
                                    // A missing version subdirectory makes createNewFile throw.
                                    // That failure is only logged, and the sweep goes on.
                                    b.c.logError("Could not write staleness marker.", new Object[0]);
                                }
                            }

                            File[] fileArray = file.listFiles();
                            for (File file5 : fileArray) {
                                b.f(file5);
                            }
                        }
                    }

                    // Handled after the per-pack passes. Entries older than b.d are passed to b.g,
                    // and newer ones to b.f.
                    File internalPath = new File(storageSelector.d(), "_tmp");
                    if (internalPath.exists()) {
                        File[] fileArray = new File(storageSelector.d(), "_tmp").listFiles();
                        int fileNumber = fileArray.length;
                        for (; i < fileNumber; i++) {
                            File file4 = fileArray[i];
                            if (System.currentTimeMillis() - file4.lastModified() > b.d) {
                                b.g(file4);
                            } else {
                                b.f(file4);
                            }
                        }
                    }
                    return;
                }
        }
    }
}
