package com.zenlera.sophiasworld;

import java.util.Date;

class DateTime{
	
	/**
	 * Callers pass a full year and a 1-based month, while Date counts years from 1900 and months
	 * from 0, hence year-1900 and month-1.
	 */
	public static int mktime( int year,int month,int day,int hour,int minute,int second ){
		// Milliseconds are divided down to whole seconds, then cast to int.
		return (int)(new Date( year-1900,month-1,day,hour,minute,second ).getTime()/1000);
	}
	
}
