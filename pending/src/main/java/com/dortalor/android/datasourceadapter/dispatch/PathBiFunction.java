/*
 * Routes twenty-five two-argument calls, mostly on java.nio.file.Files, through one IOBiFunction
 * chosen by the operation code set at construction. apply casts both arguments to the types the
 * chosen call needs and returns the result as an Object, so callers cast it back. Arguments of the
 * wrong type throw ClassCastException. Any code below 0 or above 23 reaches the default branch.
 */
package com.dortalor.android.datasourceadapter.dispatch;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.Charset;
import java.nio.file.DirectoryStream;
import java.nio.file.FileVisitOption;
import java.nio.file.FileVisitor;
import java.nio.file.Files;
import java.nio.file.LinkOption;
import java.nio.file.OpenOption;
import java.nio.file.Path;
import java.nio.file.attribute.FileAttribute;
import java.nio.file.attribute.FileTime;
import java.nio.file.attribute.UserPrincipal;
import java.util.Set;

import org.apache.commons.io.FileUtils;
import org.apache.commons.io.function.IOBiFunction;

public final class PathBiFunction implements IOBiFunction {

  /**
   * Selects the branch in apply and stays fixed for the instance's lifetime.
   */
  public final int operation;

  public PathBiFunction(int operation) {
    this.operation = operation;
  }

  @Override
  public final Object apply(Object o, Object o1) throws IOException {
    switch (operation) {
      case 0:
        return Files.setOwner((Path) o, (UserPrincipal) o1);
      case 1:
        return Files.createDirectories((Path) o, (FileAttribute[]) o1);
      case 2:
        return Files.createLink((Path) o, (Path) o1);
      case 3:
        // Returns the number of bytes copied as a boxed Long. The output stream stays open for the
        // caller to manage.
        return Files.copy((Path) o, (OutputStream) o1);
      case 4:
        return Files.newBufferedReader((Path) o, (Charset) o1);
      case 5:
        // Directory streams, line streams, channels, readers and writers from this switch hold
        // open resources that the caller must close.
        return Files.newDirectoryStream((Path) o, (DirectoryStream.Filter) o1);
      case 6:
        return Files.getPosixFilePermissions((Path) o, (LinkOption[]) o1);
      case 7:
        return Files.newDirectoryStream((Path) o, (String) o1);
      case 8:
        return Files.setLastModifiedTime((Path) o, (FileTime) o1);
      case 9:
        return Files.getOwner((Path) o, (LinkOption[]) o1);
      case 10:
        return Files.readAllLines((Path) o, (Charset) o1);
      case 11:
        return Files.lines((Path) o, (Charset) o1);
      case 12:
        return Files.newByteChannel((Path) o, (OpenOption[]) o1);
      case 13:
        return Files.createDirectory((Path) o, (FileAttribute[]) o1);
      case 14:
        return Files.setPosixFilePermissions((Path) o, (Set) o1);
      case 15:
        return Files.createFile((Path) o, (FileAttribute[]) o1);
      case 16:
        return Files.newInputStream((Path) o, (OpenOption[]) o1);
      case 17:
        return Files.walk((Path) o, (FileVisitOption[]) o1);
      case 18:
        // Here the first argument is a prefix String rather than a Path.
        return Files.createTempDirectory((String) o, (FileAttribute[]) o1);
      case 19:
        // Primitive results such as this boolean come back autoboxed.
        return Files.isSameFile((Path) o, (Path) o1);
      case 20:
        return Files.getLastModifiedTime((Path) o, (LinkOption[]) o1);
      case 21:
        return Files.newBufferedWriter((Path) o, (OpenOption[]) o1);
      case 22:
        return Files.newOutputStream((Path) o, (OpenOption[]) o1);
      case 23:
        return Files.walkFileTree((Path) o, (FileVisitor) o1);
      default:
        return FileUtils.k((Path) o, (IOException) o1);
    }
  }
}
