// Stand-in for a Meta-internal compiler-plugin annotation argument (not served): whether a generated member is kept.
package com.facebook.kotlin.compilerplugins.dataclassgenerate.annotation

enum class Mode {
  KEEP,
  OMIT,
}
