package com.dradario.model;

import ll.a_2;

import uk.c_2;

public class MobileCallInvite {

    @c_2("id")
    public int id;

    @c_2("organization")
    public SparseOrganization organization;

    @c_2("call_state")
    public CallState callState;

    @c_2("is_active")
    public boolean isActive;

    /**
     * Boxed Integer so the id can stay null; read it through responderMobileCallId().
     */
    @c_2("responder_call_id")
    private Integer responderMobileCallId;

    public MobileCallInvite(Integer responderMobileCallId) {
        this.responderMobileCallId = responderMobileCallId;
    }

    public a_2 responderMobileCallId() {
        return a_2.f(this.responderMobileCallId);
    }
}
