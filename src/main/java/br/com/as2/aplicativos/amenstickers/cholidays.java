/*
 * Works out the dates of a few holidays for a given year and writes each one to the log.
 * Fixed-date holidays parse a day/month/year string and read the month, day, year and weekday back
 * out of the ticks into a _tholidayis record. Black Friday and Mother's Day parse the first day of
 * the month and pass its weekday, with a lookup table, to _whenis_holiday. Easter is found by
 * integer arithmetic. Each record's DayOfWeek (1 = Sunday to 7) indexes _define_daysofweek for the
 * log line, so _process_globals must run before any logging method. Date strings are built day
 * first, so DateTime's date format must be dd/MM/yyyy; only _whenis_easterday2 sets it, and the
 * setting stays for later calls.
 */
package br.com.as2.aplicativos.amenstickers;

import anywheresoftware.b4a.BA;

public class cholidays {
	
    private static cholidays mostCurrent = new cholidays();
    
    /**
     * Always throws, so callers use only the static methods and never take an instance of this
     * module.
     */
    public static Object getObject() {
		throw new RuntimeException("Code module does not support this method.");
	}
    
    /**
     * Null until _process_globals fills it, so any logging method called earlier fails when it
     * indexes the array; entry 0 is an empty string so weekday numbers map straight to entries.
     */
    public static String[] _define_daysofweek = null;
    
