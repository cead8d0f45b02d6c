/*
 * Stand-in for ReactiveNetwork (com.github.pwittchen:reactivenetwork-rx3), which this Maven mirror
 * does not serve: only the classes and members the app calls, written for this project.
 */
package com.github.pwittchen.reactivenetwork.library.rx3.internet.observing;

import com.github.pwittchen.reactivenetwork.library.rx3.internet.observing.error.ErrorHandler;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;

/** How the internet is probed: once, or every interval. */
public interface InternetObservingStrategy {
    Observable<Boolean> observeInternetConnectivity(int initialIntervalInMs, int intervalInMs, String host,
                                                    int port, int timeoutInMs, int httpResponse, ErrorHandler errorHandler);

    Single<Boolean> checkInternetConnectivity(String host, int port, int timeoutInMs, int httpResponse,
                                              ErrorHandler errorHandler);
}
