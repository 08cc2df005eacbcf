package com.priterex.essentialkit.utilities.common;

/**
 * An error for the game: a feature's error code and a description.
 */
public class ErrorInfo
{
    public final Enum<?> code;
    public final String description;

    public ErrorInfo(Enum<?> code, String description)
    {
        this.code = code;
        this.description = description;
    }

    @Override
    public String toString()
    {
        return "[code=" + code + ", description=" + description + "]";
    }
}
