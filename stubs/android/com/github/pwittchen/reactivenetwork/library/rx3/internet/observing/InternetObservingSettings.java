/*
 * Stand-in for ReactiveNetwork (com.github.pwittchen:reactivenetwork-rx3), which this Maven mirror
 * does not serve: only the classes and members the app calls, written for this project.
 */
package com.github.pwittchen.reactivenetwork.library.rx3.internet.observing;

import com.github.pwittchen.reactivenetwork.library.rx3.internet.observing.error.DefaultErrorHandler;
import com.github.pwittchen.reactivenetwork.library.rx3.internet.observing.error.ErrorHandler;

/** Where and how often the internet is probed, and which HTTP answer means "online". */
public final class InternetObservingSettings {
    private final int initialInterval;
    private final int interval;
    private final String host;
    private final int port;
    private final int timeout;
    private final int httpResponse;
    private final ErrorHandler errorHandler;
    private final InternetObservingStrategy strategy;

    private InternetObservingSettings(Builder builder) {
        this.initialInterval = builder.initialInterval;
        this.interval = builder.interval;
        this.host = builder.host;
        this.port = builder.port;
        this.timeout = builder.timeout;
        this.httpResponse = builder.httpResponse;
        this.errorHandler = builder.errorHandler;
        this.strategy = builder.strategy;
    }

    public static Builder builder() {
        return new Builder();
    }

    public int initialInterval() {
        return initialInterval;
    }

    public int interval() {
        return interval;
    }

    public String host() {
        return host;
    }

    public int port() {
        return port;
    }

    public int timeout() {
        return timeout;
    }

    public int httpResponse() {
        return httpResponse;
    }

    public ErrorHandler errorHandler() {
        return errorHandler;
    }

    public InternetObservingStrategy strategy() {
        return strategy;
    }

    /**
     * This builder has no setters for initialInterval, timeout or errorHandler, which
     * ReactiveNetwork's builder has, so those always keep the defaults below.
     */
    public static final class Builder {
        private int initialInterval = 0;
        private int interval = 2000;
        private String host;
        private int port = 80;
        private int timeout = 2000;
        private int httpResponse = 204;
        private ErrorHandler errorHandler = new DefaultErrorHandler();
        /**
         * host and strategy start as null in this stub, unlike ReactiveNetwork, whose builder
         * gives both defaults; here, settings built without strategy(...) make
         * observeInternetConnectivity call a method on null.
         */
        private InternetObservingStrategy strategy;

        private Builder() {
        }

        public Builder interval(int interval) {
            this.interval = interval;
            return this;
        }

        public Builder host(String host) {
            this.host = host;
            return this;
        }

        public Builder port(int port) {
            this.port = port;
            return this;
        }

        public Builder httpResponse(int httpResponse) {
            this.httpResponse = httpResponse;
            return this;
        }

        public Builder strategy(InternetObservingStrategy strategy) {
            this.strategy = strategy;
            return this;
        }

        public InternetObservingSettings build() {
            return new InternetObservingSettings(this);
        }
    }
}
