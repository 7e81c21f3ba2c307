/*
 * Abstract decoder whose reset and finish steps are exposed as ready-made Runnable hooks that call
 * subclass callbacks; the error code and buffer size go straight to BaseDecoder.
 */
package app.decode;

import core.errors.ErrorCode;
import decode.BaseDecoder;

public abstract class AbstractDecoder extends BaseDecoder {
    /**
     * Created once per instance, so the same hook object can be passed around and reused.
     */
    protected final Runnable resetHook = new Runnable() {
        @Override
        public void run() {
            onReset();
        }
    };

    protected final Runnable finishHook = new Runnable() {
        @Override
        public void run() {
            onFinish();
        }
    };

    protected AbstractDecoder(ErrorCode errno, int bufsize) {
        super(errno, bufsize);
    }

    abstract protected void onReset();

    abstract protected void onFinish();
}
