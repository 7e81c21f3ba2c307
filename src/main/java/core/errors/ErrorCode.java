/*
 * Two codes, with static getters that return DEFAULT and FALLBACK respectively.
 */
package core.errors;

public enum ErrorCode {
    DEFAULT,
    FALLBACK;

    public static ErrorCode defaultCode() {
        return DEFAULT;
    }

    public static ErrorCode fallbackCode() {
        return FALLBACK;
    }
}
