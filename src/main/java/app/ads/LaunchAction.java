/*
 * Launch actions; launch is the only constant it declares.
 */
package app.ads;

public enum LaunchAction {
    launch
}
