// Stand-in for Firebase ML Vision's cloud text recognizer (not served by the registry; the cloud service cannot be had).
package com.google.firebase.ml.vision.text;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.ml.vision.common.FirebaseVisionImage;

public final class FirebaseVisionTextRecognizer {
    /** The cloud service is out of reach here, so every request fails as an offline one would. */
    public Task<FirebaseVisionText> processImage(FirebaseVisionImage image) {
        return Tasks.forException(new IllegalStateException("Cloud text recognition is not available"));
    }
}
