/*
 * Callbacks for start, stop, error and close, plus handling a session on an IoThread.
 */
package core.tunnel;

public interface Tunnel {
    void onStart();

    void onStop();

    void onError();

    void handle(IoThread ioThread, Session session);

    void onClose();
}
