/*
 * Extends ScreenState; both constructors call super(0) and ignore their int argument.
 */
package collections;

public class ChainLinkThree extends ScreenState {
    public ChainLinkThree() {
        super(0);
    }

    public ChainLinkThree(int i) {
        super(0);
    }
}
