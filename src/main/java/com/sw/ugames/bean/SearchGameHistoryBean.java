/*
 * Holds one saved game search for SearchGameHistoryBeanDao; id stays null until an insert writes
 * the row id back.
 */
package com.sw.ugames.bean;

public class SearchGameHistoryBean {
    public Long id;
    public String key;

    public Long getId() { return id; }
    public String getKey() { return key; }
    public SearchGameHistoryBean() { }
    public SearchGameHistoryBean(String key) { this.key = key; }
}
