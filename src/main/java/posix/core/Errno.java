/*
 * Keeps one error code per thread; all instances share the same static thread-local slot, so which
 * instance is used never matters.
 */
package posix.core;

public final class Errno {
    // Last error code of the current thread, 0 until set.
    private static final ThreadLocal<Integer> errno = new ThreadLocal<Integer>() {
        protected Integer defaultValue() {
            return 0;
        }

        @Override
        protected Integer initialValue() {
            return defaultValue();
        }
    };

    public int getErrno() {
        return errno.get();
    }

    /**
     * Changes only the calling thread's value; other threads keep theirs.
     */
    public void setErrno(int errno) {
        Errno.errno.set(errno);
    }

    public boolean is(int errno) {
        return getErrno() == errno;
    }

    @Override
    public String toString() {
        return "Errno[" + getErrno() + "]";
    }

}
