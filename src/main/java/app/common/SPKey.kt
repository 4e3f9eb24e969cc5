/*
 * String key constants grouped in one object; all values are distinct.
 */
package app.common

object SPKey {

        const val MESSAGE_COUNT = "message_count"

        const val MESSAGE_HAS_READ = "message_has_read"

        const val ACTIVE_EVENT_REPORT = "active_event_report"

        const val ACTIVE_TIME = "active_time"

        const val NEXT_DAY_EVENT_REPORT = "next_day_event_report"

        /**
         * These strings drop the PAGE part of the constant names, e.g. MALL_PAGE_URL is
         * "mall_url".
         */
        const val MALL_PAGE_URL="mall_url"
        const val BUSINESS_PAGE_URL="business_url"
        const val PRIVACY_PAGE_URL="privacy_url"
        const val SERVICE_PAGE_URL="service_url"

}
