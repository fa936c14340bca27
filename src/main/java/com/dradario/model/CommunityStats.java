/*
 * Holds three community counters decoded from JSON, with equals and hashCode based on the values
 * of all three.
 */
package com.dradario.model;

import com.google.gson.annotations.SerializedName;

public class CommunityStats {

    @SerializedName("bvi_users")
    public int BVIUserCount;

    @SerializedName("volunteer_users")
    public int volunteerUserCount;

    @SerializedName("mobile_calls")
    public int mobileCallsCount;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass comparison makes an instance of any subclass unequal to a plain
        // CommunityStats.
        if (o == null || getClass() != o.getClass()) return false;
        CommunityStats other = (CommunityStats)o;
        return BVIUserCount == other.BVIUserCount && volunteerUserCount == other.volunteerUserCount &&
                mobileCallsCount == other.mobileCallsCount;
    }

    @Override
    public int hashCode() {
        // Uses the usual 31-multiplier combination, e.g. counts 1, 2 and 3 give (1*31+2)*31+3 =
        // 1026, and int overflow wraps silently.
        int result = BVIUserCount;
        result = 31 * result + volunteerUserCount;
        result = 31 * result + mobileCallsCount;
        return result;
    }

    @Override
    public String toString() {
        return "CommunityStats: " + BVIUserCount + " BVI's, " + volunteerUserCount +" volunteers, " + mobileCallsCount + " mobile calls";
    }
}
