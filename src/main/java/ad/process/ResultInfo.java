package ad.process;

/**
 * The result that an ad result step reports to the form's listener.
 */
public final class ResultInfo {
    public final String value;

    public ResultInfo(String value) {
        this.value = value;
    }
}
