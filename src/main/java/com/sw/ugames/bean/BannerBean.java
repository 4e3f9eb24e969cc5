package com.sw.ugames.bean;

/**
 * A carousel picture; the binding only holds it.
 */
public class BannerBean {
}
