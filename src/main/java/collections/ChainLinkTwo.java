/*
 * Extends ChainLinkOne; both constructors call super(0) and ignore their int argument.
 */
package collections;

public class ChainLinkTwo extends ChainLinkOne {
    public ChainLinkTwo() {
        super(0);
    }

    public ChainLinkTwo(int i) {
        super(0);
    }
}
