// Stand-in for a Meta-internal compiler-plugin base class (not served): an empty open superclass of data classes.
package com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass

abstract class DataClassSuper
