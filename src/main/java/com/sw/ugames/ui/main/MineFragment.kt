package com.sw.ugames.ui.main

import ui.personal.PersonalFragment

/**
 * Tab 我的: the personal center.
 */
class MineFragment : PersonalFragment()
