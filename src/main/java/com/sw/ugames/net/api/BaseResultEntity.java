/*
 * Exposes data through a getter only; no setter or constructor here assigns it.
 */
package com.sw.ugames.net.api;

/**
 * A result that carries one payload.
 */
public class BaseResultEntity<T> {
    private T data;

    public T getData() {
        return data;
    }
}
