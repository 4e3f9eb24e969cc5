package com.sw.ugames.ui.main

import app.promo.ui.SquareWelfareFragment

/**
 * Tab 返利: the welfare page with its rebate and discount sections.
 */
class RebateFragment : SquareWelfareFragment()
