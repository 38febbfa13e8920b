/*
 * Stand-in for com.smarteist:autoimageslider's SliderAnimations (not served here): the page
 * transformation the app picks; the stand-in slides plainly.
 */
package com.smarteist.autoimageslider;

public enum SliderAnimations {
    SIMPLETRANSFORMATION
}
