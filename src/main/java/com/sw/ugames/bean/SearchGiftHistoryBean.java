/*
 * Holds one saved gift search for SearchGiftHistoryBeanDao; id stays null until an insert writes
 * the row id back.
 */
package com.sw.ugames.bean;

public class SearchGiftHistoryBean {
    public Long id;
    public String key;

    public Long getId() { return id; }
    public String getKey() { return key; }
    public SearchGiftHistoryBean() { }
    public SearchGiftHistoryBean(String key) { this.key = key; }
}
