/*
 * Static factories that each build a new handler. The four that take a delegate hand it to their
 * handler, which passes EmptyResult.INSTANCE to it when its condition matches; unknownHostErrors
 * needs none.
 */
package app.http.errors;

import jm.m_2;

public abstract class ErrorTransformers {

    public static ClientTooOldHandler clientTooOldErrors(m_2 delegate) {
        return new ClientTooOldHandler(delegate);
    }

    public static SslErrorHandler sslErrors(m_2 delegate) {
        return new SslErrorHandler(delegate);
    }

    public static UnknownHostHandler unknownHostErrors() {
        return new UnknownHostHandler();
    }

    public static UnauthorizedHandler unauthorizedErrors(m_2 delegate) {
        return new UnauthorizedHandler(delegate);
    }

    public static ServerErrorHandler serverErrors(m_2 delegate) {
        return new ServerErrorHandler(delegate);
    }

}
