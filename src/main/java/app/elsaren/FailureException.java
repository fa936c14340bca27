/*
 * A final Throwable subclass with no members, extending Throwable directly.
 */
package app.elsaren;

public final class FailureException extends Throwable {
}
