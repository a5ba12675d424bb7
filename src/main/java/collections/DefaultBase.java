/*
 * Extends ChainBase; both constructors call super(0) and ignore their argument.
 */
package collections;

public class DefaultBase extends ChainBase {
    public DefaultBase() {
        super(0);
    }

    public DefaultBase(int i) {
        super(0);
    }
}
