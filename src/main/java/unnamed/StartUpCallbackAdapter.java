/*
 * Turns the support library's WebView start-up success callback into a StartUpResult for a
 * StartUpCallback. The InvocationHandler is cast to the result boundary interface, each blocking
 * start-up location is wrapped in a StartUpErrorInfo, and async locations are wrapped the same way
 * only when that feature is supported.
 */
package unnamed;

import java.lang.reflect.InvocationHandler;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.chromium.support_lib_boundary.WebViewStartUpCallbackBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewStartUpResultBoundaryInterface;

public final class StartUpCallbackAdapter implements WebViewStartUpCallbackBoundaryInterface {
    public final StartUpCallback callback;

    public StartUpCallbackAdapter(StartUpCallback startupCallback) {
        this.callback = startupCallback;
    }

    @Override
    public final void onSuccess(InvocationHandler onSuccessParams) {
        WebViewStartUpResultBoundaryInterface o = (WebViewStartUpResultBoundaryInterface) Analytics.castToBoundaryInterface(
                WebViewStartUpResultBoundaryInterface.class, onSuccessParams);
        // Fails with NullPointerException before the callback is reached if the cast helper yields
        // null.
        Objects.requireNonNull(o);
        List<Throwable> blockingStartUpLocations = o.getBlockingStartUpLocations();
        ArrayList<StartUpErrorInfo> list = new ArrayList<>();
        for (Throwable e : blockingStartUpLocations) {
            list.add(new StartUpErrorInfo(e));
        }
        // Stays null, not empty, when async locations are unsupported, so StartUpResult receives
        // null for that list.
        ArrayList<StartUpErrorInfo> list2 = null;
        // Async start-up locations are only reported when the feature is supported
        if (StartUpFlags.ASYNC_START_UP_LOCATIONS.isSupported()) {
            List<Throwable> asyncStartUpLocations = o.getAsyncStartUpLocations();
            list2 = new ArrayList<>();
            for (Throwable e : asyncStartUpLocations) {
                list2.add(new StartUpErrorInfo(e));
            }
        }
        // The raw boundary object is passed along with both wrapped lists.
        StartUpResult startupCallback3 = new StartUpResult(list, list2, o);
        this.callback.onSuccess(startupCallback3);
    }
}
