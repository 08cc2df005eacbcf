// Stand-in for the BidMachine SDK's targeting parameters (the SDK's core is not here): what the
// publisher tells of the user, as the request builders read it.
package io.bidmachine;

import android.location.Location;

import java.util.List;

public class TargetingParams {
    public enum Gender {
        Female("F"),
        Male("M"),
        Omitted("O");

        public final String code;

        Gender(String code) {
            this.code = code;
        }
    }

    public static final class ExternalUserId {
        private final String sourceId;
        private final String value;

        public ExternalUserId(String sourceId, String value) {
            this.sourceId = sourceId;
            this.value = value;
        }

        public String getSourceId() {
            return sourceId;
        }

        public String getValue() {
            return value;
        }
    }

    public static final class Data {
        public String userId;
        public List<ExternalUserId> externalUserIdList;
        public Integer birthdayYear;
        public Gender gender;
        public List<String> keywords;
        public String city;
        public String zip;
        public Location deviceLocation;
    }

    public final Data data = new Data();
}
