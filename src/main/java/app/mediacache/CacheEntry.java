package app.mediacache;

import java.io.File;
import java.util.Date;

/**
 * What the media cache records of one file: its URL, size, last access, lifetimes (Kotlin
 * Durations) and dates. Kept in CacheHolderStore and in a metadata file beside the file.
 */
public final class CacheEntry {
    public final File file;
    public final String url;
    public final long size;
    public final long lastAccess;
    public final long ttl;
    public final long staleTtl;
    public final Date created;
    public final Date modified;

    public CacheEntry(File file, String url, long size, long lastAccess, long ttl, long staleTtl, Date created, Date modified) {
        this.file = file;
        this.url = url;
        this.size = size;
        this.lastAccess = lastAccess;
        this.ttl = ttl;
        this.staleTtl = staleTtl;
        this.created = created;
        this.modified = modified;
    }
}
