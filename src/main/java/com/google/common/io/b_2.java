/*
 * Thin static wrappers over Android, java.nio and java.time calls: notification channel setup,
 * temp and nested directory creation, owner-only POSIX permissions, date formatting and UTC
 * conversion, a StrictMode check and an audio focus request.
 */
package com.google.common.io;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.os.StrictMode;

import java.io.IOException;
import java.nio.file.Path;
import java.nio.file.attribute.FileAttribute;
import java.nio.file.attribute.PosixFilePermission;
import java.nio.file.attribute.PosixFilePermissions;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.Set;

/** Static helpers that call platform APIs directly. */
public abstract class b_2 {
  /** Returns the owner-only read/write permission set. */
  public static Set<PosixFilePermission> u() {
    // The owner may read and write; group and others get no access.
    return PosixFilePermissions.fromString("rw-------");
  }

  public static void D(NotificationChannel notifChannel) {
    notifChannel.enableLights(true);
  }

  public static NotificationChannel b(NotificationManager notificationManager) {
    // Looks up the same channel id that c creates; the result is null when no channel with that id
    // exists.
    return notificationManager.getNotificationChannel("fcm_fallback_notification_channel");
  }

  public static NotificationChannel c(String name) {
    return new NotificationChannel(
        "fcm_fallback_notification_channel", name, NotificationManager.IMPORTANCE_DEFAULT);
  }

  /**
   * Formats only the date part, year then month then day, and drops the time of day.
   */
  public static String f(LocalDateTime date) {
    return date.format(DateTimeFormatter.ISO_LOCAL_DATE);
  }

  /**
   * A null prefix is allowed and lets the file system generate the name; the directory is created
   * inside destDir with the given attributes.
   */
  public static Path j(Path destDir, FileAttribute<?>[] attrs) throws IOException {
    return java.nio.file.Files.createTempDirectory(destDir, null, attrs);
  }

  public static OffsetDateTime q(Instant time) {
    return time.atOffset(ZoneOffset.UTC);
  }

  public static void A(StrictMode.ThreadPolicy.Builder builder) {
    builder.detectUnbufferedIo();
  }

  public static void B(Path path, FileAttribute<?>[] attrs) throws IOException {
    // Creates any missing parent directories and does not fail if path already exists as a
    // directory.
    java.nio.file.Files.createDirectories(path, attrs);
  }

  public static void w(NotificationChannel notifChannel) {
    notifChannel.enableVibration(true);
  }

  public static NotificationChannel d(String channelId, String channelName) {
    return new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_DEFAULT);
  }

  /**
   * The result code from requestAudioFocus is not returned, so callers cannot tell whether focus
   * was granted.
   */
  public static void z(AudioManager audioManager, AudioFocusRequest request) {
    audioManager.requestAudioFocus(request);
  }
}
