// Stand-in for the BidMachine SDK's file helpers under an invented name (the SDK's core is not
// here): a folder's clean-up deletes what it holds.
package files;

import java.io.File;

import kotlin.io.FilesKt;

public final class FileUtilsKt {
    private FileUtilsKt() {
    }

    public static void cleanUp(File folder) {
        File[] files = folder.listFiles();
        if (files != null) {
            for (File file : files) {
                FilesKt.deleteRecursively(file);
            }
        }
    }
}
