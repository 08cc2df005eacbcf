package com.priterex.essentialkit.appupdater;

public class PromptUpdateOptions
{
    /**
     * Title and message are shown only by the alert that opens the store page.
     */
    public String title;
    public String message;
    public boolean isForceUpdate;
    public boolean allowInstallationIfDownloaded;

    public PromptUpdateOptions(String title, String message, boolean isForceUpdate, boolean allowInstallationIfDownloaded)
    {
        this.title = title;
        this.message = message;
        this.isForceUpdate = isForceUpdate;
        this.allowInstallationIfDownloaded = allowInstallationIfDownloaded;
    }
}
