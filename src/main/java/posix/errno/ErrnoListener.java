/*
 * Callbacks for error-code events; only onChange receives the code itself.
 */
package posix.errno;

public interface ErrnoListener {
    void onReset();

    void onError();

    void onUpdate();

    void onRelease();

    void onChange(int errno);
}
