/*
 * Pairs a game with its gift bag and totals the claim counts across the bag's details.
 */
package com.sw.ugames.bean;

import java.util.List;

public class GiftResponse {
    public GameBean game;
    public GameBagBean gameBag;

    public GameBagBean getBagDetail() {
        return gameBag;
    }

    public GameBean getGame() {
        return game;
    }

    /**
     * Requires gameBag to be non-null. A null or empty detail list gives "0"; otherwise the
     * claimNum values are summed, so details with 3 and 5 give "8".
     */
    public String getTotalClaimReceiveCount() {
        List<GameBagDetails> webGameBagDetails = gameBag.getWebGameBagDetails();
        int total = 0;
        if (null != webGameBagDetails&&webGameBagDetails.size()>0) {
            for (GameBagDetails webGameBagDetail : webGameBagDetails) {
                total += webGameBagDetail.getClaimNum();
            }
        }
        return String.valueOf(total);
    }

    public void setBagDetail(GameBagBean gameBag) {
        this.gameBag = gameBag;
    }

    public void setGame(GameBean game) {
        this.game = game;
    }
}
