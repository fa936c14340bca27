// Facade: minified Guava GwtFuturesCatchingSpecialization, the (empty) base class of Futures.
package com.google.common.util.concurrent;

public abstract class d_2 {
}
