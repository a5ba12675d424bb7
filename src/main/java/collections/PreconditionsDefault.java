/*
 * Extends CollectionPreconditions; both constructors call super(0) and ignore their argument.
 */
package collections;

public class PreconditionsDefault extends CollectionPreconditions {
    public PreconditionsDefault() {
        super(0);
    }

    public PreconditionsDefault(int i) {
        super(0);
    }
}
