/*
 * Stand-in for the discovery SDK's explorer failure (app.connect.core.util.ExplorerException; not
 * served here): an explorer could not start.
 */
package app.connect.core.util;

public class ExplorerException extends Exception {
    public ExplorerException(String message, Throwable cause) {
        super(message, cause);
    }
}
