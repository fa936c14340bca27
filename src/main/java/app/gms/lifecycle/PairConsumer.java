/*
 * Declares an action that takes two objects together and returns nothing.
 */
package app.gms.lifecycle;

public interface PairConsumer {
    void accept(Object first, Object second);
}
