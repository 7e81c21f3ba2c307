/*
 * A BaseDecoder that initialises itself in defaultMode when constructed and throws
 * UnsupportedOperationException from its prepare step.
 */
package decode.buffer;

import decode.BaseDecoder;

import core.errors.ErrorCode;

public class DecodeBuffer extends BaseDecoder {

    public DecodeBuffer(final ErrorCode errno, final int bufsize) {
        super(errno, bufsize);
        init(defaultMode, true);
    }

    @Override
    protected void prepare() {
        throw new UnsupportedOperationException();
    }

    @Override
    protected void fillBuffer() {
        // Fills the buffer by resetting the codes to the default and fallback pair in defaultMode.
        initCodes(ErrorCode.defaultCode(),
                ErrorCode.fallbackCode(),
                defaultMode, true);
    }

}
