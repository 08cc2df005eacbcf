package ad.internal;

/**
 * config always starts as InvokeResult.DEFAULT and is final.
 */
public final class ConfigHolder {
    public final rm.Function0 config;
    public ConfigHolder() {
        rm.Function0 defaultConfig;
        defaultConfig = InvokeResult.DEFAULT;
        this.config = defaultConfig;
    }
}
