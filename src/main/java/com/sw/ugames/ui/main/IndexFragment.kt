package com.sw.ugames.ui.main

import com.sw.ugames.ui.mobilegame.AppGameFragment

/**
 * Tab 首页: the games home (recommend and rank pages).
 */
class IndexFragment : AppGameFragment()
