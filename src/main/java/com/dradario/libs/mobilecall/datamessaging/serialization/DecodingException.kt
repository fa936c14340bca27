/*
 * Reports a failed decode as an IOException naming the message and the error text.
 */
package com.dradario.libs.mobilecall.datamessaging.serialization

import java.io.IOException

class DecodingException(messageName: String, error: String?) : IOException("Failed to decode data for $messageName with error: $error")
