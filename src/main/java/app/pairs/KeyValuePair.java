/*
 * Pair whose two elements are both strings, fixed at construction.
 */
package app.pairs;

import androidx.core.util.Pair;

public final class KeyValuePair extends Pair {
    public KeyValuePair(String left, String right) {
        super(left, right);
    }
}
