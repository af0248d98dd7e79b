/*
 * Receives start, pause, resume and stop callbacks, plus state changes carrying an AdErrorInfo.
 */
package unnamed;

public interface StateListener {
    void onPaused();

    void onResumed();

    void onStarted();

    void onStateChanged(AdErrorInfo error);

    void onStopped();
}
