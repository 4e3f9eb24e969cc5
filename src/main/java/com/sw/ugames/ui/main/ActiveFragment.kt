package com.sw.ugames.ui.main

import app.promo.ui.ActivityListFragment

/**
 * Tab 活动: the list of activities.
 */
class ActiveFragment : ActivityListFragment()
