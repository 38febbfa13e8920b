package app.callback;

/**
 * Hears how the rate dialog of NetUtils.showRateDialog ended: a rating was submitted, or the
 * dialog was closed without one.
 */
public interface RateCallback {
    void onRateSubmitted();

    void onRateDismissed();
}
