package com.sw.ugames.util

import app.util.ToastUtil

/** Shows this text as a short toast. */
fun String.showToast() = ToastUtil.show(this)
