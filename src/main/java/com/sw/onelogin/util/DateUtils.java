/*
 * Static date helpers that format and parse with SimpleDateFormat, shift dates by calendar fields,
 * clamp a date to the start or end of its day, and compute ages and differences. Each call builds
 * its own SimpleDateFormat or Calendar in the default time zone, so calls share no state. Parsing
 * failures are printed and turned into null rather than thrown. getDateMax, getDateMin,
 * getCountDownInMill and parseTimestamp build on parseDate and inherit that null. The add* helpers
 * all route through addCalendarField with a numeric field code.
 */
package com.sw.onelogin.util;

import android.text.TextUtils;

import java.sql.Timestamp;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Random;

/**
 * 日期时间工具类
 *
 */
public class DateUtils {

  /**
   * Keeps only the day part, so two dates on the same day give the same string.
   */
  public static String NowDate(Date date) {

    SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd");
    String nowtime = sf.format(date);
    return nowtime;

  }
  /**
   * 用途：日期加一天或加几天
   * 参数说明：field ：日期加减的类型（1 分钟，2 小时，3 天，4 月，5 年）
   *
   * @param date
   * @param amount
   * @param field
   * @return
   */
  public static Date addCalendarField(Date date, int amount, int field) {

    Calendar cal = Calendar.getInstance();
    cal.setTime(date);

    // Codes 1 to 5 map to minute, hour, day, month and year. Any other code matches no case, and
    // the input instant comes back unchanged. Calendar.add carries into larger fields, so adding
    // 90 minutes also moves the hour. A negative amount moves backwards.
    switch (field) {

      case 1:
        cal.add(Calendar.MINUTE, amount);
        break;
      case 2:
        cal.add(Calendar.HOUR_OF_DAY, amount);
        break;
      case 3:
        cal.add(Calendar.DAY_OF_YEAR, amount);
        break;
      case 4:
        cal.add(Calendar.MONTH, amount);
        break;
      case 5:
        cal.add(Calendar.YEAR, amount);
        break;

    }
    return cal.getTime();
  }

  /**
   * 用途：日期 加日
   * @param date
   * @param amount
   * @return
   */
  public static Date addDays(Date date, int amount) {
    return addCalendarField(date, amount, 3);
  }

  /**
   * 用途：日期 加小时
   * @param date
   * @param amount
   * @return
   */
  public static Date addHours(Date date, int amount) {
    return addCalendarField(date, amount, 2);
  }

  /**
   * 用途：日期 加分钟
   * @param date
   * @param amount
   * @return
   */
  public static Date addMinutes(Date date, int amount) {
    return addCalendarField(date, amount, 1);
  }

  /**
   * 用途：日期 加月
   * @param date
   * @param amount
   * @return
   */
  public static Date addMonths(Date date, int amount) {
    return addCalendarField(date,amount,4);
  }

  /**
   * 用途：日期 加年
   * @param date
   * @param amount
   * @return
   */
  public static Date addYears(Date date, int amount) {
    return addCalendarField(date,amount,5);
  }

  /**
   * 用途：Date 转Timestamp  时间戳
   * @param date
   * @return
   */
  public static java.sql.Timestamp dateToTimestamp(Date date) {
    // A null date throws NullPointerException here.
    return new java.sql.Timestamp(date.getTime());
  }

  /**
   * 格式化日期 yyyy-MM-dd
   * @param date 时间
   * @return
   */
  public static Date format(String date) {
    SimpleDateFormat formatter = new  SimpleDateFormat("yyyy-MM-dd");
    Date returnDate = null;
    try {
       // A parse failure leaves returnDate null, so callers must check for null.
       returnDate = formatter.parse(date);
    }catch (ParseException e){
      e.printStackTrace();
    }
    return returnDate;
  }

  /**
   * 格式化日期
   * @param d
   * @param pattern
   * @return
   */
  public static String formatDate(Date d, String pattern){
    SimpleDateFormat sdf = new SimpleDateFormat(pattern);
    return sdf.format(d);
  }
  /**
   * 用途：获取相应的年龄
   * @param date
   * @return
   */
  public static int getAgeNumYear(Date date) {

    // The current month is made 1-based to match monthage below.
    int curryear = getThisYear();
    int currmonth = getThisMonth();
    int currday = getThisDay();

    Calendar cad = Calendar.getInstance();
    cad.setTime(date);

	  int yearage = cad.get(Calendar.YEAR);
    int monthage = cad.get(Calendar.MONTH)+1;
    int dayage = cad.get(Calendar.DAY_OF_MONTH);

    int age=0;
    // Starts from the plain year difference and subtracts one if the birthday has not yet come
    // this year. For example, current month 3 and birth month 7 take one off; equal months with
    // current day 10 and birth day 12 also take one off.
    age+=curryear - yearage;
    if(currmonth<monthage ){
      age-=1;
    }else if(currmonth==monthage&&currday<dayage){
      age-=1;
    }
    return age;
  }


