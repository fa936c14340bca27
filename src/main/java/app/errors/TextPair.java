/*
 * Exposes a pair of strings, read as left and right.
 */
package app.errors;

public interface TextPair {
    String getLeft();
    String getRight();
}
