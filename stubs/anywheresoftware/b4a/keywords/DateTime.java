// Stand-in for the B4A runtime (not available from any registry): date and time keywords.
package anywheresoftware.b4a.keywords;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;

public class DateTime {
	private static String dateFormat = "MM/dd/yyyy", timeFormat = "HH:mm:ss";

	public static long getNow() {
		return System.currentTimeMillis();
	}

	public static String getDateFormat() {
		return dateFormat;
	}

	public static void setDateFormat(String format) {
		dateFormat = format;
	}

	/**
	 * Time formats are fixed at "HH:mm:ss" in this stub because it has no setter, while B4A lets
	 * DateTime.TimeFormat be set.
	 */
	public static String getTimeFormat() {
		return timeFormat;
	}

	public static long DateParse(String date) {
		try {
			return new SimpleDateFormat(dateFormat).parse(date).getTime();
		} catch (ParseException e) {
			throw new RuntimeException(e);
		}
	}

	public static String Time(long ticks) {
		return new SimpleDateFormat(timeFormat).format(ticks);
	}

	public static int GetYear(long ticks) {
		return field(ticks, Calendar.YEAR);
	}

	public static int GetMonth(long ticks) {
		return field(ticks, Calendar.MONTH) + 1;
	}

	public static int GetDayOfMonth(long ticks) {
		return field(ticks, Calendar.DAY_OF_MONTH);
	}

	/** 1 = Sunday ... 7 = Saturday. */
	public static int GetDayOfWeek(long ticks) {
		return field(ticks, Calendar.DAY_OF_WEEK);
	}

	private static int field(long ticks, int f) {
		Calendar c = Calendar.getInstance();
		c.setTimeInMillis(ticks);
		return c.get(f);
	}
}
