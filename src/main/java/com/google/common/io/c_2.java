/*
 * Permission supplier whose kind picks the result of get: 0 gives the owner-only read/write set
 * from b_2.u, 1 the set from the ads c_2.v, and any other kind throws IOException naming the
 * default file system. The static a always throws a DecodingException.
 */
package com.google.common.io;

import java.io.IOException;
import java.nio.file.FileSystems;
import java.nio.file.attribute.FileAttribute;
import java.nio.file.attribute.PosixFilePermissions;

/** Supplies file permissions; the value of {@link #a} selects which ones. */
public final class c_2 implements TempFileCreator.JavaNioCreator.PermissionSupplier {
  /**
   * Kind read by get; fixed at construction.
   */
  public final int a;

  public c_2(int kind) {
    a = kind;
  }

  /**
   * Always throws; the message is message followed directly by value, so "bad " and 7 give "bad
   * 7".
   */
  public static void a(int value, String message) throws BaseEncoding.DecodingException {
    String text = new StringBuilder(message).append(value).toString();
    throw new BaseEncoding.DecodingException(text);
  }

  @Override
  public FileAttribute<?> get() throws IOException {
    switch (a) {
      case 0:
        {
          // Reading the field makes sure JavaNioCreator is initialized.
          TempFileCreator.JavaNioCreator.PermissionSupplier supplier =
              TempFileCreator.JavaNioCreator.b;
          return PosixFilePermissions.asFileAttribute(b_2.u());
        }

      case 1:
        {
          TempFileCreator.JavaNioCreator.PermissionSupplier supplier =
              TempFileCreator.JavaNioCreator.b;
          return PosixFilePermissions.asFileAttribute(
              com.google.android.gms.internal.ads.c_2.v());
        }

      default:
        {
          TempFileCreator.JavaNioCreator.PermissionSupplier supplier =
              TempFileCreator.JavaNioCreator.b;
          throw new IOException("unrecognized FileSystem type " + FileSystems.getDefault());
        }
    }
  }
}
