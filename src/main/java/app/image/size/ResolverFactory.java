package app.image.size;

/**
 * Creates {@link Resolver}s for a given size.
 */
public abstract class ResolverFactory {
    public ResolverFactory() {
    }

    /**
     * Every call builds a new FixedSizeResolver around the given size.
     */
    public static final Resolver wrap(Size size) {
        return new FixedSizeResolver(size);
    }
}
