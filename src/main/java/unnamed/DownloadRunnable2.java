/*
 * Runs one stage of an HTTP download into a PendingTaskController cache, each stage being posted
 * as a new instance on the downloader's Handler. Step 0 inspects the response: a 206 is checked
 * through its Content-Range start, end and total length and opens a writer at the start offset,
 * another 2xx opens one at offset 0, a 416 only completes, and other codes become errors. Step 1
 * reads one chunk, queues it on the writer's handler and reposts itself until the stream ends. Any
 * other step detaches the writer and releases the cache; here the cache's writer, reachedEnd,
 * generation and current fields are touched under cache.lock.
 */
package unnamed;

import android.os.Handler;

import java.util.regex.Pattern;

public final class DownloadRunnable2 implements Runnable {
    /**
     * 0 selects response handling, 1 the read loop, and any other value the teardown branch of
     * run.
     */
    public final int step;
    public final DownloadRunnable downloader;

    public DownloadRunnable2(DownloadRunnable downloader, int step) {
        this.step = step;
        this.downloader = downloader;
    }

    private final void handleResponse() {
        DownloadRunnable downloader = this.downloader;
        Result result = ((HttpUrlConnectionWrapper) downloader.connection).getResponseCode();
        // If the response code itself could not be obtained, the stored error goes straight to the
        // downloader.
        if (!result.success) {
            downloader.onError((AdError2) result.error);
            return;
        }
        int responseCode = (Integer) result.value;
        AdError2 error = null;
        if (responseCode == 206) {
            HttpUrlConnectionWrapper connection = (HttpUrlConnectionWrapper) downloader.connection;
            String contentRange = null;
            try {
                // An exception while reading the header leaves contentRange null for the parsing
                // below.
                contentRange = connection.connection.getHeaderField("Content-Range");
            } catch (Throwable e) {
                // A missing header is reported below
            }
            Pattern rangePattern = ScopeChecks.rangePattern;
            // Start and end come from groups 1 and 2 of rangePattern and the total from group 1 of
            // lengthPattern; a negative result for any of them is reported as that part being
            // unavailable.
            int start = ScopeChecks.matchInt(contentRange, rangePattern, 1);
            if (start < 0) {
                downloader.onError(new AdError2(24,
                        RequestState.HTTP_DOWNLOAD_CLIENT_CONTENT_RANGE_START_POSITION_UNAVAILABLE_FOR_206, null, null));
            } else {
                int end = ScopeChecks.matchInt(contentRange, rangePattern, 2);
                if (end < 0) {
                    downloader.onError(new AdError2(24,
                            RequestState.HTTP_DOWNLOAD_CLIENT_CONTENT_RANGE_END_POSITION_UNAVAILABLE_FOR_206, null, null));
                } else {
                    int totalLength = ScopeChecks.matchInt(contentRange, ScopeChecks.lengthPattern, 1);
                    if (totalLength < 0) {
                        downloader.onError(new AdError2(24,
                                RequestState.HTTP_DOWNLOAD_CLIENT_CONTENT_RANGE_WHOLE_LENGTH_UNAVAILABLE_FOR_206, null,
                                null));
                    } else {
                        PendingTaskController cache = (PendingTaskController) downloader.cache;
                        synchronized (cache.lock) {
                            // A start greater than the cache's generation is reported as
                            // discontinuous data instead of opening a writer; the read loop is
                            // still posted afterwards.
                            if (cache.generation < start) {
                                error = new AdError2(24,
                                        RequestState.AUXILIARY_RESOURCE_CACHE_DISCONTINUOUS_RESPONSE_DATA, null, null);
                            }
                        }
                        if (error != null) {
                            cache.reportError(error);
                        } else {
                            Result writerResult = cache.dispatcher.createWriter(start, cache);
                            if (!writerResult.success) {
                                cache.abort((AdError2) writerResult.error);
                            } else {
                                synchronized (cache.lock) {
                                    cache.writer = (CacheWriter) writerResult.value;
                                    // The response reaches the end when its last byte is the final
                                    // one: end 999 with total 1000 gives true, end 499 with total
                                    // 1000 gives false.
                                    cache.reachedEnd = end + 1 == totalLength;
                                }
                            }
                        }
                        ((Handler) downloader.handler).post(new DownloadRunnable2(downloader, 1));
                    }
                }
            }
        } else {
            if (responseCode != 416) {
                // Integer division groups codes by class, e.g. 204 / 100 = 2 and 503 / 100 = 5.
                int category = responseCode / 100;
                if (category == 2) {
                    PendingTaskController cache = (PendingTaskController) downloader.cache;
                    // A non-206 2xx body is treated as the whole resource: writing starts at
                    // offset 0 and reachedEnd is set to true.
                    Result writerResult = cache.dispatcher.createWriter(0, cache);
                    if (!writerResult.success) {
                        cache.abort((AdError2) writerResult.error);
                    } else {
                        synchronized (cache.lock) {
                            cache.writer = (CacheWriter) writerResult.value;
                            cache.reachedEnd = true;
                        }
                    }
                    ((Handler) downloader.handler).post(new DownloadRunnable2(downloader, 1));
                    return;
                }
                if (category == 3) {
                    downloader.onError(new AdError2(24, RequestState.HTTP_DOWNLOAD_CLIENT_UNEXPECTED_RESPONSE_CODE_3XX, null, null));
                    return;
                }
                if (category == 4) {
                    downloader.onError(new AdError2(24, RequestState.HTTP_DOWNLOAD_CLIENT_UNEXPECTED_RESPONSE_CODE_4XX, null, null));
                    return;
                }
                if (category == 5) {
                    downloader.onError(new AdError2(24, RequestState.HTTP_DOWNLOAD_CLIENT_UNEXPECTED_RESPONSE_CODE_5XX, null, null));
                    return;
                }
                // Codes outside classes 2 to 5, such as 1xx, end up here.
                downloader.onError(new AdError2(24, RequestState.HTTP_DOWNLOAD_CLIENT_UNEXPECTED_RESPONSE_CODE, null, null));
                return;
            }
            // For 416 nothing is read; only the total length from Content-Range is compared with
            // the cache's generation.
            HttpUrlConnectionWrapper connection = (HttpUrlConnectionWrapper) downloader.connection;
            String contentRange = null;
            try {
                contentRange = connection.connection.getHeaderField("Content-Range");
            } catch (Throwable e) {
                // A missing header is reported below
            }
            int totalLength = ScopeChecks.matchInt(contentRange, ScopeChecks.lengthPattern, 1);
            if (totalLength < 0) {
                downloader.onError(new AdError2(24,
                        RequestState.HTTP_DOWNLOAD_CLIENT_CONTENT_RANGE_WHOLE_LENGTH_UNAVAILABLE_FOR_416, null, null));
            } else {
                PendingTaskController cache = (PendingTaskController) downloader.cache;
                Object lock = cache.lock;
                checked: {
                    synchronized (lock) {
                        // Equality, e.g. generation 1000 and total 1000, marks the cache complete
                        // and skips the abort; either way finish and onComplete follow.
                        if (cache.generation == totalLength) {
                            cache.reachedEnd = true;
                            break checked;
                        }
                    }
                    cache.abort(new AdError2(24,
                            RequestState.AUXILIARY_RESOURCE_CACHE_RANGE_RESPONSE_ERROR_MISMATCH_DOWNLOADED_FILE_SIZE,
                            null, null));
                }
                ((PendingTaskController) downloader.cache).finish();
                downloader.onComplete();
            }
        }
    }

