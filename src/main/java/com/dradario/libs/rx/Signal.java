package com.dradario.libs.rx;

/** An event that carries nothing but the fact that it happened. */
public enum Signal {
    INSTANCE
}
