/*
 * Throttles clicks with one shared timestamp, and rejected calls leave lastTime unchanged, so the
 * window runs from the last accepted click.
 */
package app.util

object FastClickUtil {

    private var lastTime: Long = 0

    /**
     * @param interval 区分快速点击的间隔，单位：毫秒
     */
    fun isFastClick(interval: Int = 1000): Boolean {
        val curClickTime = System.currentTimeMillis()
        if (curClickTime - lastTime >= interval) {
            lastTime = curClickTime

            return false
        }

        return true
    }
}
