/*
 * Reads the raw words_esl resource as UTF-8, line by line, and collects the first tab-separated
 * field of each line. Lines whose first field is empty are skipped. The reader is closed on both
 * the normal and the failing path. Any error, checked or not, is rethrown as it is, without
 * wrapping.
 */
package com.dortalor.android.datasourceadapter.flow;

import android.content.Context;

import kotlin.collections.CollectionsKt;
import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;
import com.dortalor.android.datasourceadapter.words.WordSource;
import com.translater.language.translator.voice.photo.R;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;

public final class WordListLoader extends WordSource {
   public final Context context;

   public WordListLoader(Context context) {
      Intrinsics.checkNotNullParameter(context, "context");
      this.context = context;
   }

   public final ArrayList<String> loadWords() {
      try {
         ArrayList<String> words = new ArrayList<>();
         InputStream stream = this.context.getResources().openRawResource(R.raw.words_esl);
         Intrinsics.checkNotNullExpressionValue(stream, "openRawResource(...)");
         InputStreamReader streamReader = new InputStreamReader(stream, Charsets.UTF_8);
         BufferedReader reader = new BufferedReader(streamReader, 8192);

         try {
            String line;
            while((line = reader.readLine()) != null) {
               // The word is the first tab-separated column of the line.
               String word = (String)CollectionsKt.getOrNull(StringsKt.split(line, new String[]{"\t"}, false, 0), 0);
               if(word != null && word.length() != 0) {
                  words.add(word);
               }
            }
         } catch (Throwable error) {
            // On failure, the reader is passed to closeFinally together with the error before the error
            // propagates.
            try {
               throw error;
            } finally {
               CloseableKt.closeFinally(reader, error);
            }
         }

         // Reached only when the loop ends normally. Closing with a null cause lets a failure from
         // close propagate on its own.
         CloseableKt.closeFinally(reader, null);
         return words;
      } catch (Throwable error) {
         // The original exception type is kept, so callers can receive a
         // Resources.NotFoundException or an IOException even though loadWords declares none.
         throw sneakyThrow(error);
      }
   }

   // Rethrows a checked exception without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
