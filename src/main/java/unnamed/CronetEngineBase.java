/*
 * Abstract Cronet engine. newUrlRequestBuilder always returns a new EngineRequestBuilder built
 * from the URL, callback, executor and this engine. Subclasses implement createUrlRequest, which
 * takes every request option as a separate argument.
 */
package unnamed;

import java.util.ArrayList;
import java.util.concurrent.Executor;

import org.chromium.net.ExperimentalCronetEngine;
import org.chromium.net.ExperimentalUrlRequest;
import org.chromium.net.RequestFinishedInfo;
import org.chromium.net.UploadDataProvider;
import org.chromium.net.UrlRequest;

public abstract class CronetEngineBase extends ExperimentalCronetEngine {
    @Override
    public final ExperimentalUrlRequest.Builder newUrlRequestBuilder(String url, UrlRequest.Callback callback, Executor executor) {
        return new EngineRequestBuilder(url, callback, executor, this);
    }

    /**
     * Receives the following, each as its own argument, and must build the request from them:
     * priority, annotations, cache and migration switches, direct-executor permission,
     * traffic-stats tag and uid, finished listener, request tag, HTTP method, headers, and the
     * upload provider with its executor.
     */
    public abstract ExperimentalUrlRequest createUrlRequest(String url, UrlRequest.Callback callback, Executor executor, int priority, ArrayList annotations, boolean disableCache, boolean disableConnectionMigration, boolean allowDirectExecutor, int statsTag, boolean statsUidSet, int statsUid, RequestFinishedInfo.Listener finishedListener, long requestTag, String method, ArrayList headers, UploadDataProvider uploadProvider, Executor uploadExecutor);
}
