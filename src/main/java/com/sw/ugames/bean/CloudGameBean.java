/*
 * Holds the cloud game page's data as lists: lunbo for the carousel, module for the titles, and
 * one list of games for each of the three modules. Each list stays null until set.
 */
package com.sw.ugames.bean;

import java.util.List;

/**
 * The cloud game page: the carousel, the module titles and the games of modules 1-3.
 */
public class CloudGameBean {
    public List<AdBean> lunbo;
    public List<HomeBean.Module> module;
    public List<AdBean> module1;
    public List<AdBean> module2;
    public List<AdBean> module3;

    public List<AdBean> getLunbo() { return lunbo; }
    public List<HomeBean.Module> getModule() { return module; }
    public List<AdBean> getModule1() { return module1; }
    public List<AdBean> getModule2() { return module2; }
    public List<AdBean> getModule3() { return module3; }
}
