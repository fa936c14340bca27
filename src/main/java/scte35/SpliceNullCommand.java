package scte35;

/**
 * Represents a splice null command: it carries no data.
 */
public final class SpliceNullCommand extends SpliceCommand {
}
