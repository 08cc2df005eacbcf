// Stand-in for the BidMachine SDK (its core is not here): a download's result under an invented
// name: the error of a failed download.
package ads.download;

public class DownloadResult {
    public final Throwable error;

    public DownloadResult(Throwable error) {
        this.error = error;
    }
}
