package com.sw.ugames.ui.main

import app.promo.ui.GiftListFragment

/**
 * Tab 礼包: the gift list with its search bar.
 */
class GiveawaysFragment : GiftListFragment()
