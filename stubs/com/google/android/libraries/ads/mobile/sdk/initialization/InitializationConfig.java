package com.google.android.libraries.ads.mobile.sdk.initialization;

/** Plain stand-in for the ads SDK's start settings (the SDK is not served): holds the app id. */
public final class InitializationConfig {
    public final String applicationId;

    private InitializationConfig(String applicationId) {
        this.applicationId = applicationId;
    }

    public static final class Builder {
        private final String applicationId;

        public Builder(String applicationId) {
            this.applicationId = applicationId;
        }

        public InitializationConfig build() {
            return new InitializationConfig(applicationId);
        }
    }
}
