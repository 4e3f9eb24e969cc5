/*
 * Collects every part of the home page answer as public lists. Each has a plain getter that hands
 * back the stored list itself, not a copy. Nothing here fills, sorts or checks the lists, so a
 * slot that was never assigned reads null, and callers must allow for that as well as for an empty
 * list. p1Game holds GameBean, pop and floatX hold PopBean, and every other slot holds AdBean.
 */
package com.sw.ugames.bean;

import java.util.List;

/**
 * The home page: its ad slots (lists of ads by place), pops, modules and ad types.
 */
public class HomeBean {
    public List<AdBean> lunbo;
    public List<AdBean> message;
    public List<AdBean> p1Ad;
    /** The user's recently played games. */
    public List<GameBean> p1Game;
    public List<AdBean> p2;
    public List<AdBean> p3Banner;
    public List<AdBean> p3Icon;
    public List<AdBean> p4Icon;
    public List<AdBean> p5Banner;
    public List<AdBean> p6Icon;
    public List<PopBean> pop;
    public List<PopBean> floatX;
    public List<Module> module;
    public List<AdType> adTypeIds;
    public String qqPicUrl;

    public List<AdBean> getLunbo() { return lunbo; }
    public List<AdBean> getMessage() { return message; }
    public List<AdBean> getP1Ad() { return p1Ad; }
    public List<GameBean> getP1Game() { return p1Game; }
    public List<AdBean> getP2() { return p2; }
    public List<AdBean> getP3Banner() { return p3Banner; }
    public List<AdBean> getP3Icon() { return p3Icon; }
    public List<AdBean> getP4Icon() { return p4Icon; }
    public List<AdBean> getP5Banner() { return p5Banner; }
    public List<AdBean> getP6Icon() { return p6Icon; }
    public List<PopBean> getPop() { return pop; }
    public List<PopBean> getFloatX() { return floatX; }
    public List<Module> getModule() { return module; }
    public List<AdType> getAdTypeIds() { return adTypeIds; }
    public String getQqPicUrl() { return qqPicUrl; }
    /** The title of the module that shows the ads of one ad position. */
    public static class Module {
        public int adPosition;
        public String adPositionTitle;
    
        public int getAdPosition() { return adPosition; }
        public String getAdPositionTitle() { return adPositionTitle; }
    }
    
    /** An ad type (tag), shown by its picture. */
    public static class AdType {
        /**
         * id is kept as a String, unlike the int ids of the other beans, so compare it with equals
         * rather than ==.
         */
        public String id;
        public String fullPath;
    
        public String getId() { return id; }
        public String getFullPath() { return fullPath; }
    }
}
