/*
 * Filters files in one of two ways, set by which constructor runs. The no-argument constructor
 * sets kind 0, which defers to p6_2$e.a. The FileCacheManager constructor sets kind 1, which
 * accepts only files whose extension is blank, such as "data" but not "data.bin".
 */
package app.dispatch;

import com.chartboost.sdk.impl.p6_2$e;

import java.io.File;
import java.io.FileFilter;

import app.mediacache.CacheConfig;
import app.mediacache.FileCacheManager;

import kotlin.io.FilesKt;
import kotlin.text.StringsKt;

public final class FileFilterDispatch implements FileFilter {

    public final int kind;

    public FileFilterDispatch() {
        this.kind = 0;
    }

    @Override
    public final boolean accept(File file) {
        switch (this.kind) {
            case 0:
                return p6_2$e.a(file);
            default: {
                CacheConfig config = FileCacheManager.config;
                return StringsKt.isBlank(FilesKt.getExtension(file));
            }
        }
    }

    public FileFilterDispatch(FileCacheManager fileCacheManager) {
        this.kind = 1;
    }
}
