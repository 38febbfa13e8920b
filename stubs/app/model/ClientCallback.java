/*
 * Stand-in for the discovery SDK's client callback (app.model.ClientCallback; not served here):
 * whoever asked for discovery; the framework only hands it on.
 */
package app.model;

public interface ClientCallback {
}
