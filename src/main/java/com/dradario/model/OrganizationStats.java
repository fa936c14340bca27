package com.dradario.model;

import uk.c_2;

/**
 * Per-organization call counts read from the 30-day keys.
 */
public class OrganizationStats {

    @c_2("id")
    public int organizationId;

    @c_2("calls_answered_30days")
    public int callsAnsweredLast30Days;

    @c_2("calls_total_30days")
    public int totalCallsLast30Days;
}