    @Override
    public final void run() {
        switch (step) {
            case 0:
                handleResponse();
                return;
            case 1:
                {
                    DownloadRunnable downloader = this.downloader;
                    // A new buffer per read is needed because it is handed to a WriteChunkTask
                    // that runs later on the writer's handler; reusing one array could let the
                    // next read overwrite bytes before that task uses them.
                    byte[] buffer = new byte[8192];
                    Result result = ((HttpUrlConnectionWrapper) downloader.connection).read(buffer);
                    if (!result.success) {
                        downloader.onError((AdError2) result.error);
                    } else {
                        int bytesRead = (Integer) result.value;
                        PendingTaskController cache = (PendingTaskController) downloader.cache;
                        // A negative byte count marks end of stream and ends the loop without
                        // reposting.
                        if (bytesRead < 0) {
                            cache.finish();
                            downloader.onComplete();
                        } else {
                            CacheWriter writer;
                            // The writer is read under the lock because the teardown step clears
                            // it; a null here is reported as an unexpected writer close, and the
                            // loop still reposts itself.
                            synchronized (cache.lock) {
                                writer = cache.writer;
                            }
                            if (writer == null) {
                                cache.reportError(new AdError2(24,
                                        RequestState.AUXILIARY_RESOURCE_CACHE_RECEIVE_DATA_UNEXPECTED_WRITER_CLOSE, null,
                                        null));
                            } else {
                                writer.handler.post(new WriteChunkTask(writer, buffer, bytesRead));
                            }
                            ((Handler) downloader.handler).post(new DownloadRunnable2(downloader, 1));
                        }
                    }
                    return;
                }
            default:
                {
                    DownloadRunnable downloader = this.downloader;
                    PendingTaskController cache = (PendingTaskController) downloader.cache;
                    CacheWriter writer;
                    synchronized (cache.lock) {
                        // Clearing current and writer together under the lock makes any later
                        // step-1 read see no writer.
                        cache.current = null;
                        writer = cache.writer;
                        cache.writer = null;
                    }
                    if (writer != null) {
                        // The detached writer gets a TaskRunnable with code 29 on its own handler
                        // before the cache is released and completion is signalled.
                        writer.handler.post(new TaskRunnable(29, writer));
                    }
                    cache.release();
                    downloader.onComplete();
                    return;
                }
        }
    }
}
