/*
 * Abstract decoder base with an error code and a buffer size that are fixed at construction. It
 * also keeps a mode, a current code, a fallback code and a filled flag, all of which subclasses
 * set through initCodes. init records the mode, then calls one of two subclass hooks, fillBuffer
 * or prepare, depending on its flag.
 */
package decode;

import core.errors.ErrorCode;

public abstract class BaseDecoder {

    protected final int defaultMode = 0;

    protected final ErrorCode errno;
    protected final int bufsize;

    protected int mode;
    protected ErrorCode code;
    protected ErrorCode fallback;
    protected boolean filled;

    protected BaseDecoder(ErrorCode errno, int bufsize) {
        this.errno = errno;
        this.bufsize = bufsize;
    }

    // Sets the mode, then fills the buffer when fill is set, else prepares it.
    protected void init(int mode, boolean fill) {
        this.mode = mode;
        if (fill) {
            fillBuffer();
        } else {
            prepare();
        }
    }

    protected void initCodes(ErrorCode code, ErrorCode fallback, int mode, boolean filled) {
        this.code = code;
        this.fallback = fallback;
        this.mode = mode;
        this.filled = filled;
    }

    protected abstract void prepare();

    protected abstract void fillBuffer();
}
