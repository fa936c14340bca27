package com.dradario.libs.telecom

import android.telecom.Connection
import app.session2.activeConnection

/**
 * The telecom connection of the call in progress (the one BMEConnectionService made active).
 */
fun getActiveConnection(): Connection = activeConnection
