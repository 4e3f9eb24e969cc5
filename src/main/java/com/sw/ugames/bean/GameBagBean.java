/*
 * Holds a list of GameBagDetails, which stays null until assigned.
 */
package com.sw.ugames.bean;

import java.util.List;

public class GameBagBean {
    public List<GameBagDetails> webGameBagDetails;

    public List<GameBagDetails> getWebGameBagDetails() { return webGameBagDetails; }
}
