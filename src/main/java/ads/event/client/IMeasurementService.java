/*
 * Binder interface to a remote service. Its methods read identifiers and metadata such as the app
 * instance id, app id, version and a timestamp. Others log events, including one taking an
 * ObjectWrapper, set or remove the user id, set consent, and manage conditional and user
 * properties. Bundles are exchanged through putBundle and callBundle. Every method declares
 * RemoteException, so callers must handle failures of the remote side.
 */
package ads.event.client;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;
import java.util.Map;

import ads.binder.ObjectWrapper;

public interface IMeasurementService extends IInterface {
    void putBundle(Bundle bundle) throws RemoteException;

    String getAppInstanceId() throws RemoteException;

    String getGmpAppId() throws RemoteException;

    String getDeveloperName() throws RemoteException;

    int getInt(String name) throws RemoteException;

    void registerListener(String str, String name, Bundle bundle) throws RemoteException;

    List getConditionalUserProperties(String str, String name) throws RemoteException;

    void setEventListener(String str, String name, ObjectWrapper wrapper) throws RemoteException;

    void setUserId(String value) throws RemoteException;

    void removeUserId(String value) throws RemoteException;

    void setConsent(Bundle bundle) throws RemoteException;

    void logEvent(String origin, String eventName, Bundle bundle) throws RemoteException;

    String getAppId() throws RemoteException;

    String getVersion() throws RemoteException;

    long getTimestamp() throws RemoteException;

    void logEventFromAd(ObjectWrapper wrapper, String str, String name) throws RemoteException;

    Map getUserProperties(String str, String name, boolean flag) throws RemoteException;

    void setConditionalUserProperty(Bundle conditionalUserProperty) throws RemoteException;

    Bundle callBundle(Bundle bundle) throws RemoteException;
}
