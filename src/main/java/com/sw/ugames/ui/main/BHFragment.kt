package com.sw.ugames.ui.main

import app.ui.webgame.WebHomeFragment

/**
 * The second tab when H5 games are on: the H5 games home (recommended and categories).
 */
class BHFragment : WebHomeFragment()
