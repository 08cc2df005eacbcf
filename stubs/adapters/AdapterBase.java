// Stand-in for the BidMachine SDK's mediation API (the SDK's core is not here), under the name
// that the GAM adapter uses: a network adapter that the waterfall asks
// for ads: it starts its SDK, says whether it is configured and which version it is, and makes
// an ad for a format (null for a format it can't serve).
package adapters;
import android.content.Context;

import adrequest.AdRequestContext;

import adsettings.AdSettings;

import io.bidmachine.AdsFormat;
import io.bidmachine.protobuf.Waterfall;

import mediation.AdInstance;
import mediation.AdLoadParams;

import versioning.AdVersion;

public abstract class AdapterBase {
    public final int priority;
    public final AdVersion adapterVersion;

    public AdapterBase(int priority, AdVersion adapterVersion) {
        this.priority = priority;
        this.adapterVersion = adapterVersion;
    }

    public abstract AdInstance createAdapter(AdRequestContext request, AdLoadParams loadParams, AdsFormat format, Waterfall.Configuration.AdUnit adUnit, AdSettings settings);

    public abstract void initialize(Context context);

    public abstract boolean isConfigured(Context context);

    public abstract AdVersion getVersion();
}