    public anywheresoftware.b4a.keywords.Common __c = null;
    public b4a.example.dateutils _dateutils = null;
    public br.com.as2.aplicativos.amenstickers.main _main = null;
    public br.com.as2.aplicativos.amenstickers.historico _historico = null;
    public br.com.as2.aplicativos.amenstickers.starter _starter = null;
    public br.com.as2.aplicativos.amenstickers.msgerro _msgerro = null;
    public br.com.as2.aplicativos.amenstickers.scalexy _scalexy = null;
    public br.com.as2.aplicativos.amenstickers.servicejobs _servicejobs = null;
    public br.com.as2.aplicativos.amenstickers.utils _utils = null;
    public br.com.as2.aplicativos.amenstickers.funcoes _funcoes = null;
    public br.com.as2.aplicativos.amenstickers.firebasemessaging _firebasemessaging = null;
    public br.com.as2.aplicativos.amenstickers.lg _lg = null;
    public br.com.as2.aplicativos.amenstickers.b4xpages _b4xpages = null;
    public br.com.as2.aplicativos.amenstickers.b4xcollections _b4xcollections = null;
    public br.com.as2.aplicativos.amenstickers.httputils2service _httputils2service = null;
    public br.com.as2.aplicativos.amenstickers.xuiviewsutils _xuiviewsutils = null;
public static String _process_globals() throws Exception{
// names of the days of week, indexed 1..7
_define_daysofweek = new String[]{"",main._decodestring(new byte[]{},553182),main._decodestring(new byte[]{},50548),main._decodestring(new byte[]{},167674),main._decodestring(new byte[]{},279481),main._decodestring(new byte[]{},178296),main._decodestring(new byte[]{},744894),main._decodestring(new byte[]{},647498)};
return "";
}
/**
 * Logs five holidays in this order and drops the records returned; Easter and the two
 * tick-returning variants are not called here; always returns an empty string.
 */
public static String  _logallholidays(BA _ba,int _intyear) throws Exception{
_whenis_newyearsday(_ba,_intyear);
_whenis_newyearseve(_ba,_intyear);
_whenis_mothersday(_ba,_intyear);
_whenis_blackfriday(_ba,_intyear);
_whenis_christmasday(_ba,_intyear);
return "";
}
public static cholidays._tholidayis  _whenis_blackfriday(BA _ba,int _intyear) throws Exception{
long _novfirst = 0L;
cholidays._tholidayis _info = null;
// NumberFormat2 pads the year to at least four digits and turns grouping off, so 2024 becomes
// "2024" and not "2,024", and the string reads as 1 November only under a dd/MM/yyyy date format.
_novfirst = anywheresoftware.b4a.keywords.Common.DateTime.DateParse("01/11/"+anywheresoftware.b4a.keywords.Common.NumberFormat2((double)(_intyear),(int) (4),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.False));
// day of the 4th Thursday of November by the weekday of 1 November (1 = Sunday), plus 1 day (index 0)
_info = _whenis_holiday(_ba,_intyear,anywheresoftware.b4a.keywords.Common.DateTime.GetMonth(_novfirst),anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfMonth(_novfirst),anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfWeek(_novfirst),new int[]{1,26,25,24,23,22,28,27});
// The log writes month/day/year, the reverse of the day-first order used for parsing.
anywheresoftware.b4a.keywords.Common.LogImpl("","Black Friday Is "+anywheresoftware.b4a.keywords.Common.NumberFormat2((double)(_info.Month),(int) (2),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.False)+"/"+anywheresoftware.b4a.keywords.Common.NumberFormat2((double)(_info.Day),(int) (2),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.False)+"/"+anywheresoftware.b4a.keywords.Common.NumberFormat2((double)(_info.Year),(int) (4),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.False)+"  -  "+_define_daysofweek[_info.DayOfWeek],0);
return _info;
}
/**
 * Same lookup as _whenis_blackfriday, but with no logging, and it returns the result as ticks
 * rather than as the record.
 */
public static long  _whenis_blackfriday2(BA _ba,int _intyear) throws Exception{
long _novfirst = 0L;
cholidays._tholidayis _info = null;
_novfirst = anywheresoftware.b4a.keywords.Common.DateTime.DateParse("01/11/"+anywheresoftware.b4a.keywords.Common.NumberFormat2((double)(_intyear),(int) (4),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.False));
// day of the 4th Thursday of November by the weekday of 1 November (1 = Sunday), plus 1 day (index 0)
_info = _whenis_holiday(_ba,_intyear,anywheresoftware.b4a.keywords.Common.DateTime.GetMonth(_novfirst),anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfMonth(_novfirst),anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfWeek(_novfirst),new int[]{1,26,25,24,23,22,28,27});
// Rebuilds a day-first string from the record's fields and parses it again, so the result is
// midnight of that day under the current date format.
return anywheresoftware.b4a.keywords.Common.DateTime.DateParse(anywheresoftware.b4a.keywords.Common.NumberFormat2((double)(_info.Day),(int) (2),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.False)+"/"+anywheresoftware.b4a.keywords.Common.NumberFormat2((double)(_info.Month),(int) (2),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.False)+"/"+anywheresoftware.b4a.keywords.Common.NumberFormat2((double)(_info.Year),(int) (4),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.False));
}
public static cholidays._tholidayis  _whenis_christmasday(BA _ba,int _intyear) throws Exception{
long _chdatetoreturn = 0L;
cholidays._tholidayis _info = null;
// Christmas has a fixed date, so no weekday table is needed; the weekday comes from DateTime.
_chdatetoreturn = anywheresoftware.b4a.keywords.Common.DateTime.DateParse("25/12/"+anywheresoftware.b4a.keywords.Common.NumberFormat2((double)(_intyear),(int) (4),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.False));
_info = new cholidays._tholidayis();
_info.Initialize();
_info.IsValid = anywheresoftware.b4a.keywords.Common.True;
// Fields are read back from the parsed ticks rather than set from constants, so DayOfWeek follows
// the calendar for that year.
_info.Month = anywheresoftware.b4a.keywords.Common.DateTime.GetMonth(_chdatetoreturn);
_info.Day = anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfMonth(_chdatetoreturn);
_info.Year = anywheresoftware.b4a.keywords.Common.DateTime.GetYear(_chdatetoreturn);
_info.DayOfWeek = anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfWeek(_chdatetoreturn);
anywheresoftware.b4a.keywords.Common.LogImpl("","Christmas Day Is "+anywheresoftware.b4a.keywords.Common.NumberFormat2((double)(_info.Month),(int) (2),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.False)+"/"+anywheresoftware.b4a.keywords.Common.NumberFormat2((double)(_info.Day),(int) (2),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.False)+"/"+anywheresoftware.b4a.keywords.Common.NumberFormat2((double)(_info.Year),(int) (4),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.False)+"  -  "+_define_daysofweek[_info.DayOfWeek],0);
return _info;
}
/**
 * Builds the record from the arithmetic below. Worked for 2024: c=20, n=10, k=0, i=214, then j=4
 * and i=4, j=2521, l=4-1=3, m=3, d=31, giving 31 March 2024 (a Sunday).
 */
public static cholidays._tholidayis  _whenis_easterday(BA _ba,int _inty) throws Exception{
long _c = 0L;
long _n = 0L;
long _k = 0L;
long _i = 0L;
long _j = 0L;
long _l = 0L;
long _m = 0L;
long _d = 0L;
long _easterdate = 0L;
cholidays._tholidayis _ed = null;
_ed = new cholidays._tholidayis();
_ed.Initialize();
_ed.IsValid = anywheresoftware.b4a.keywords.Common.True;
// Gregorian Easter computation: century
_c = (long) (anywheresoftware.b4a.keywords.Common.Floor(_inty/(double)100));
// position in the 19-year lunar cycle
_n = (long) (_inty-19*(anywheresoftware.b4a.keywords.Common.Floor(_inty/(double)19)));
// k, with the next steps, corrects for century years that skip a leap day and for the lunar drift,
// and feeds the epact-style sum in i.
_k = (long) (anywheresoftware.b4a.keywords.Common.Floor((_c-17)/(double)25));
_i = (long) (_c-anywheresoftware.b4a.keywords.Common.Floor(_c/(double)4)-anywheresoftware.b4a.keywords.Common.Floor((_c-_k)/(double)3)+19*_n+15);
// j is i reduced modulo 30; the next line lowers it by one in the cases of 29, and of 28 with n
// above 10, so the full moon never lands past the table's limit.
_j = (long) (_i-30*(anywheresoftware.b4a.keywords.Common.Floor(_i/(double)30)));
_i = (long) (_j-(anywheresoftware.b4a.keywords.Common.Floor(_j/(double)28))*(1-anywheresoftware.b4a.keywords.Common.Floor(_j/(double)28)*anywheresoftware.b4a.keywords.Common.Floor(29/(double)(_j+1))*anywheresoftware.b4a.keywords.Common.Floor((21-_n)/(double)11)));
// weekday of the paschal full moon
_j = (long) (anywheresoftware.b4a.keywords.Common.Floor(_inty/(double)4)+_inty+_i+2-_c+anywheresoftware.b4a.keywords.Common.Floor(_c/(double)4));
// l is the full-moon offset minus its weekday (0 to 6), moving back to a Sunday; it ranges from -6
// to 28, and Easter falls on day 28+l counted from March.
_l = _i-(long) (_j-7*anywheresoftware.b4a.keywords.Common.Floor(_j/(double)7));
// The month is 3 while l is below 4 and 4 from l = 4 on, since 40+l reaches 44 there.
_m = (long) (anywheresoftware.b4a.keywords.Common.Floor((40+_l)/(double)44)+3);
// Takes 31 off in April: l = 4 gives 32 - 31 = 1 April, and l = -6 gives 22 March, the earliest
// possible result.
_d = (long) (_l+28-31*anywheresoftware.b4a.keywords.Common.Floor(_m/(double)4));
// Parses day/month/year with whatever date format is current; unlike _whenis_easterday2 this
// method does not set the format itself.
_easterdate = anywheresoftware.b4a.keywords.Common.DateTime.DateParse(anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",anywheresoftware.b4a.keywords.Common.NumberFormat2(_d,(int) (2),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.False))+"/"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",anywheresoftware.b4a.keywords.Common.NumberFormat2(_m,(int) (2),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.False))+"/"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",anywheresoftware.b4a.keywords.Common.NumberFormat2(_inty,(int) (4),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.False)));
_ed.Month = anywheresoftware.b4a.keywords.Common.DateTime.GetMonth(_easterdate);
_ed.Day = anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfMonth(_easterdate);
_ed.Year = anywheresoftware.b4a.keywords.Common.DateTime.GetYear(_easterdate);
_ed.DayOfWeek = anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfWeek(_easterdate);
anywheresoftware.b4a.keywords.Common.LogImpl("","Easter Day Is "+anywheresoftware.b4a.keywords.Common.NumberFormat2((double)(_ed.Month),(int) (2),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.False)+"/"+anywheresoftware.b4a.keywords.Common.NumberFormat2((double)(_ed.Day),(int) (2),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.False)+"/"+anywheresoftware.b4a.keywords.Common.NumberFormat2((double)(_ed.Year),(int) (4),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.False)+"  -  "+_define_daysofweek[_ed.DayOfWeek],0);
return _ed;
}
/**
 * Same arithmetic as _whenis_easterday, but it returns ticks without building a record or logging.
 */
public static long  _whenis_easterday2(BA _ba,int _inty) throws Exception{
long _c = 0L;
long _n = 0L;
long _k = 0L;
long _i = 0L;
long _j = 0L;
long _l = 0L;
long _m = 0L;
long _d = 0L;
// Gregorian Easter computation: century
_c = (long) (anywheresoftware.b4a.keywords.Common.Floor(_inty/(double)100));
// position in the 19-year lunar cycle
_n = (long) (_inty-19*(anywheresoftware.b4a.keywords.Common.Floor(_inty/(double)19)));
_k = (long) (anywheresoftware.b4a.keywords.Common.Floor((_c-17)/(double)25));
_i = (long) (_c-anywheresoftware.b4a.keywords.Common.Floor(_c/(double)4)-anywheresoftware.b4a.keywords.Common.Floor((_c-_k)/(double)3)+19*_n+15);
_j = (long) (_i-30*(anywheresoftware.b4a.keywords.Common.Floor(_i/(double)30)));
_i = (long) (_j-(anywheresoftware.b4a.keywords.Common.Floor(_j/(double)28))*(1-anywheresoftware.b4a.keywords.Common.Floor(_j/(double)28)*anywheresoftware.b4a.keywords.Common.Floor(29/(double)(_j+1))*anywheresoftware.b4a.keywords.Common.Floor((21-_n)/(double)11)));
// weekday of the paschal full moon
_j = (long) (anywheresoftware.b4a.keywords.Common.Floor(_inty/(double)4)+_inty+_i+2-_c+anywheresoftware.b4a.keywords.Common.Floor(_c/(double)4));
_l = _i-(long) (_j-7*anywheresoftware.b4a.keywords.Common.Floor(_j/(double)7));
_m = (long) (anywheresoftware.b4a.keywords.Common.Floor((40+_l)/(double)44)+3);
_d = (long) (_l+28-31*anywheresoftware.b4a.keywords.Common.Floor(_m/(double)4));
// DateTime's date format is shared by the whole app, so this change also affects every later
// DateParse and Date call elsewhere.
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("dd/MM/yyyy");
return anywheresoftware.b4a.keywords.Common.DateTime.DateParse(anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",anywheresoftware.b4a.keywords.Common.NumberFormat2(_d,(int) (2),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.False))+"/"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",anywheresoftware.b4a.keywords.Common.NumberFormat2(_m,(int) (2),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.False))+"/"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",anywheresoftware.b4a.keywords.Common.NumberFormat2(_inty,(int) (4),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.False)));
}
/**
 * Finds a floating holiday from any known day of the month and its weekday. The table holds, at
 * indexes 1 to 7, the holiday's day of the month for a month whose first day falls on that
 * weekday; index 0 is a day shift added afterwards; the table must have at least eight entries.
 */
public static cholidays._tholidayis  _whenis_holiday(BA _ba,int _year,int _month,int _dayofmonth,int _referencedayofweek,int[] _optionaloffsethash) throws Exception{
int _wdayref = 0;
int _dcount = 0;
int _x = 0;
cholidays._tholidayis _bhi = null;
_bhi = new cholidays._tholidayis();
_bhi.Initialize();
// Starts invalid, so Day and DayOfWeek stay 0 unless the weekday check below passes.
_bhi.IsValid = anywheresoftware.b4a.keywords.Common.False;
_bhi.Month = _month;
_bhi.Year = _year;
// walk back to the day of week of the first day of the month
_wdayref = _referencedayofweek;
// Both callers pass day 1, so this loop does not run; with day 10 on a Tuesday (3) it steps back
// nine times, wrapping 1 to 7, and ends on Sunday (1).
for (_dcount = _dayofmonth-1 ; _dcount >= 1 ; _dcount--) {
_wdayref = (int) (_wdayref-1);
if (_wdayref<1) { 
_wdayref = (int) (7);};
 }
// Fails only when the reference weekday was out of range and was never wrapped, e.g. 0 or 8 passed
// with day 1.
if (_wdayref>=1 && _wdayref<=7) { 
_bhi.IsValid = anywheresoftware.b4a.keywords.Common.True;
// day of month looked up by the first day's weekday, plus the optional offset at index 0
_bhi.Day = _optionaloffsethash[_wdayref];
if (_optionaloffsethash[(int) (0)]!=0) { 
_bhi.Day = (int) (_bhi.Day+_optionaloffsethash[(int) (0)]);
 };
// advance the weekday up to the resulting day
final int limit = _bhi.Day;
// The inner test passes Day-1 times, so the weekday moves forward one day per day after the first;
// from Thursday (5) with Day 23 it wraps through 22 steps and lands on Friday (6).
for (_x = 1 ; _x <= limit ; _x++) {
if (_x<_bhi.Day) { 
_wdayref = (int) (_wdayref+1);
if (_wdayref>7) { 
_wdayref = (int) (1);};
 };
}
_bhi.DayOfWeek = _wdayref;
 };
return _bhi;
}
/**
 * Looks the day up from the weekday of 1 May; index 0 is 0, so no shift is added.
 */
public static cholidays._tholidayis  _whenis_mothersday(BA _ba,int _year) throws Exception{
long _firstdayofpotential = 0L;
cholidays._tholidayis _info = null;
_firstdayofpotential = anywheresoftware.b4a.keywords.Common.DateTime.DateParse("01/05/"+anywheresoftware.b4a.keywords.Common.NumberFormat2((double)(_year),(int) (4),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.False));
// day of the 2nd Sunday of May by the weekday of 1 May (1 = Sunday)
_info = _whenis_holiday(_ba,_year,anywheresoftware.b4a.keywords.Common.DateTime.GetMonth(_firstdayofpotential),anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfMonth(_firstdayofpotential),anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfWeek(_firstdayofpotential),new int[]{0,8,14,13,12,11,10,9});
anywheresoftware.b4a.keywords.Common.LogImpl("","Mothers Day Is "+anywheresoftware.b4a.keywords.Common.NumberFormat2((double)(_info.Month),(int) (2),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.False)+"/"+anywheresoftware.b4a.keywords.Common.NumberFormat2((double)(_info.Day),(int) (2),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.False)+"/"+anywheresoftware.b4a.keywords.Common.NumberFormat2((double)(_info.Year),(int) (4),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.False)+"  -  "+_define_daysofweek[_info.DayOfWeek],0);
return _info;
}
/**
 * Takes a year number and fills the record from the parsed ticks of 1 January of that year.
 */
public static cholidays._tholidayis  _whenis_newyearsday(BA _ba,int _datethatnewyearsdayisin) throws Exception{
long _nyday = 0L;
cholidays._tholidayis _info = null;
_nyday = anywheresoftware.b4a.keywords.Common.DateTime.DateParse("01/01/"+anywheresoftware.b4a.keywords.Common.NumberFormat2((double)(_datethatnewyearsdayisin),(int) (4),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.False));
_info = new cholidays._tholidayis();
_info.Initialize();
_info.IsValid = anywheresoftware.b4a.keywords.Common.True;
_info.Month = anywheresoftware.b4a.keywords.Common.DateTime.GetMonth(_nyday);
_info.Day = anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfMonth(_nyday);
_info.Year = anywheresoftware.b4a.keywords.Common.DateTime.GetYear(_nyday);
_info.DayOfWeek = anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfWeek(_nyday);
anywheresoftware.b4a.keywords.Common.LogImpl("","New Years Day Is "+anywheresoftware.b4a.keywords.Common.NumberFormat2((double)(_info.Month),(int) (2),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.False)+"/"+anywheresoftware.b4a.keywords.Common.NumberFormat2((double)(_info.Day),(int) (2),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.False)+"/"+anywheresoftware.b4a.keywords.Common.NumberFormat2((double)(_info.Year),(int) (4),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.False)+"  -  "+_define_daysofweek[_info.DayOfWeek],0);
return _info;
}
/**
 * Takes a year number and fills the record from 31 December of that year in the same way.
 */
public static cholidays._tholidayis  _whenis_newyearseve(BA _ba,int _datethatnewyearseveis) throws Exception{
long _nyday = 0L;
cholidays._tholidayis _info = null;
_nyday = anywheresoftware.b4a.keywords.Common.DateTime.DateParse("31/12/"+anywheresoftware.b4a.keywords.Common.NumberFormat2((double)(_datethatnewyearseveis),(int) (4),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.False));
_info = new cholidays._tholidayis();
_info.Initialize();
_info.IsValid = anywheresoftware.b4a.keywords.Common.True;
_info.Month = anywheresoftware.b4a.keywords.Common.DateTime.GetMonth(_nyday);
_info.Day = anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfMonth(_nyday);
_info.Year = anywheresoftware.b4a.keywords.Common.DateTime.GetYear(_nyday);
_info.DayOfWeek = anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfWeek(_nyday);
anywheresoftware.b4a.keywords.Common.LogImpl("","New Years Eve Is "+anywheresoftware.b4a.keywords.Common.NumberFormat2((double)(_info.Month),(int) (2),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.False)+"/"+anywheresoftware.b4a.keywords.Common.NumberFormat2((double)(_info.Day),(int) (2),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.False)+"/"+anywheresoftware.b4a.keywords.Common.NumberFormat2((double)(_info.Year),(int) (4),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.False)+"  -  "+_define_daysofweek[_info.DayOfWeek],0);
return _info;
}
/**
 * Plain holder for one holiday's result; IsValid is true for the fixed-date methods and for
 * Easter, and for _whenis_holiday only when its weekday check passes.
 */
public static class _tholidayis{
public boolean IsInitialized;
public boolean IsValid;
public int Month;
public int Day;
public int Year;
public int DayOfWeek;
/**
 * Resets every field to false or 0, so a record left invalid reads as day 0 and weekday 0, where
 * entry 0 of the name array is the empty string.
 */
public void Initialize() {
IsInitialized = true;
IsValid = false;
Month = 0;
Day = 0;
Year = 0;
DayOfWeek = 0;
}
@Override
		public String toString() {
			// Delegates to BA.TypeToString, which lists the public fields for logging.
			return BA.TypeToString(this, false);
		}}
}
