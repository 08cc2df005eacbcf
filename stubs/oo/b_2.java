// Stand-in for Okio's zip file helpers (internal to the library, under an obfuscated name), which
// io/bidmachine/DispatchingFunction0 (kind 13) reads a jar's central directory with: a number in
// hex, one central directory entry and the index of the entries by path.
package oo;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okio.BufferedSource;
import okio.Path;

public final class b_2 {
    private b_2() {
    }

    public static String c(int value) {
        return "0x" + Integer.toHexString(value);
    }

    public static f_2 d(BufferedSource source) throws IOException {
        int signature = source.readIntLe();
        if (signature != 33639248) {
            throw new IOException("bad zip: expected " + c(33639248) + " but was " + c(signature));
        }
        // Versions, flags, method, time, date, CRC and the two sizes.
        source.skip(24L);
        int nameSize = source.readShortLe() & 0xffff;
        int extraSize = source.readShortLe() & 0xffff;
        int commentSize = source.readShortLe() & 0xffff;
        // Disk number and attributes.
        source.skip(8L);
        long offset = source.readIntLe() & 0xffffffffL;
        String name = source.readUtf8(nameSize);
        source.skip(extraSize + commentSize);
        return new f_2(e_2.e.resolve(name), offset);
    }

    public static Map<Path, f_2> b(List<f_2> entries) {
        Map<Path, f_2> index = new LinkedHashMap<>();
        for (f_2 entry : entries) {
            index.put(entry.a, entry);
        }
        return index;
    }
}
