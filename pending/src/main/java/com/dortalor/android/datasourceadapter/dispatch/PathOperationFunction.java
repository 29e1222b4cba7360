/*
 * Dispatches java.nio.file.Files calls of one, three or four arguments through one object that
 * implements three Commons IO function interfaces. The call is picked by the operation code fixed
 * at construction. Each arity has its own switch, and the codes in the three switches don't
 * overlap. A code reaches its named call only through the overload whose switch lists it; any
 * other overload sends it to that overload's default branch. For example, code 1 passed to the
 * three-argument apply creates a temporary directory.
 */
package com.dortalor.android.datasourceadapter.dispatch;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.file.CopyOption;
import java.nio.file.FileVisitOption;
import java.nio.file.FileVisitor;
import java.nio.file.Files;
import java.nio.file.LinkOption;
import java.nio.file.OpenOption;
import java.nio.file.Path;
import java.nio.file.attribute.FileAttribute;
import java.util.Set;
import java.util.function.BiPredicate;

import org.apache.commons.io.function.IOFunction;
import org.apache.commons.io.function.IOQuadFunction;
import org.apache.commons.io.function.IOTriFunction;

public final class PathOperationFunction implements IOTriFunction, IOFunction, IOQuadFunction {

  public final int operation;

  public PathOperationFunction(int operation) {
    this.operation = operation;
  }

  @Override
  public Object apply(Object o, Object o2, Object o3) throws IOException {
    switch (operation) {
      case 0:
        return Files.write((Path) o, (byte[]) o2, (OpenOption[]) o3);
      case 2:
        // The depth arrives boxed, so a null Integer here throws NullPointerException on unboxing.
        return Files.walk((Path) o, ((Integer) o2).intValue(), (FileVisitOption[]) o3);
      case 4:
        return Files.getAttribute((Path) o, (String) o2, (LinkOption[]) o3);
      case 5:
        return Files.move((Path) o, (Path) o2, (CopyOption[]) o3);
      case 7:
        return Files.readAttributes((Path) o, (Class) o2, (LinkOption[]) o3);
      case 9:
        // Both name parts are Strings, and this overload creates the file in the default temporary
        // directory.
        return Files.createTempFile((String) o, (String) o2, (FileAttribute[]) o3);
      case 10:
        return Files.newBufferedWriter((Path) o, (Charset) o2, (OpenOption[]) o3);
      case 12:
        return Files.copy((Path) o, (Path) o2, (CopyOption[]) o3);
      case 19:
        return Files.write((Path) o, (Iterable) o2, (OpenOption[]) o3);
      case 20:
        return Files.newByteChannel((Path) o, (Set) o2, (FileAttribute[]) o3);
      case 22:
        return Files.createSymbolicLink((Path) o, (Path) o2, (FileAttribute[]) o3);
      case 28:
        return Files.readAttributes((Path) o, (String) o2, (LinkOption[]) o3);
      default:
        // Any code not listed above lands here, including codes that the other overloads handle.
        return Files.createTempDirectory((Path) o, (String) o2, (FileAttribute[]) o3);
    }
  }

  @Override
  public Object apply(Object o, Object o2, Object o3, Object o4) throws IOException {
    switch (operation) {
      case 11:
        // The boxed depth is auto-unboxed, so a null value throws NullPointerException.
        return Files.find((Path) o, (Integer) o2, (BiPredicate) o3, (FileVisitOption[]) o4);
      case 14:
        return Files.setAttribute((Path) o, (String) o2, o3, (LinkOption[]) o4);
      case 16:
        return Files.write((Path) o, (Iterable) o2, (Charset) o3, (OpenOption[]) o4);
      case 18:
        return Files.createTempFile((Path) o, (String) o2, (String) o3, (FileAttribute[]) o4);
      default:
        // Codes other than 11, 14, 16 and 18 land here and need o3 to be an Integer depth.
        return Files.walkFileTree((Path) o, (Set) o2, ((Integer) o3).intValue(), (FileVisitor) o4);
    }
  }

  @Override
  public Object apply(final Object t) throws IOException {
    switch (operation) {
      case 1:
        return Files.list((Path) t);
      case 3:
        return Files.readAllBytes((Path) t);
      case 6:
        return Files.readAllLines((Path) t);
      case 8:
        // The size comes back as a boxed Long. isHidden and deleteIfExists below return boxed
        // Booleans.
        return Files.size((Path) t);
      case 13:
        return Files.newBufferedReader((Path) t);
      case 15:
        return Files.readSymbolicLink((Path) t);
      case 17:
        // Returns null when no content type can be determined.
        return Files.probeContentType((Path) t);
      case 21:
        return Files.isHidden((Path) t);
      case 23:
        return Files.deleteIfExists((Path) t);
      case 25:
        return Files.getFileStore((Path) t);
      case 26:
        return Files.lines((Path) t);
      default:
        // This is the default for single-argument calls. The returned directory stream, like the
        // streams from list and lines, must be closed by the caller.
        return Files.newDirectoryStream((Path) t);
    }
  }
}
