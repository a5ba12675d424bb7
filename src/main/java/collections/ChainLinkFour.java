/*
 * Extends ChainLinkThree; both constructors call super(0) and ignore their int argument.
 */
package collections;

public class ChainLinkFour extends ChainLinkThree {
    public ChainLinkFour() {
        super(0);
    }

    public ChainLinkFour(int i) {
        super(0);
    }
}
