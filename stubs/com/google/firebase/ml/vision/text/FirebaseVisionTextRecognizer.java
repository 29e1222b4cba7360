// Stand-in for Firebase ML Vision's cloud text recognizer (not served; the cloud service can't be had): reads the image
// with the `tesseract` command, through the ML Kit recognizer stand-in, with the language data of every script the app
// recognizes (the cloud reads any script), and gives the blocks, lines and words as Firebase's text.
package com.google.firebase.ml.vision.text;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.ml.vision.common.FirebaseVisionImage;
import com.google.mlkit.vision.text.Text;
import com.google.mlkit.vision.text.TextRecognizer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class FirebaseVisionTextRecognizer {
    private static final Executor EXECUTOR = Executors.newCachedThreadPool();

    public Task<FirebaseVisionText> processImage(FirebaseVisionImage image) {
        return Tasks.call(EXECUTOR, () -> {
            List<FirebaseVisionText.TextBlock> blocks = new ArrayList<>();
            for (Text.TextBlock block : TextRecognizer.read(image.getBitmap(), "eng+chi_sim+hin+jpn+kor").getTextBlocks()) {
                List<FirebaseVisionText.Line> lines = new ArrayList<>();
                for (Text.Line line : block.getLines()) {
                    List<FirebaseVisionText.Element> elements = new ArrayList<>();
                    for (Text.Element element : line.getElements()) {
                        elements.add(new FirebaseVisionText.Element(element.getText(), element.getBoundingBox(), element.getCornerPoints(), Collections.emptyList(), null));
                    }
                    lines.add(new FirebaseVisionText.Line(line.getText(), line.getBoundingBox(), line.getCornerPoints(), Collections.emptyList(), null, elements));
                }
                blocks.add(new FirebaseVisionText.TextBlock(block.getText(), block.getBoundingBox(), block.getCornerPoints(), Collections.emptyList(), null, lines));
            }
            return new FirebaseVisionText(blocks);
        });
    }
}
