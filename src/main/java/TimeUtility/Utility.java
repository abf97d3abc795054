/*
 * Static helpers that turn the clock or a DateTimePost into strings or DateTimePost fields, test
 * whether now lies between two yyyy-MM-dd dates, make a short "day, month" label from such a date,
 * and build random numbers of a set digit count. None of them keep state between calls. Clock
 * readings use the default time zone, and several methods also print what they compute to standard
 * output.
 */
package TimeUtility;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Random;
import java.util.TimeZone;

import org.garsara.DateTimePost;

public class Utility {
	
	
	/**
	 * Joins the post's day, month and year getters with slashes, in that order.
	 */
	public static String Current_Time_Of_Post_Value(DateTimePost time)
	{
		String str = "";
		str = time.getDay() +"/"+ time.getMonth()+"/"+time.getYear();
		return str;
	}
	
	
	/**
	 * Returns true only when the current instant is strictly after dateStart and strictly before
	 * dateStop, both parsed as yyyy-MM-dd at local midnight. A call on the start day after
	 * midnight is therefore true, while any moment on the stop day is false. If either string
	 * fails to parse, the stack trace is printed and the result is false.
	 */
	public static boolean check_if_date_is_in_between(String dateStart , String dateStop)
	{
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
		Date d = new Date();
		 
		SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
		Date d1 = null;
		Date d2 = null;
		 
		try {
			d1 = formatter.parse(dateStart);
			d2 = formatter.parse(dateStop);
		 
		    System.out.println(d1);
		    System.out.println(formatter.format(d2));
		 
		} catch (Exception e) {
		    e.printStackTrace();
		}
		 
		
		//in given format only else problem
		 if(  d1 != null && d2 != null )
		 {
			//od -> today > Old date 
			 if( d.after(d1) && d.before(d2)  )
			 {
				 return true;
			 }
		 }
		
		return  false;
	}
	/**
	 * Builds a number of exactly length decimal digits: the first digit is 1-9 so no leading zero
	 * shortens it, and the rest are 0-9. length must be at least 1, and more than 18 digits can
	 * exceed the long range and make parseLong throw.
	 */
	public static long  generateRandom(int length) {
	    Random random = new Random();
	    char[] digits = new char[length];
	    digits[0] =(char)( random.nextInt(9) + '1');
	    for (int i = 1; i < length; i++) {
	        digits[i] = (char)  (char)(random.nextInt(10) + '0');
	    }
	    return Long.parseLong(new String(digits));
	}
	
	/*
	 * getting current date dd:mm:yyyy
	 * */
	public static String getCurrentDate()
	{
		Calendar cal = Calendar.getInstance();
		// Calendar.MONTH counts from 0, hence the +1.
		int month = cal.get(Calendar.MONTH) + 1;
		System.out.print("CurrentDate :" + cal.get(Calendar.DATE) + ":" + month + ":" + cal.get(Calendar.YEAR));
		// Fields are unpadded, so the fifth day of the third month gives 5:3 before the year.
		return   "" + cal.get(Calendar.DATE) + ":" + month +":" + cal.get(Calendar.YEAR);
	}

	
	/*
	 * getting current time hh:mm
	 * */
	public static String getCurrentTime()
	{
		Calendar cal = Calendar.getInstance();
		System.out.print("CurrentTime :" + cal.get(Calendar.HOUR_OF_DAY) + ":" + cal.get(Calendar.MINUTE));
		// Hour is on a 24-hour clock and neither field is padded, so 9:05 comes out as 9:5.
		return   "" + cal.get(Calendar.HOUR_OF_DAY) + ":" + cal.get(Calendar.MINUTE);
	}
	
	
	public static String getCurrentTimeSecond()
	{
		
		Calendar cal = Calendar.getInstance(TimeZone.getDefault());
		System.out.print("CurrentTime :  month : " + cal.get(Calendar.MONTH) + " day : " + cal.get(Calendar.DAY_OF_MONTH) + " : hrs = " + cal.get(Calendar.HOUR_OF_DAY) + ": min = " + cal.get(Calendar.MINUTE) + " : year = " + cal.get(Calendar.YEAR));
		System.out.println("\n");
		// Concatenates year, day of month, hour, minute and second with no separators or padding
		// and without the month. For example, day 7 at 9:05:03 appends 7953 to the year, so the
		// length varies.
		String second = (""+cal.get(Calendar.YEAR) +  cal.get(Calendar.DAY_OF_MONTH) + cal.get(Calendar.HOUR_OF_DAY) + cal.get(Calendar.MINUTE) + cal.get(Calendar.SECOND));
		return second.trim();
	}
	
	public static String getDeviceLocation()
	{
		String location = null;
		
		return location;
	}
	
	public static String getTimeZone()
	{
		// This is the JVM default zone, the same one Calendar.getInstance uses elsewhere in this
		// class.
		TimeZone tz = Calendar.getInstance().getTimeZone();
		return tz.getID() ;
	}
	
	
	
	
	
	/**
	 * Returns twelve month abbreviations in Calendar.MONTH order, index 0 for January, as get_date
	 * needs. A new array is built on each call.
	 */
	private static   String[]  getWeeksString()
	{
		String[] weeks = new String[] {
				"Jan",
				"Feb", 
				"Mar", 
				"Apr" ,
				"May",
				"Jun",
				"July",
				"Aug",
				"Sept",
				"Oct",
				"Nov",
				"Dec"
		}; 
		return weeks;
	}
	
	
	public static  DateTimePost get_Current_Date_Time()
	{
		// All fields come from this single Calendar reading, so they describe the same instant.
		Calendar cal = Calendar.getInstance(TimeZone.getDefault());
		DateTimePost time = new DateTimePost();
		
		time.setDay(cal.get(Calendar.DAY_OF_MONTH ));
		time.setHours(cal.get(Calendar.HOUR_OF_DAY));
		time.setMonth(cal.get(Calendar.MONTH) + 1);  //:- need to add 1 acc to the platform 
		time.setMinutes(cal.get(Calendar.MINUTE));
		time.setYear(cal.get(Calendar.YEAR));
		time.setSeconds(cal.get(Calendar.SECOND));
		
		return time;
	}
	
	
	/**
	 * Parses yyyy-MM-dd and returns the day of month and the month abbreviation; for example,
	 * month 09 and day 04 give "4, Sept". Text that fails to parse is returned unchanged.
	 */
	public static  String  get_date(String dataString)
	{
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
		Date d = new Date();
		 
		// SimpleDateFormat is lenient by default, so a month such as 13 rolls into the next year
		// instead of failing.
		SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
		Date d1 = null;
		 
		try {
			d1 = formatter.parse(dataString);
			
		 
		    System.out.println(d1);
		    

		 
		} catch (Exception e) {
		    e.printStackTrace();
		}
		 
		
		//in given format only else problem
		
		if ( d1 == null)
			return dataString;
		 
		Calendar cal = Calendar.getInstance();
		cal.setTime(d1);
		
		
		String[] week = Utility.getWeeksString();
		// Calendar.MONTH is 0-based, so it indexes the month array directly without a +1.
		String time = cal.get(Calendar.DATE) + ", "+ week[cal.get(Calendar.MONTH)];
		return time;
	}

}
