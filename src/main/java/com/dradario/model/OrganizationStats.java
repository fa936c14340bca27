/*
 * Per-organization call counts for the last 30 days, mapped from JSON keys that differ from the
 * field names.
 */
package com.dradario.model;

import com.google.gson.annotations.SerializedName;

public class OrganizationStats {

    @SerializedName("id")
    public int organizationId;

    @SerializedName("calls_answered_30days")
    public int callsAnsweredLast30Days;

    @SerializedName("calls_total_30days")
    public int totalCallsLast30Days;
}
