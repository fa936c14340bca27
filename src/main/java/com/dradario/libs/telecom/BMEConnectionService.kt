/*
 * Handles outgoing calls placed through the Android telecom framework. Each request gets a new
 * connection, which becomes the shared active connection and is marked active at once. The call
 * screen is then launched with identifiers read from the request's address URI. A failed outgoing
 * request is only logged.
 */
package com.dradario.libs.telecom

import android.content.Intent
import android.telecom.Connection
import android.telecom.ConnectionRequest
import android.telecom.ConnectionService
import android.telecom.PhoneAccountHandle
import com.dradario.ui.bvi.BVICallActivity
import app.session2.activeConnection
import app.session2.createConnection
import logging.Logger

class BMEConnectionService : ConnectionService() {

    override fun onCreateOutgoingConnection(
        connectionManagerPhoneAccount: PhoneAccountHandle?,
        request: ConnectionRequest
    ): Connection {
        val newConnection = createConnection()
        activeConnection = newConnection
        newConnection.setActive()

        val organizationIdString =
            request.address.getQueryParameter("organizationId")
        // toInt throws NumberFormatException for a present but non-numeric value such as
        // organizationId=abc, which aborts connection creation; an absent parameter just yields
        // null.
        val organizationId = organizationIdString?.toInt()

        val chatSessionIdString =
            request.address.getQueryParameter("chatSessionId")
        val sessionId = chatSessionIdString?.toInt()

        val callContext =
            request.address.getQueryParameter("callContext")

        val intent = Intent(this, BVICallActivity::class.java)
        // The service is not an activity, so the call screen has to start in a new task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

        // Each extra is added only when its parameter was present, so the activity sees a missing
        // key instead of a placeholder value.
        if (organizationId != null) {
            intent.putExtra("com.dradario.intent_organization_id", organizationId)
        }
        if (sessionId != null) {
            intent.putExtra("com.dradario.intent_chat_session_id", sessionId)
        }
        if (callContext != null) {
            intent.putExtra("com.dradario.intent_call_context", callContext)
        }
        startActivity(intent)

        return newConnection
    }

    override fun onCreateOutgoingConnectionFailed(
        connectionManagerPhoneAccount: PhoneAccountHandle?,
        request: ConnectionRequest?
    ) {
        Logger.shared.log("Outgoing call failed")
    }
}
