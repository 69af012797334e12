/*
 * Static helpers that route errors to the Sentry client: init sets up the global client with an
 * Android client factory, and each sendSentryException overload passes its input to
 * Sentry.capture, so init must run before any capture can be reported.
 */
package cn.cysaro.working;

import android.content.Context;

import io.sentry.Sentry;
import io.sentry.android.AndroidSentryClientFactory;
import io.sentry.event.Event;
import io.sentry.event.EventBuilder;
import io.sentry.event.interfaces.ExceptionInterface;

public class SentryUtils {
    public static void init(Context context, String DSN) {
        Sentry.init(DSN, new AndroidSentryClientFactory(context));
    }

    public static void sendSentryException(Throwable e) {
        Sentry.capture(e);
    }

    public static void sendSentryException(Event event) {
        Sentry.capture(event);
    }

    public static void sendSentryException(EventBuilder eventBuilder) {
        Sentry.capture(eventBuilder);
    }

    /**
     * Wraps a caught throwable in a warning-level event with a fixed message, tagged with the
     * given logger name.
     */
    public static void sendSentryException(String Logger, Throwable throwable) {
        sendSentryException(
                new EventBuilder()
                        .withMessage("try catch msg")
                        .withLevel(Event.Level.WARNING)
                        .withLogger(Logger)
                        .withSentryInterface(new ExceptionInterface(throwable)));
    }
}
