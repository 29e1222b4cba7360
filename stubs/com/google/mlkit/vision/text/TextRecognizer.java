// Stand-in for ML Kit's text recognizer (its engine is native code that doesn't load on the JVM): hands the image to the
// `tesseract` command (Debian's tesseract-ocr, with the language data its options name) and builds the blocks, lines and
// words from the TSV that Tesseract prints. What it returns is what Tesseract read; a missing command fails the task.
package com.google.mlkit.vision.text;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.Rect;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.vision.common.InputImage;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class TextRecognizer implements Closeable {
    private static final Executor EXECUTOR = Executors.newCachedThreadPool();
    private final String languages;

    TextRecognizer(String languages) {
        this.languages = languages;
    }

    /** Reads the image's bitmap off the calling thread; the task's listeners run on the main thread. */
    public Task<Text> process(InputImage image) {
        Bitmap bitmap = image.getBitmapInternal();
        return Tasks.call(EXECUTOR, () -> read(bitmap, languages));
    }

    /** Each read runs its own tesseract process, so the recognizer holds nothing to release. */
    @Override
    public void close() {
    }

    /** The text Tesseract reads in [bitmap] with [languages] (such as "eng" or "chi_sim+eng"), block by block. */
    public static Text read(Bitmap bitmap, String languages) throws IOException, InterruptedException {
        if (bitmap == null) throw new IOException("no bitmap to read");
        File png = File.createTempFile("ocr", ".png");
        try {
            try (OutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            Process tesseract = new ProcessBuilder("tesseract", png.getPath(), "stdout", "-l", languages, "tsv")
                    .redirectError(ProcessBuilder.Redirect.DISCARD).start();
            String tsv;
            try (InputStream in = tesseract.getInputStream()) {
                tsv = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
            if (tesseract.waitFor() != 0) throw new IOException("tesseract failed on " + languages);
            return parse(tsv);
        } finally {
            png.delete();
        }
    }

    /**
     * Tesseract's TSV has a row a page, block, paragraph, line and word (level 1 to 5), each with its block, paragraph
     * and line numbers and its box (left, top, width, height); word rows carry the text. Blank words are dropped, and
     * with them lines and blocks that hold no word.
     */
    private static Text parse(String tsv) {
        Map<String, List<String[]>> lineWords = new LinkedHashMap<>();
        for (String row : tsv.split("\n")) {
            String[] cells = row.split("\t", -1);
            if (cells.length < 12 || !cells[0].equals("5") || cells[11].trim().isEmpty()) continue;
            lineWords.computeIfAbsent(cells[2] + "/" + cells[3] + "/" + cells[4], key -> new ArrayList<>()).add(cells);
        }
        Map<String, List<Text.Line>> blockLines = new LinkedHashMap<>();
        for (List<String[]> words : lineWords.values()) {
            List<Text.Element> elements = new ArrayList<>();
            StringBuilder text = new StringBuilder();
            Rect box = null;
            for (String[] word : words) {
                int left = Integer.parseInt(word[6]), top = Integer.parseInt(word[7]);
                Rect wordBox = new Rect(left, top, left + Integer.parseInt(word[8]), top + Integer.parseInt(word[9]));
                String wordText = word[11].trim();
                if (text.length() > 0 && !(ideographic(text.codePointBefore(text.length())) && ideographic(wordText.codePointAt(0)))) text.append(' ');
                text.append(wordText);
                elements.add(new Text.Element(wordText, wordBox, corners(wordBox), "und", new Matrix(), 0f, Float.parseFloat(word[10]) / 100f, new ArrayList<>()));
                if (box == null) box = new Rect(wordBox); else box.union(wordBox);
            }
            blockLines.computeIfAbsent(words.get(0)[2], key -> new ArrayList<>())
                    .add(new Text.Line(text.toString(), box, corners(box), "und", new Matrix(), elements, 0f, 1f));
        }
        List<Text.TextBlock> blocks = new ArrayList<>();
        StringBuilder all = new StringBuilder();
        for (List<Text.Line> lines : blockLines.values()) {
            StringBuilder text = new StringBuilder();
            Rect box = new Rect(lines.get(0).getBoundingBox());
            for (Text.Line line : lines) {
                if (text.length() > 0) text.append('\n');
                text.append(line.getText());
                box.union(line.getBoundingBox());
            }
            blocks.add(new Text.TextBlock(text.toString(), box, corners(box), "und", new Matrix(), lines));
            if (all.length() > 0) all.append('\n');
            all.append(text);
        }
        return new Text(all.toString(), blocks);
    }

    /** Chinese and Japanese are written without spaces, so Tesseract's words in those scripts are joined as they stand. */
    private static boolean ideographic(int codePoint) {
        Character.UnicodeScript script = Character.UnicodeScript.of(codePoint);
        return script == Character.UnicodeScript.HAN || script == Character.UnicodeScript.HIRAGANA || script == Character.UnicodeScript.KATAKANA;
    }

    private static List<Point> corners(Rect box) {
        return Arrays.asList(new Point(box.left, box.top), new Point(box.right, box.top), new Point(box.right, box.bottom), new Point(box.left, box.bottom));
    }
}
