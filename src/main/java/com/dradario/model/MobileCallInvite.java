/*
 * Call invite decoded from JSON. The responder call id is a boxed Integer so that a null value
 * stays distinct, and responderMobileCallId wraps it in an Optional.
 */
package com.dradario.model;

import com.google.common.base.Optional;

import com.google.gson.annotations.SerializedName;

public class MobileCallInvite {

    @SerializedName("id")
    public int id;

    @SerializedName("organization")
    public SparseOrganization organization;

    @SerializedName("call_state")
    public CallState callState;

    @SerializedName("is_active")
    public boolean isActive;

    @SerializedName("responder_call_id")
    private Integer responderMobileCallId;

    /**
     * Sets only the responder id; the other fields keep their defaults of 0, false or null.
     */
    public MobileCallInvite(Integer responderMobileCallId) {
        this.responderMobileCallId = responderMobileCallId;
    }

    public Optional<Integer> responderMobileCallId() {
        return Optional.fromNullable(this.responderMobileCallId);
    }
}
