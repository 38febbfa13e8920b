/*
 * Stand-in for the discovery SDK's handler failure (common.exception.HandlerException; not served
 * here): a callback could not be reached or handled; it keeps the transport's error type.
 */
package common.exception;

import org.apache.thrift.transport.TTransportException;

public class HandlerException extends TTransportException {
    public HandlerException(int type, String message, Throwable cause) {
        super(type, message, cause);
    }
}
