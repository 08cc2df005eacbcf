package ad.process;

/**
 * The payload that an ad's click carries to the view that resolves it.
 */
public final class AdPayload {
    public final String data;

    public AdPayload(String data) {
        this.data = data;
    }
}
