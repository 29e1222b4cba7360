// Stand-in for Firebase ML Vision's recognised text (not served by the registry): blocks of lines of elements, each with its text and box.
package com.google.firebase.ml.vision.text;

import android.graphics.Point;
import android.graphics.Rect;

import java.util.List;

public final class FirebaseVisionText {
    private final List<TextBlock> textBlocks;

    public FirebaseVisionText(List<TextBlock> textBlocks) {
        this.textBlocks = textBlocks;
    }

    public List<TextBlock> getTextBlocks() {
        return textBlocks;
    }

    public String getText() {
        StringBuilder text = new StringBuilder();
        for (TextBlock block : textBlocks) {
            if (text.length() > 0) text.append('\n');
            text.append(block.getText());
        }
        return text.toString();
    }

    /** What blocks, lines and elements share: their text, box, corners, languages and confidence. */
    public abstract static class Base {
        private final String text;
        private final Rect boundingBox;
        private final Point[] cornerPoints;
        private final List<String> recognizedLanguages;
        private final Float confidence;

        Base(String text, Rect boundingBox, Point[] cornerPoints, List<String> recognizedLanguages, Float confidence) {
            this.text = text;
            this.boundingBox = boundingBox;
            this.cornerPoints = cornerPoints;
            this.recognizedLanguages = recognizedLanguages;
            this.confidence = confidence;
        }

        public String getText() { return text; }
        public Rect getBoundingBox() { return boundingBox; }
        public Point[] getCornerPoints() { return cornerPoints; }
        public List<String> getRecognizedLanguages() { return recognizedLanguages; }
        public Float getConfidence() { return confidence; }
    }

    public static final class TextBlock extends Base {
        private final List<Line> lines;

        public TextBlock(String text, Rect boundingBox, Point[] cornerPoints, List<String> recognizedLanguages, Float confidence, List<Line> lines) {
            super(text, boundingBox, cornerPoints, recognizedLanguages, confidence);
            this.lines = lines;
        }

        public List<Line> getLines() {
            return lines;
        }
    }

    public static final class Line extends Base {
        private final List<Element> elements;

        public Line(String text, Rect boundingBox, Point[] cornerPoints, List<String> recognizedLanguages, Float confidence, List<Element> elements) {
            super(text, boundingBox, cornerPoints, recognizedLanguages, confidence);
            this.elements = elements;
        }

        public List<Element> getElements() {
            return elements;
        }
    }

    public static final class Element extends Base {
        public Element(String text, Rect boundingBox, Point[] cornerPoints, List<String> recognizedLanguages, Float confidence) {
            super(text, boundingBox, cornerPoints, recognizedLanguages, confidence);
        }

        public String getRecognizedLanguage() {
            return getRecognizedLanguages().isEmpty() ? null : getRecognizedLanguages().get(0);
        }
    }
}
