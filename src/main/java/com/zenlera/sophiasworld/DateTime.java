package com.zenlera.sophiasworld;

import java.util.Date;

class DateTime{
	
	/**
	 * Callers pass a 1-based month, while Date counts months from 0, hence month-1.
	 */
	public static int mktime( int year,int month,int day,int hour,int minute,int second ){
		// Milliseconds are divided down to whole seconds, then cast to int.
		return (int)(new Date( year,month-1,day,hour,minute,second ).getTime()/1000);
	}
	
}
