package unnamed;

/** What a Builder takes. */
public interface BuildInput {}
