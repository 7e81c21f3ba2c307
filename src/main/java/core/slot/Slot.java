/*
 * Declares a slot offering conditional or forced set, take, reads.
 */
package core.slot;

public interface Slot<T> {

    void set(T msg, boolean force);

    T get();

    boolean isEmpty();

    boolean isFilled();

    T take();

    T last();
}
