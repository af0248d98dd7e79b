package unnamed;

import android.webkit.WebView;
import java.util.concurrent.Executor;

/** Plain stand-in for a type that only webkit's prerenderUrlAsync (webkit 1.13, not served: 1.12.1 is) roles of SuspendTaskCoroutine name: only the members called. */
public class WebViewPrerender {
    public static void prerenderUrlAsync(WebView webView, String url, Object cancellationSignal, Executor executor, Object callback) {
        throw new UnsupportedOperationException();
    }
}
