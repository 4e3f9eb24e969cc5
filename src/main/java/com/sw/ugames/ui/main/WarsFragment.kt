package com.sw.ugames.ui.main

import app.store.StoreFragment

/**
 * Tab 广场: the store and its welfare page; it takes Back first (OnBackPressListener).
 */
class WarsFragment : StoreFragment()
