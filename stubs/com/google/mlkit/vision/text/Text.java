// Stand-in for ML Kit's recognized text: blocks of lines of elements (words), each with its text, box and corners, as
// TextRecognizer builds them from Tesseract's output.
package com.google.mlkit.vision.text;

import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.Rect;

import java.util.List;

public class Text {
    private final String text;
    private final List<TextBlock> textBlocks;

    public Text(String text, List<TextBlock> textBlocks) {
        this.text = text;
        this.textBlocks = textBlocks;
    }

    public String getText() {
        return text;
    }

    public List<TextBlock> getTextBlocks() {
        return textBlocks;
    }

    /** What blocks, lines and elements share: their text, box, corners (clockwise from the top left) and language. */
    abstract static class Part {
        private final String text;
        private final Rect boundingBox;
        private final List<Point> cornerPoints;
        private final String recognizedLanguage;

        Part(String text, Rect boundingBox, List<Point> cornerPoints, String recognizedLanguage) {
            this.text = text;
            this.boundingBox = boundingBox;
            this.cornerPoints = cornerPoints;
            this.recognizedLanguage = recognizedLanguage;
        }

        public String getText() {
            return text;
        }

        public Rect getBoundingBox() {
            return boundingBox;
        }

        public Point[] getCornerPoints() {
            return cornerPoints.toArray(new Point[0]);
        }

        public String getRecognizedLanguage() {
            return recognizedLanguage;
        }
    }

    public static class TextBlock extends Part {
        private final List<Line> lines;

        public TextBlock(String text, Rect boundingBox, List<Point> cornerPoints, String recognizedLanguage, Matrix matrix, List<Line> lines) {
            super(text, boundingBox, cornerPoints, recognizedLanguage);
            this.lines = lines;
        }

        public List<Line> getLines() {
            return lines;
        }
    }

    public static class Line extends Part {
        private final List<Element> elements;
        private final float angle;

        public Line(String text, Rect boundingBox, List<Point> cornerPoints, String recognizedLanguage, Matrix matrix, List<Element> elements, float angle, float confidence) {
            super(text, boundingBox, cornerPoints, recognizedLanguage);
            this.elements = elements;
            this.angle = angle;
        }

        public List<Element> getElements() {
            return elements;
        }

        public float getAngle() {
            return angle;
        }
    }

    public static class Element extends Part {
        public Element(String text, Rect boundingBox, List<Point> cornerPoints, String recognizedLanguage, Matrix matrix, float angle, float confidence, List<Symbol> symbols) {
            super(text, boundingBox, cornerPoints, recognizedLanguage);
        }
    }

    /** Single characters: Tesseract's word boxes are the finest this stand-in gives, so no element holds any. */
    public static class Symbol {
    }
}
