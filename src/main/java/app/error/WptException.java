package app.error;

import m.a.b.p.f_2;

/**
 * Extends f_2, so instanceof checks and catch blocks for f_2 also match this type.
 */
public class WptException extends f_2 {
    public WptException(int code) {
        super(code);
    }

    public WptException(int code, String message) {
        super(code, message);
    }

    public WptException(int code, Throwable cause) {
        super(code, cause);
    }
}
