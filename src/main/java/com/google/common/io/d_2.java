package com.google.common.io;

import java.io.IOException;
import java.nio.file.attribute.FileAttribute;

/** Supplies a fixed attribute, or fails with a stored cause; {@link #a} selects which. */
public final class d_2 implements TempFileCreator.JavaNioCreator.PermissionSupplier {
  /**
   * 0 returns b as the attribute; any other value treats b as the IOException cause.
   */
  public final int a;

  public final Object b;

  public d_2(Object value, int kind) {
    a = kind;
    b = value;
  }

  @Override
  public final FileAttribute<?> get() throws IOException {
    switch (a) {
      case 0:
        {
          // The cast comes first, so a b of the wrong type fails before the initialization read.
          FileAttribute<?> attribute = (FileAttribute<?>) b;
          // Reading the field makes sure JavaNioCreator is initialized.
          TempFileCreator.JavaNioCreator.PermissionSupplier supplier =
              TempFileCreator.JavaNioCreator.b;
          return attribute;
        }

      default:
        {
          IOException cause = (IOException) b;
          TempFileCreator.JavaNioCreator.PermissionSupplier supplier =
              TempFileCreator.JavaNioCreator.b;
          // Every call throws a new exception, keeping the stored cause in the chain.
          throw new IOException("Could not find user", cause);
        }
    }
  }
}
