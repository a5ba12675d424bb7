/*
 * Extends CollectionSizes; both constructors call super(0) and ignore their int argument.
 */
package collections;

public class ChainLinkOne extends CollectionSizes {
    public ChainLinkOne() {
        super(0);
    }

    public ChainLinkOne(int i) {
        super(0);
    }
}
