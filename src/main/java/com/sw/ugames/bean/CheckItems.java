/*
 * Wraps one CheckItem; getItem returns null until item is set.
 */
package com.sw.ugames.bean;

public class CheckItems {
    public CheckItem item;

    public CheckItem getItem() { return item; }
}
