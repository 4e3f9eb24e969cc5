package com.sw.ugames.bean;

/**
 * The answer of an endpoint whose data no caller reads.
 */
public class SignBean {
}
