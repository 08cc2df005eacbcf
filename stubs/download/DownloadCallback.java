// Stand-in for an ad SDK's download callback under an invented name, which a VAST loader of
// app/banner/BannerCoroutine is given (what it reports is told nowhere).
package download;

public final class DownloadCallback {
    public final int kind;

    public DownloadCallback(int kind) {
        this.kind = kind;
    }
}