  /**
   * 获取当前日期相对于传递日期的时间差
   * @param mDate
   * @return
   */
  public static long getCountDownInMill(String mDate) {
    // Returns now minus the given time in milliseconds: positive for a past time, negative for a
    // future one. A time 90 seconds ago gives about 90000. Null or text not matching yyyy-MM-dd
    // HH:mm:ss yields 0, so 0 does not tell "now" apart from bad input.
    if(mDate==null) {
      return 0;
    }else {
      long countDown = 0;
      Date date = parseDate(mDate, "yyyy-MM-dd HH:mm:ss");
      if (date == null) {
        return 0;
      }
      long dateTime =  date.getTime();
      long current = new Date().getTime();
      countDown = current - dateTime;
      return countDown;
    }
  }

  public static Date getCurrDateMax(){
    Date date=new Date();
    date=getDateMax(date);
    return date;
  }

  public static Date getCurrDateMin(){
    Date date=new Date();
    date=getDateMin(date);
    return date;
  }

  /**
   * Uses the 14-digit yyyyMMddHHmmss pattern from getDatePattern.
   */
  public static final String getCurrentDateStamp()
  {
    Date date = new Date();
    SimpleDateFormat formatter = new SimpleDateFormat(getDatePattern());
    return formatter.format(date);
  }


  public static final String getDate(Date date)
  {
    // A null date gives an empty string instead of throwing.
    String str = "";
    SimpleDateFormat converter = new SimpleDateFormat(getDatePattern());
    if (date != null) {
      str = converter.format(date);
    }
    return str;
  }


  public static final String getDate(Date date, String pattern)
  {
    String str = "";
    SimpleDateFormat converter = new SimpleDateFormat(pattern);
    if (date != null) {
      str = converter.format(date);
    }
    return str;
  }


  /**
   * Each string must be year-month-day with two hyphens and a 1-based month. The result is
   * startTime minus endTime in whole days, truncated toward zero: start three days after end gives
   * 3, and the reverse gives -3. Text after the day, such as a time, makes parseInt throw
   * NumberFormatException. A string with no hyphen makes substring throw.
   */
  public static long getDateCompare(String startTime, String endTime) {
    String[] strs = {startTime, endTime};

    int[] ddIndex = new int[2];
    int[] dmIndex = new int[2];
    String[] yearStr = new String[2];
    String[] monthStr = new String[2];
    String[] dateStr = new String[2];
    int[] year = new int[2];
    int[] month = new int[2];
    int[] date = new int[2];
    Calendar[] cal = new Calendar[2];
    Date[] newDate = new Date[2];

    for (int i = 0; i < 2; i++) {
      //获得两个日期
      ddIndex[i] = strs[i].indexOf("-");// 第一个-符号的位置
      dmIndex[i] = strs[i].indexOf("-", ddIndex[i] + 1);//第二个符号的位置
      // 年
      yearStr[i] = strs[i].substring(0, ddIndex[i]);// 年字符串
      // 月份
      monthStr[i] = strs[i].substring(ddIndex[i] + 1, dmIndex[i]);// 月字符串
      // 日期
      dateStr[i] = strs[i].substring(dmIndex[i] + 1);
      year[i] = Integer.parseInt(yearStr[i]);// 年
      month[i] = Integer.parseInt(monthStr[i]) - 1;// 月 javaAPI是从0开始的
      date[i] = Integer.parseInt(dateStr[i]);// 日
      // 创建日期
      cal[i] = Calendar.getInstance();
      // clear() zeroes the time of day and milliseconds left by getInstance, so both values sit at
      // midnight and differ only by whole days.
      cal[i].clear();
      cal[i].set(year[i], month[i], date[i]);
      newDate[i] = cal[i].getTime();
    }

    // 得到两个日期的毫秒数
    long time1 = newDate[0].getTime();
    long time2 = newDate[1].getTime();
    // 计算天数
    long beTween = (time1 - time2) / 1000;// 除以1000是为了转换成秒
    long day = beTween / (60 * 60 * 24);
    return day;
  }

