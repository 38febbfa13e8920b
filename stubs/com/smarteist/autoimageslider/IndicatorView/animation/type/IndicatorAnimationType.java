/*
 * Stand-in for com.smarteist:autoimageslider's IndicatorAnimationType (not served here): the app
 * asks for no indicator animation.
 */
package com.smarteist.autoimageslider.IndicatorView.animation.type;

public enum IndicatorAnimationType {
    NONE
}
