/*
 * Holds the welfare page's list of AdBean advertisements, null until assigned.
 */
package com.sw.ugames.bean;

import java.util.List;

public class WelfareBean {
    public List<AdBean> advertisements;

    public List<AdBean> getAdvertisements() { return advertisements; }
}
