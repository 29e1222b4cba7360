// Stand-in for Firebase ML Vision (not served by the registry): hands out the cloud text recognizer.
package com.google.firebase.ml.vision;

import com.google.firebase.ml.vision.text.FirebaseVisionTextRecognizer;

public final class FirebaseVision {
    private static final FirebaseVision INSTANCE = new FirebaseVision();
    private final FirebaseVisionTextRecognizer cloudTextRecognizer = new FirebaseVisionTextRecognizer();

    public static FirebaseVision getInstance() {
        return INSTANCE;
    }

    public FirebaseVisionTextRecognizer getCloudTextRecognizer() {
        return cloudTextRecognizer;
    }
}
