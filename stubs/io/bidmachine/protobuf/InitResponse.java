// Stand-in for the BidMachine SDK's generated protobuf message (the SDK's core is not here): the
// server's init response, with the ad networks that it names in order and the settings that the
// SDK core applies (auction endpoint, tracked events, timeouts, token and cache settings, extras,
// restriction mode).
package io.bidmachine.protobuf;

import com.google.protobuf.Struct;

import io.bidmachine.TrackEventType;
import io.bidmachine.protobuf.sdk.RestrictionMode;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * An unset restriction mode reads as UNRECOGNIZED in this stub, while a generated message reads an
 * unset enum as its zero-numbered constant.
 */
public final class InitResponse {
    private final List<AdNetwork> adNetworks;
    private final Builder values;

    private InitResponse(List<AdNetwork> adNetworks, Builder values) {
        this.adNetworks = adNetworks;
        this.values = values;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public List<AdNetwork> getAdNetworksList() {
        return adNetworks;
    }

    public String getEndpoint() {
        return values.endpoint;
    }

    public List<Event> getEventList() {
        return Collections.unmodifiableList(values.events);
    }

    public AdExtension.EventConfiguration getEventConfiguration() {
        return values.eventConfiguration;
    }

    public long getSessionResetAfter() {
        return values.sessionResetAfter;
    }

    public int getAdRequestTmax() {
        return values.adRequestTmax;
    }

    public int getAdNetworksLoadingTimeout() {
        return values.adNetworksLoadingTimeout;
    }

    public boolean getShowWithoutInternet() {
        return values.showWithoutInternet;
    }

    public List<TokenConfiguration> getTokenConfigurationsList() {
        return Collections.unmodifiableList(values.tokenConfigurations);
    }

    public Map<String, AdCachePlacementControl> getAdCachePlacementControlMap() {
        return Collections.unmodifiableMap(values.adCachePlacementControls);
    }

    public Extras getExtras() {
        return new Extras(values.internal);
    }

    public RestrictionMode getRestrictionMode() {
        return values.restrictionMode;
    }

    /** An event that the SDK tracks, with the URL that it reports to. */
    public static final class Event {
        private final TrackEventType type;
        private final String url;

        public Event(TrackEventType type, String url) {
            this.type = type;
            this.url = url;
        }

        public TrackEventType getType() {
            return type;
        }

        public String getUrl() {
            return url;
        }
    }

    /** The settings of a bidding token for one ad format, named as the server names it. */
    public static final class TokenConfiguration {
        private final String type;

        public TokenConfiguration(String type) {
            this.type = type;
        }

        public String getType() {
            return type;
        }
    }

    public static final class Extras {
        private final Struct internal;

        Extras(Struct internal) {
            this.internal = internal;
        }

        public Struct getInternal() {
            return internal;
        }
    }

    public static final class Builder {
        private final List<AdNetwork> adNetworks = new ArrayList<>();
        private String endpoint = "";
        private final List<Event> events = new ArrayList<>();
        /**
         * Nothing in this stub's builder sets the event configuration, the session reset time or
         * the networks' loading timeout, so a built response always reads them as the default
         * configuration, 0 and 0.
         */
        private AdExtension.EventConfiguration eventConfiguration = AdExtension.EventConfiguration.getDefaultInstance();
        private long sessionResetAfter;
        private int adRequestTmax;
        private int adNetworksLoadingTimeout;
        private boolean showWithoutInternet;
        private final List<TokenConfiguration> tokenConfigurations = new ArrayList<>();
        private final Map<String, AdCachePlacementControl> adCachePlacementControls = new HashMap<>();
        private Struct internal = Struct.getDefaultInstance();
        private RestrictionMode restrictionMode = RestrictionMode.UNRECOGNIZED;

        public Builder addAdNetworks(AdNetwork adNetwork) {
            adNetworks.add(adNetwork);
            return this;
        }

        public Builder setEndpoint(String endpoint) {
            this.endpoint = endpoint;
            return this;
        }

        public Builder addEvent(Event event) {
            events.add(event);
            return this;
        }

        public Builder setAdRequestTmax(int adRequestTmax) {
            this.adRequestTmax = adRequestTmax;
            return this;
        }

        public Builder setShowWithoutInternet(boolean showWithoutInternet) {
            this.showWithoutInternet = showWithoutInternet;
            return this;
        }

        public Builder addTokenConfigurations(TokenConfiguration configuration) {
            tokenConfigurations.add(configuration);
            return this;
        }

        public Builder putAdCachePlacementControl(String placement, AdCachePlacementControl control) {
            adCachePlacementControls.put(placement, control);
            return this;
        }

        public Builder setInternal(Struct internal) {
            this.internal = internal;
            return this;
        }

        public Builder setRestrictionMode(RestrictionMode restrictionMode) {
            this.restrictionMode = restrictionMode;
            return this;
        }

        public InitResponse build() {
            // Only the network list is copied; every other getter reads through this builder, so a
            // setter called on it after build changes the built response, unlike a generated
            // message.
            return new InitResponse(Collections.unmodifiableList(new ArrayList<>(adNetworks)), this);
        }
    }
}
