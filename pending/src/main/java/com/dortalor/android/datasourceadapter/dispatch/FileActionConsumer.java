/*
 * Packs ten single-argument I/O actions into one IOConsumer and picks the action by the operation
 * code fixed at construction. accept casts its argument to the type that action expects, so a
 * mismatched argument throws ClassCastException. Any code outside 0–8 runs the default branch.
 */
package com.dortalor.android.datasourceadapter.dispatch;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.io.Writer;
import java.nio.file.Files;
import java.nio.file.Path;

import org.apache.commons.io.FileUtils;
import org.apache.commons.io.IOUtils;
import org.apache.commons.io.function.IOConsumer;
import org.apache.commons.io.input.ObservableInputStream;
import org.apache.commons.io.output.ThresholdingOutputStream;

public final class FileActionConsumer implements IOConsumer {

  public final int operation;

  public FileActionConsumer(int operation) {
    this.operation = operation;
  }

  @Override
  public final void accept(Object o) throws IOException {
    switch (operation) {
      case 0:
        // Throws an IOException if the path is missing or is a non-empty directory.
        Files.delete((Path) o);
        return;
      case 1:
        IOConsumer.c(o);
        return;
      case 2:
        ((ObservableInputStream.Observer) o).finished();
        return;
      case 3:
        ((ObservableInputStream.Observer) o).closed();
        return;
      case 4:
        ((Writer) o).close();
        return;
      case 5:
        ((Writer) o).flush();
        return;
      case 6:
        // Schedules deletion for JVM exit instead of deleting immediately as case 7 does.
        FileUtils.forceDeleteOnExit((File) o);
        return;
      case 7:
        FileUtils.forceDelete((File) o);
        return;
      case 8:
        IOUtils.close((Closeable) o);
        return;
      default:
        IOUtils.c((ThresholdingOutputStream) o);
        return;
    }
  }
}
