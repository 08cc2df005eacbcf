package ad.internal;

/**
 * config always starts as the default action of InvokeResult.kt and is final.
 */
public final class ConfigHolder {
    public final kotlin.jvm.functions.Function0 config;
    public ConfigHolder() {
        kotlin.jvm.functions.Function0 defaultConfig;
        defaultConfig = InvokeResultKt.getDefaultAction();
        this.config = defaultConfig;
    }
}
