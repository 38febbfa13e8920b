/*
 * Stand-in for the discovery SDK's remote-call failure (lib.remote.base.RemoteException; not
 * served here).
 */
package lib.remote.base;

public class RemoteException extends Exception {
    public RemoteException(String message) {
        super(message);
    }
}
