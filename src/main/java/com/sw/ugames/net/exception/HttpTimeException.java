/*
 * An unchecked error that carries only a message, for failures on the way rather than in the
 * server's answer.
 */
package com.sw.ugames.net.exception;

/**
 * A request or download that failed on the way (time out, I/O), not by the server's answer.
 */
public class HttpTimeException extends RuntimeException {
    public HttpTimeException(String message) {
        super(message);
    }
}
