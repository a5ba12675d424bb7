package util.selftype;

/**
 * Self-referential type bound.
 *
 * @param <T> the implementing type.
 */
public interface SelfTyped<T extends SelfTyped<T>> {}
