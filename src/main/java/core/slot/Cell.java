/*
 * Holds a two-stage value guarded by one lock: each set moves the pending value into current and
 * stores the new one as pending, raising a filled flag that take lowers.
 */
package core.slot;

import core.value.ValueBase;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public class Cell<T extends ValueBase> implements Slot<T> {

    private T current;
    private T pending;

    /**
     * Reentrant, so set(msg, force) can call set(msg) while already holding it.
     */
    private final Lock lock = new ReentrantLock();

    /**
     * Raised by every set and lowered by take; pending itself is never cleared.
     */
    private boolean filled;

    public T get() {
        lock.lock();
        try {
            return current;
        } finally {
            lock.unlock();
        }
    }

    public T peek() {
        lock.lock();
        try {
            return pending;
        } finally {
            lock.unlock();
        }
    }

    // The previous pending value becomes the current one.
    void set(final T msg) {
        assert(msg.validate());

        lock.lock();
        try {
            // Example: after set(a) then set(b), get returns a while peek returns b.
            current = pending;
            pending = msg;
            filled = true;
        } finally {
            lock.unlock();
        }
    }

    // A filled cell keeps its value unless force is set.
    public void set(final T msg, boolean force) {
        lock.lock();
        try {
            // Without force, later values are dropped until take lowers filled.
            if (force || !filled) {
                set(msg);
            }
        } finally {
            lock.unlock();
        }
    }

    // Returns null if nothing was set since the last take.
    public T take() {
        lock.lock();
        try {
            if (!filled) {
                return null;
            }

            assert(pending.validate());
            filled = false;
            // Pending stays in place after take, so peek, last and isEmpty still see it.
            return pending;
        } finally {
            lock.unlock();
        }
    }

    public boolean isFilled() {
        lock.lock();
        try {
            return filled;
        } finally {
            lock.unlock();
        }
    }

    public T last() {
        lock.lock();
        try {
            return pending;
        } finally {
            lock.unlock();
        }
    }

    // True while nothing was ever set.
    public boolean isEmpty() {
        return last() == null;
    }
}
