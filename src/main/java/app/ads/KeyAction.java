/*
 * Remote key actions; keypress is the only constant it declares.
 */
package app.ads;

public enum KeyAction {
    keypress
}
