// Stand-in for Firebase ML Vision's cloud text recognizer (not served by the registry; the cloud service cannot be had).
package com.google.firebase.ml.vision.text;

public final class FirebaseVisionTextRecognizer {
}
