package com.example.chybox.inter;

/**
 * Callback for a request whose result is handed over already unwrapped. Exactly one of the two
 * methods is called for each request.
 */
public interface ResponseInterface<T> {
    /**
     * The request succeeded; t is the unwrapped result.
     */
    void success(T t);

    /**
     * The request failed; message is the server's text or a fixed local one, ready to show.
     */
    void failure(String message);
}
