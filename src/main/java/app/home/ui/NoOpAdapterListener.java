package app.home.ui;

/**
 * Stateless shared listener. Use INSTANCE rather than new instances.
 */
public final class NoOpAdapterListener implements e.a.a.a.a.k.a {
    public static final NoOpAdapterListener INSTANCE = new NoOpAdapterListener();
}
