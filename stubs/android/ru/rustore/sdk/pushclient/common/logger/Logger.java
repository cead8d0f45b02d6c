/*
 * Stand-in for the RuStore push client's Logger (ru.rustore.sdk:pushclient), which this Maven
 * mirror does not serve: the interface the app implements, written for this project.
 */
package ru.rustore.sdk.pushclient.common.logger;

public interface Logger {

    void verbose(String message, Throwable throwable);

    void debug(String message, Throwable throwable);

    void info(String message, Throwable throwable);

    void warn(String message, Throwable throwable);

    void error(String message, Throwable throwable);

    Logger createLogger(String tag);
}
