/*
 * Organization id and type for a membership. isDradaRioVolunteers calls equals on
 * organizationType, so that field must be set before it is called.
 */
package com.dradario.model;

public class OrganizationMembership {

    public int organizationId;

    public OrganizationType organizationType;

    public boolean isDradaRioVolunteers() {
        return organizationType.equals(OrganizationType.VOLUNTEERS);
    }
}
