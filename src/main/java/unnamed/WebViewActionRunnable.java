package unnamed;

import android.webkit.WebView;

/**
 * Runs one of the owner's WebView callbacks, chosen by an action code.
 */
public final class WebViewActionRunnable implements Runnable {
    public final WebView webView;
    public final com.vungle.ads.internal.ui.x owner;
    public final int action;

    /**
     * Constructs a runnable task.
     *
     * @param owner the owner whose callback is run
     * @param webView the WebView passed to the callback
     * @param action the action code selecting the callback
     */
    public WebViewActionRunnable(com.vungle.ads.internal.ui.x owner, WebView webView, int action) {
        this.action = action;
        this.owner = owner;
        this.webView = webView;
    }

    @Override
    public void run() {
        switch (action) {
            case 0:
                com.vungle.ads.internal.ui.x.b(owner, webView);
                break;
            case 1:
                com.vungle.ads.internal.ui.x.c(owner, webView);
                break;
            default:
                com.vungle.ads.internal.ui.x.a(owner, webView);
                break;
        }
    }
}
