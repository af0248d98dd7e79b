/*
 * Wraps one HttpURLConnection, which must be assigned to the field before use. Each request stage
 * (connecting, reading the status code, reading body bytes) returns a result object instead of
 * throwing. A failure becomes an AdError with code 24 and a RequestState naming the stage and the
 * cause: timeout, I/O, or any other throwable. read opens the body stream on its first call and
 * caches it, so later calls continue from the current position.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.util.zip.GZIPInputStream;

/**
 * 利用 HttpURLConnection 发起 http 请求，并读取相应的一些内容
 */
public final class HttpUrlConnectionWrapper {

    public HttpURLConnection httpURLConnection;

    public InputStream inputStream;

    /**
     * Decompresses the body when the Content-Encoding header mentions gzip; a null header returns
     * the raw stream unchanged.
     */
    public static InputStream openInputStream(HttpURLConnection httpURLConnection) throws IOException {
        String contentEncoding = httpURLConnection.getContentEncoding();
        if (contentEncoding != null && contentEncoding.contains("gzip")) {
            return new GZIPInputStream(httpURLConnection.getInputStream());
        }
        return httpURLConnection.getInputStream();
    }

    public final SharedFlowFactory connect() {
        try {
            httpURLConnection.connect();
            return new SharedFlowFactory(true, null, null);
        } catch (SocketTimeoutException e) {
            AdError adError = new AdError(24, RequestState.HTTP_URL_CONNECTION_CONNECT_TIMEOUT, null, e);
            return new SharedFlowFactory(false, adError, null);
        } catch (IOException e) {
            AdError adError = new AdError(24, RequestState.HTTP_URL_CONNECTION_CONNECT_FAIL, null, e);
            return new SharedFlowFactory(false, adError, null);
        } catch (Throwable e) {
            AdError adError = new AdError(24, RequestState.HTTP_URL_CONNECTION_CONNECT_FAIL_OTHER_EXCEPTION, null, e);
            return new SharedFlowFactory(false, adError, null);
        }
    }

    public final Result getResponseCode() {
        try {
            // HttpURLConnection reports -1 when the response has no valid status line, and that is
            // still returned as success.
            Integer responseCode = httpURLConnection.getResponseCode();
            return new Result(true, null, responseCode);
        } catch (Throwable e) {
            AdError adError = new AdError(24, RequestState.HTTP_URL_CONNECTION_GET_RESPONSE_CODE, null, e);
            return new Result(false, adError, null);
        }
    }

    public final Result read(byte[] buffer) {
        InputStream inputStream;

        // The cached stream must be reused: opening a fresh GZIPInputStream over the same
        // connection stream would start decoding in the middle of the compressed data.
        if (this.inputStream != null) {
            inputStream = this.inputStream;
        } else {
            try {
                inputStream = openInputStream(httpURLConnection);
                this.inputStream = inputStream;
            } catch (SocketTimeoutException e) {
                AdError adError = new AdError(24, RequestState.HTTP_URL_CONNECTION_GET_INPUT_STREAM_TIMEOUT, null, e);
                return new Result(false, adError, null);
            } catch (IOException e) {
                AdError adError = new AdError(24, RequestState.HTTP_URL_CONNECTION_GET_INPUT_STREAM_IO_EXCEPTION, null, e);
                return new Result(false, adError, null);
            } catch (Throwable e) {
                AdError adError = new AdError(24, RequestState.HTTP_URL_CONNECTION_GET_INPUT_STREAM_OTHER_EXCEPTION, null, e);
                return new Result(false, adError, null);
            }
        }
        try {
            // The count may be less than the buffer length, and it is -1 at end of stream; bytes
            // are written from index 0.
            Integer bytesRead = inputStream.read(buffer);
            return new Result(true, null, bytesRead);
        } catch (IOException e) {
            AdError adError = new AdError(24, RequestState.HTTP_URL_CONNECTION_READ_INPUT_STREAM_IO_EXCEPTION, null, e);
            return new Result(false, adError, null);
        } catch (Throwable e) {
            AdError adError = new AdError(24, RequestState.HTTP_URL_CONNECTION_READ_INPUT_STREAM_OTHER_EXCEPTION, null, e);
            return new Result(false, adError, null);
        }
    }

}
