/*
 * Adds a total count and a rows value of type T to the base result entity, for responses that
 * return a list.
 */
package com.sw.ugames.net.api;

public class BaseListResultEntity<T> extends BaseResultEntity<T> {
    private int total;
    private T rows;

    public T getRows() {
        return rows;
    }

    public int getTotal() {
        return total;
    }

    public void setRows(T rows) {
        this.rows = rows;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
