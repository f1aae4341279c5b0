package unnamed;

/** What a Builder gives. */
public interface BuildResult {}
