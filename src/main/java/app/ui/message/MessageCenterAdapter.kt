/*
 * Shows a message-center list with two row kinds: type 0 rows show only a section title, and type
 * 1 rows show a message with its title, HTML body and formatted time. Each message row starts
 * collapsed; tapping the row flips its checkbox, and the checkbox state decides whether the
 * description is shown. Tapping the expanded description opens the message URL in an in-app web
 * page. Links inside the HTML body are swapped for spans that open in-app with the message title.
 */
package app.ui.message

import android.text.Html
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.View
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sw.ugames.R
import com.sw.ugames.bean.MessageBean
import com.sw.ugames.bean.MessageCenterItem
import app.util.AppNavigator
import app.util.TimeUtils
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter

class MessageCenterAdapter : BaseMultiItemQuickAdapter<MessageCenterItem, BaseViewHolder>() {

    init {
        // View type 0 must match the itemType checked in convert; any other value is treated as a
        // message row.
        addItemType(0, R.layout.item_message_type)
        addItemType(1, R.layout.item_message)
    }

    override fun convert(holder: BaseViewHolder, item: MessageCenterItem) {
        if (item.itemType == 0) {
            holder.setText(R.id.tv_title, item.title)
        } else {
            // A message row with no bean is left with whatever a recycled holder last showed.
            val bean = item.bean ?: return

            val describeLayout = holder.getView<LinearLayout>(R.id.describe_layout)
            val checkbox = holder.getView<CheckBox>(R.id.checkbox)
            // Holders are reused, so the checkbox and description are reset to collapsed on every
            // bind; otherwise a row could appear expanded because an earlier item was expanded.
            checkbox.isChecked = false
            describeLayout.visibility = View.GONE

            holder.setText(R.id.name, bean.title)
            holder.setText(R.id.describe, Html.fromHtml(bean.content))
            holder.setText(R.id.date, TimeUtils.formatTime(bean.addTime))

            // The click listener does nothing when the bean URL is empty.
            describeLayout.setOnClickListener(ItemDescClick(bean))
            val parent = holder.getView<ConstraintLayout>(R.id.cl_parent)
            parent.setOnClickListener { toggleDescribe(checkbox, describeLayout, it) }

            // Must run after the description text is set, because it rewrites the spans of that
            // exact text.
            interceptHyperLink(holder.getView(R.id.describe), bean.title)
        }
    }

    /**
     * The checkbox is the only toggle state: checked means the description is visible, unchecked
     * means it is gone.
     */
    private fun toggleDescribe(cb: CheckBox, describeLayout: LinearLayout, view: View) {
        cb.isChecked = !cb.isChecked
        describeLayout.visibility = if (cb.isChecked) View.VISIBLE else View.GONE
    }

    class ItemDescClick(
        private val bean: MessageBean?
    ) : View.OnClickListener {
        override fun onClick(view: View) {
            if (bean == null) return
            if (TextUtils.isEmpty(bean.url)) return

            AppNavigator.openWebPage(view.context, "", bean.url)
        }
    }

    /**
     * Opens the captured link in-app with the message title as the page title.
     */
    class ClickableImage(
        private val url: String,
        private val title: String
    ) : ClickableSpan() {

        override fun onClick(widget: View) {
            AppNavigator.openWebPage(widget.context, title, url)
        }
    }

    // Replaces the URL spans of the text with spans that open the link in the app
    private fun interceptHyperLink(tv: TextView, title: String) {
        // LinkMovementMethod is what routes taps on the text to the ClickableSpan onClick.
        tv.movementMethod = LinkMovementMethod.getInstance()
        val text = tv.text
        if (text is Spannable) {
            val end = text.length
            val spannable = tv.text as Spannable
            val urlSpans = spannable.getSpans(0, end, URLSpan::class.java)
            // With no links the text is left untouched.
            if (urlSpans.isEmpty()) return

            // The copy keeps the characters; span positions are read from the original spannable
            // below, since the copy has none after clearing.
            val style = SpannableStringBuilder(text)
            style.clearSpans() // should clear old spans
            for (it in urlSpans) {
                val fulUrl = it.url
                val clickableImage: ClickableSpan = ClickableImage(fulUrl, title)
                // Each new span covers the same start and end as the URLSpan it replaces.
                style.setSpan(
                    clickableImage,
                    spannable.getSpanStart(it),
                    spannable.getSpanEnd(it),
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE
                )
            }
            tv.text = style
        }
    }
}
