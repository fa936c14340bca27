// Stand-in for the DataX library (native in the original, not served): an exception carrying a protocol status.
package com.facebook.wearable.datax

class ProtocolException(val error: Error) : Exception("DataX protocol error: $error")
