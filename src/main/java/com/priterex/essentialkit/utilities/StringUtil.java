package com.priterex.essentialkit.utilities;

public class StringUtil
{
    public static boolean isNullOrEmpty(String value)
    {
        return value == null || value.isEmpty();
    }

    /**
     * "icons/Star-1.png" gives "Star-1": the last path part without its extension.
     */
    public static String getFileNameWithoutExtension(String path)
    {
        String fileName = path.substring(path.lastIndexOf('/') + 1);
        int dot = fileName.lastIndexOf('.');
        return dot > 0 ? fileName.substring(0, dot) : fileName;
    }
}
