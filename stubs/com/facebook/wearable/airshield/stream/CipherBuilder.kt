// Stand-in for the airshield stream library (native in the original, not served): the settings of a stream cipher; only made here.
package com.facebook.wearable.airshield.stream

class CipherBuilder
