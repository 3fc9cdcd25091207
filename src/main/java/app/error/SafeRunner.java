/*
 * Any Exception from the Runnable is caught, logged and forwarded to the ErrorListener, so it
 * never reaches the caller. Errors are not caught.
 */
package app.error;

import logging.Logger;
import logging.LoggerFactory;

/**
 * Runs operations, logging whether they succeeded and reporting failures.
 */
public final class SafeRunner {
    public final Logger logger;

    public final ErrorListener errorListener;

    public SafeRunner(LoggerFactory loggerFactory,
            ErrorListener errorListener) {
        this.logger = loggerFactory.create(SafeRunner.class);
        this.errorListener = errorListener;
    }

    public void runSafely(String operationName, Runnable r) {
        try {
            r.run();
            // Logged only when run returns normally, so a failure never also reports success.
            logger.log("[%s] Operation succeeded.", operationName);
        } catch (Exception e) {
            logger.log("[%s] Operation failed: %s", operationName, e);
            // The operation name serves as the error description.
            errorListener.onError(operationName, e);
        }
    }
}
