// Stand-in for the Pangle ad SDK's base view contract (an ad network; no registry here serves the
// SDK), which app.listener.NativeAdView extends. No caller uses a member of its own.
package base;

public interface BaseView {
}
