package app.error;

import org.apache.thrift.transport.TTransportException;

/**
 * Extends TTransportException, so instanceof checks and catch blocks for TTransportException also match this type.
 */
public class WptException extends TTransportException {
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
