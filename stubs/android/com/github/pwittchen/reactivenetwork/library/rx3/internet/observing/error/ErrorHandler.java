/*
 * Stand-in for ReactiveNetwork (com.github.pwittchen:reactivenetwork-rx3), which this Maven mirror
 * does not serve: only the classes and members the app calls, written for this project.
 */
package com.github.pwittchen.reactivenetwork.library.rx3.internet.observing.error;

public interface ErrorHandler {
    void handleError(Exception exception, String message);
}
