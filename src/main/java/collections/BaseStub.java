/*
 * An empty base class; both constructors do nothing, and the int argument is ignored.
 */
package collections;

public class BaseStub {
    public BaseStub() {
    }

    public BaseStub(int i) {
    }
}
