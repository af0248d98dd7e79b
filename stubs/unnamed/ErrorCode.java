package unnamed;

/** Plain stand-in for a type that only the SDK download-queue role of NativeAdPresenter and SuspendTaskLambda's ad kind 5 name (ad SDK internals, not served): only the members called. */
public enum ErrorCode {
    AUXILIARY_RESOURCE_CACHE_DOWNLOADER_START_TWICE,
    LOCAL_CACHE_FILE_GET_DOWNLOADED_FILE_SIZE_BYTE_ALREADY_DELETED,
    FIVE_DIRECTORY_FILE_LENGTH_EXCEPTION;

    public int code;

    public static ErrorCode of(int a0) {
        throw new UnsupportedOperationException();
    }
}