  /**
   * 获取该日期最大值
   * @param date 日期
   * @return date默认23:59:59 date对象
   */
  public static Date getDateMax(Date date){
    // 默认时间为系统当前时间
    if(date==null) date = new Date();
    // Rebuilds the day at 23:59:59 with zero milliseconds by formatting and reparsing. A null date
    // means today.
    String str = formatDate(date,"yyyy-MM-dd")+" 23:59:59";
    return parseDate(str,"yyyy-MM-dd HH:mm:ss");
  }

  /**
   * 用途：获取当前时间最小时间
   *
   * @param date 日期
   * @return date默认0:0:0的日期对象
   */
  public static Date getDateMin(Date date){
    // 默认时间为系统当前时间
    if(date==null) date = new Date();
    // Formatting to yyyy-MM-dd drops the time, so reparsing gives midnight of the same day.
    String str = formatDate(date,"yyyy-MM-dd");
    return parseDate(str,"yyyy-MM-dd");
  }

  /**
   * 用途：获取默认日期格式
   * @return 日期格式
   */
  public static String getDatePattern()
  {
    return "yyyyMMddHHmmss";
  }

  /**
   * 获取结束时间
   * @param date 日期
   * @return date默认23:59:59的日期对象
   */
  public static Date getEndDate(Date date){
    // 默认时间为系统当前时间
    if(date==null) date = new Date(System.currentTimeMillis());
    // Unlike getDateMax, only the hour, minute and second are set, so the input's milliseconds
    // carry through.
    Calendar ca = Calendar.getInstance();
    ca.setTime(date);
    ca.set(Calendar.HOUR_OF_DAY, 23);
    ca.set(Calendar.MINUTE, 59);
    ca.set(Calendar.SECOND,59);
    return ca.getTime();
  }

  public static Calendar getEndCalendar(Date date){
    // 默认时间为系统当前时间
    if(date==null) date = new Date(System.currentTimeMillis());
    Calendar ca = Calendar.getInstance();
    ca.setTime(date);
    ca.set(Calendar.HOUR_OF_DAY, 23);
    ca.set(Calendar.MINUTE, 59);
    ca.set(Calendar.SECOND,59);
    return ca;
  }

  /**
   * A negative day gives a past date. Adding by DAY_OF_YEAR carries across month and year ends.
   */
  public static String getFutureDate(int day,String pattern){
    Calendar calendar = Calendar.getInstance();
    calendar.add(Calendar.DAY_OF_YEAR,day);
    return formatDate(calendar.getTime(),pattern);
  }

  public static String getFutureDateByMonth(int month,String pattern){
    Calendar calendar = Calendar.getInstance();
    calendar.add(Calendar.MONTH,month);
    return formatDate(calendar.getTime(),pattern);
  }

  public static int getThisDay(){
    return Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
  }

  public static int getThisMonth(){
    // Calendar.MONTH is 0-based, so one is added to get 1 to 12.
    return Calendar.getInstance().get(Calendar.MONTH)+1;
  }

  public static int getThisYear(){
    return Calendar.getInstance().get(Calendar.YEAR);
  }

  /**
   * 用途：距当前时间的时间差 调方法sheet时间距当前时间的时间差
   * @param newsTime
   * @return
   */
  public static String getResidualDate(Date newsTime) {
    StringBuffer date = new StringBuffer();
    Calendar now = Calendar.getInstance();

    Date d1=now.getTime();
    Date d2 = newsTime;

    Calendar c = Calendar.getInstance();
    c.setTime(newsTime);

    long diff = d1.getTime() - d2.getTime();

    // Whole elapsed days by integer division. Less than 24 hours gives 0, and a future time also
    // gives 0 or a negative number.
    long days = diff / (1000 * 60 * 60 * 24);

    // The relative text is used only when under a day has passed and the day-of-month matches;
    // otherwise an absolute time is shown.
    if (days == 0&&now.get(Calendar.DATE) == c.get(Calendar.DATE)) {
      int hour = now.get(Calendar.HOUR_OF_DAY);
      int min = now.get(Calendar.MINUTE);
      int second = now.get(Calendar.SECOND);
      int hourResidual = hour - c.get(Calendar.HOUR_OF_DAY);
      int minuteResidual = min - c.get(Calendar.MINUTE);
      int secondResidual=second-c.get(Calendar.SECOND);
      // For example, now 10:05:00 and the news at 08:30:00 give hourResidual 2 and minuteResidual
      // -25, so minTotal is 95 and the text is "2小时前". Now 10:00:40 and the news at 10:00:10 give
      // minTotal 0 and secondTotal 30, so the text is "30秒前". Zero or negative totals, as for a
      // future time, fall through to "1秒前".
      int minTotal=hourResidual*60+minuteResidual;
      int secondTotal=minuteResidual*60+secondResidual;
      if (hourResidual > 0&&minTotal>60) {
        date.append(hourResidual+"小时前");
      }else if(minTotal>0&&minTotal<=60){
        date.append(minTotal+"分钟前");
      }else if(secondTotal>0&&secondTotal<=60){
        date.append(secondTotal+"秒前");
      }else{
        date.append("1秒前");
      }
    } else {
      date.setLength(0);
      c.setTime(newsTime);
      SimpleDateFormat sdf = null;

      // The year is dropped from the absolute text when it matches the current year.
      if (now.get(Calendar.YEAR) == c.get(Calendar.YEAR)) {
        sdf = new SimpleDateFormat("MM-dd hh:mm");
        date.append(sdf.format(newsTime));
      } else {
        sdf = new SimpleDateFormat("yyyy-MM-dd hh:mm");
        date.append(sdf.format(newsTime));
      }
    }

    return date.toString();
  }

