/*
 * Formats a Date as relative Chinese text. It first formats with a three-part pattern separated by
 * spaces (year, month-day, time), splits the result into those parts, then rebuilds the text
 * depending on how far the date lies from now, and finally passes it through a %s template. The
 * pattern must yield exactly three space-separated parts, since the code reads contents[0] to
 * contents[2]. The time is prefixed with a period word chosen from the hour.
 */
package app.ui.util;

import androidx.annotation.NonNull;

import java.text.FieldPosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class RelativeDateFormat extends SimpleDateFormat {

    /**
     * Format string applied last; its %s receives the relative text, so a prefix template gives
     * the prefix followed by that text.
     */
    private String template = "%s";

    private static Locale LOCALE = Locale.CHINA;
    private static String[] WEEK_NAMES = new String[]{"周日", "周一", "周二", "周三", "周四", "周五", "周六"};
    private static String[] PERIOD_NAMES = new String[]{"中午", "凌晨", "早上", "下午", "晚上"};


    /**
     * The default parts are yyyy年, M月d日 and HH:mm joined by spaces, and the template %s leaves the
     * text unchanged.
     */
    public RelativeDateFormat() {
        this("%s", "yyyy年", "M月d日", "HH:mm");
    }

    /**
     * Keeps the default parts and changes only the wrapping template.
     */
    public RelativeDateFormat(String template) {
        this();
        this.template = template;
    }

    /**
     * The template stays %s here; Locale.CHINA is used both to join the parts and for
     * SimpleDateFormat itself.
     */
    public RelativeDateFormat(String yearFormat, String monthFormat, String timeFormat) {
        super(String.format(LOCALE, "%s %s %s", yearFormat, monthFormat, timeFormat), LOCALE);
    }

    /**
     * 模板 + 年  + 月 + 时间
     */
    public RelativeDateFormat(String template, String yearFormat, String monthFormat, String timeFormat) {
        this(yearFormat, monthFormat, timeFormat);
        this.template = template;
    }


    /**
     * 获取yyyy年M月d日 HH:mm，格式的时间
     */
    @Override
    public StringBuffer format(@NonNull Date date, @NonNull StringBuffer buffer, @NonNull FieldPosition field) {

        // yyyy年M月d日 HH:mm

        StringBuffer stringBuffer = super.format(date, buffer, field);

        // calendar is SimpleDateFormat's own field, which super.format has just set to date, so it
        // must be read after that call; like any SimpleDateFormat, this instance holds per-call
        // state there.
        Calendar time = this.calendar;
        Calendar now = Calendar.getInstance();
        int hour = time.get(Calendar.HOUR_OF_DAY);  //24小时 制
        String text = stringBuffer.toString();  //yyyy年M月d日 HH:mm
        String[] contents = text.split(" ");    // yyyy年 / M月d日 / HH:mm


        // Hour 12 maps to index 0. Otherwise hour/6+1 maps 0–5 to index 1, 6–11 to 2, 13–17 to 3
        // and 18–23 to 4, e.g. hour 14 gives 14/6+1 = 3.
        String period = (hour == 12 ? PERIOD_NAMES[0]   //"中午"
                : PERIOD_NAMES[hour / 6 + 1]  //其他时段
        ) + " " + contents[2]; // 时段 HH:mm


        String dateAndTime = contents[1] + " " + period; //M月d日 时间



        // No space is added after the year part, so the year text joins directly onto the
        // month-day text.
        String yearDateAndTime = contents[0] + dateAndTime; //yyyy年M月d日 时间


        // Clears everything, including anything the caller had in buffer before super.format
        // appended to it.
        stringBuffer.delete(0, stringBuffer.length());

        if (now.get(Calendar.YEAR) == time.get(Calendar.YEAR)) {    // 今年

            if (now.get(Calendar.MONTH) == time.get(Calendar.MONTH)) {  //本月


                // The day difference counts only within the same year and month. A date in an
                // earlier month, even one day back across a month boundary, falls to the month-day
                // form, and future dates give a negative difference and reach default.
                switch (now.get(Calendar.DATE) - time.get(Calendar.DATE)) {

                    case 0:
                        stringBuffer.append(period);    // 时段 HH:mm
                        break;
                    case 1:
                        stringBuffer.append("昨天 ");   //昨天 时段 HH:mm
                        stringBuffer.append(period);
                        break;
                    case 2:
                        stringBuffer.append("前天 ");
                        stringBuffer.append(period);
                        break;
                    case 3:
                    case 4:
                    case 5:
                    case 6:

                        // For 3 to 6 days back, the weekday name is shown only when both dates
                        // fall in the same WEEK_OF_MONTH and the date is not a Sunday. The
                        // WEEK_NAMES index is DAY_OF_WEEK - 1, so Monday (2) maps to index 1.
                        if (time.get(Calendar.WEEK_OF_MONTH) == now.get(Calendar.WEEK_OF_MONTH))
                            if (time.get(Calendar.DAY_OF_WEEK) != Calendar.SUNDAY) {
                                stringBuffer.append(WEEK_NAMES[time.get(Calendar.DAY_OF_WEEK) - 1]);
                                stringBuffer.append(' ');
                                stringBuffer.append(period);
                            } else
                                stringBuffer.append(dateAndTime);

                        else

                            stringBuffer.append(dateAndTime);
                        break;

                    default:

                        stringBuffer.append(dateAndTime);  //M月d日 时间
                        break;
                }

            } else {

                stringBuffer.append(dateAndTime);  //M月d日 时间
            }
        } else {
            // yyyy年M月d日 时间
            stringBuffer.append(yearDateAndTime);
        }
        // offset marks the end of the relative text, which is deleted once the templated copy has
        // been appended behind it, leaving only the template output; e.g. 更新于 %s turns 昨天 下午 14:30
        // into 更新于 昨天 下午 14:30.
        int offset = stringBuffer.length();


        stringBuffer.append(String.format(LOCALE, template, stringBuffer.toString()));
        stringBuffer.delete(0, offset);

        return stringBuffer;
    }


}
