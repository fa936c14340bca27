package views;

/**
 * The same lookups as ViewFinder, under the name that part of the view-binding classes use.
 */
public class ViewLookup extends ViewFinder {
}
