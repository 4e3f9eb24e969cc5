/*
 * Fills a LinearLayout with tag labels. Each label is a styled TextView wrapped in its own
 * LinearLayout, whose right padding spaces the tags apart.
 */
package app.util

import android.util.TypedValue
import android.widget.LinearLayout
import android.widget.TextView
import com.sw.ugames.R

object FlowUtils { // 标签对象

    fun addTags(s: Array<String>, flowLayout: LinearLayout) {

        // 移除之前的内容
        flowLayout.removeAllViews()

        // This is always true right after removeAllViews, so the body runs on every call.
        if ((flowLayout.childCount == 0)) {

            // 最多显示 3 个标签
            val count = if (s.size > 3) 3 else s.size
            if (count > 0) {
                for (i in 0 until count) {
                    // The same 3dp pixel value pads all four sides of the label, inside its
                    // stroked background.
                    val padding_3 = DensityUtil.dp2px(3f)
                    val curTag = TextView(flowLayout.context).apply {
                        text = s[i]
                        setTextColor(
                            ResourceUtils.getColor3(
                                R.color.txt_9
                            )
                        )
                        setTextSize(
                            TypedValue.COMPLEX_UNIT_PX,
                            ResourceUtils.getDimension(R.dimen.txt_10)
                        )
                        setBackgroundResource(R.drawable.tag_bg_line_stroke)
                        setPadding(padding_3, padding_3, padding_3, padding_3)
                    }
                    val curLaout = LinearLayout(flowLayout.context).apply {
                        // The padding sits on the wrapper, not on the TextView, so the gap falls
                        // outside the stroked background rather than inside it.
                        setPadding(0,0,ResourceUtils.getDimension(R.dimen.padding_12).toInt(),0)
                        addView(curTag)
                    }
                    flowLayout.addView(curLaout)
                }
            }
        }
    }
}
