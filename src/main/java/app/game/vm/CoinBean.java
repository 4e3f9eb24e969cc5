package app.game.vm;

import com.sw.ugames.bean.PlatformCoin;

/**
 * The platform coins shown by item_platform_coin: the user's coin count.
 */
public class CoinBean extends PlatformCoin {
}
