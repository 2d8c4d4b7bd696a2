/*
 * An exception that carries a user-facing message. The same text is also its Throwable message,
 * and the original failure is kept as the cause.
 */
package com.brirovel.agent.net.exception;

/**
 * 带提示文字的请求异常
 */
public class ApiException extends Exception {
    private final String displayMessage;

    public ApiException(Throwable cause, String displayMessage) {
        super(displayMessage, cause);
        this.displayMessage = displayMessage;
    }

    public String getDisplayMessage() {
        return displayMessage;
    }
}