  /**
   * 获取唯一编码
   * @param prefix
   * @param py_len
   * @return
   */
  public static String getSerialNumber(String prefix,int py_len){
    // The result is the prefix, then 14 digits of the current second, then py_len random decimal
    // digits. Prefix "A" with py_len 3 gives 18 characters. Two calls within the same second
    // differ only in the random digits. A py_len of zero or less adds none.
    Random random = new Random();
    String py = "";
    py+=prefix;
    py+=DateUtils.formatDate(new Date(),"yyyyMMddHHmmss");
    for (int i = 0; i < py_len;i++) {
      py+=random.nextInt(10);
    }
    return py;
  }

  /**
   * 获取开始时间
   * @param date 日期
   * @return date默认0:0:0的日期对象
   */
  public static Date getStartDate(Date date){
    // 默认时间为系统当前时间
    if(date==null) date = new Date(System.currentTimeMillis());
    // Only the hour, minute and second are zeroed; the input's milliseconds remain.
    Calendar ca = Calendar.getInstance();
    ca.setTime(date);
    ca.set(Calendar.HOUR_OF_DAY, 0);
    ca.set(Calendar.MINUTE, 0);
    ca.set(Calendar.SECOND,0);
    return ca.getTime();
  }

  public static Calendar getStartCalendar(Date date){
    // 默认时间为系统当前时间
    if(date==null) date = new Date(System.currentTimeMillis());
    Calendar ca = Calendar.getInstance();
    ca.setTime(date);
    ca.set(Calendar.HOUR_OF_DAY, 0);
    ca.set(Calendar.MINUTE, 0);
    ca.set(Calendar.SECOND,0);
    return ca;
  }

  /**
   * 用途：获取当前时间戳
   * @return timestamp
   */
  public static java.sql.Timestamp getSystemTime() {
    Timestamp time = new Timestamp(System.currentTimeMillis());
    return time;
  }

  /**
   * 用途：时间类型转换为String 类型
   * @param date
   * @return
   */
  public static String nowDateForString(Date date){
    // Same pattern as getDatePattern, so the output matches getCurrentDateStamp for the same
    // instant.
    SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMddHHmmss");
    String curr_datetime = formatter.format(date);
    return curr_datetime;
  }

  /**
   * 解析日期
   * @param text 即将解析的日期文本
   * @param pattern 文本格式
   * @return  Date对象
   */
  public static Date parseDate(String text, String pattern) {
    SimpleDateFormat format = new SimpleDateFormat(pattern);
    Date date = null;
    try {
      // Returns null after printing the stack trace when the text does not match the pattern.
      date =format.parse(text);
    }catch (ParseException e){
      e.printStackTrace();
    }
    return date;
  }

  /**
   * 解析日期
   * @param text 即将解析的日期文本
   * @param pattern 文本格式
   * @return  Timestamp对象
   */
  public static Timestamp parseTimestamp(String text,String pattern){
    Timestamp returnVal = null;
    // Null or empty text returns null without attempting a parse.
    if(!TextUtils.isEmpty(text)){
      Date date = parseDate(text,pattern);
      if (date != null) {
        returnVal = new Timestamp(date.getTime());
      }
    }
    return  returnVal;
  }

}
