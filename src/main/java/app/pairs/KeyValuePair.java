package app.pairs;

import n7.b_2;

/**
 * Both sides of the pair are strings, passed to the superclass left first.
 */
public final class KeyValuePair extends b_2 {
    public KeyValuePair(String left, String right) {
        super(left, right);
    }
}
