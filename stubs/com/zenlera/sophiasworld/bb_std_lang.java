// Stand-in for the Monkey language runtime (bb_std_lang): the helpers the translated code calls, done with the JDK.
package com.zenlera.sophiasworld;

import java.lang.reflect.Array;

class bb_std_lang{

	static final float D2R=0.017453292519943295f;
	static final float R2D=57.29577951308232f;
	static final int[] emptyIntArray=new int[0];
	static final String[] emptyStringArray=new String[0];

	public static void print(String t_str){
		System.out.println(t_str);
	}
	/**
	 * Throws, so the caller does not go on; the host reports the message and ends the run.
	 */
	public static void error(String t_err){
		throw new RuntimeException(t_err);
	}
	public static int length(Object t_array){
		return t_array==null ? 0 : Array.getLength(t_array);
	}
	/**
	 * Monkey's cast: null when the object is not of the class.
	 */
	public static <T> T as(Class<T> t_class,Object t_obj){
		return t_class.isInstance(t_obj) ? t_class.cast(t_obj) : null;
	}
	/**
	 * A new array of the given length that keeps the elements that fit.
	 */
	public static Object resize(Object t_array,int t_length,Class<?> t_type){
		// New slots get the type's default, so null for String, unlike Monkey's runtime, which
		// fills new string slots with "".
		Object t_out=Array.newInstance(t_type,t_length);
		System.arraycopy(t_array,0,t_out,0,Math.min(t_length,Array.getLength(t_array)));
		return t_out;
	}
	public static Object sliceArray(Object t_array,int t_from){
		return sliceArray(t_array,t_from,Array.getLength(t_array));
	}
	/**
	 * Monkey's slice: negative bounds count from the end, and bounds are clamped to the array.
	 */
	public static Object sliceArray(Object t_array,int t_from,int t_term){
		int t_len=Array.getLength(t_array);
		int[] t_r=range(t_len,t_from,t_term);
		Object t_out=Array.newInstance(t_array.getClass().getComponentType(),t_r[1]-t_r[0]);
		System.arraycopy(t_array,t_r[0],t_out,0,t_r[1]-t_r[0]);
		return t_out;
	}
	public static String slice(String t_str,int t_from,int t_term){
		int[] t_r=range(t_str.length(),t_from,t_term);
		return t_str.substring(t_r[0],t_r[1]);
	}
	private static int[] range(int t_len,int t_from,int t_term){
		if(t_from<0){
			t_from=Math.max(t_from+t_len,0);
		}else if(t_from>t_len){
			t_from=t_len;
		}
		if(t_term<0){
			t_term=Math.max(t_term+t_len,t_from);
		}else if(t_term>t_len){
			t_term=t_len;
		}
		return new int[]{t_from,Math.max(t_from,t_term)};
	}
	public static String replace(String t_str,String t_find,String t_rep){
		return t_str.replace(t_find,t_rep);
	}
	/**
	 * Splits at every separator, keeping empty parts; an empty separator gives the whole string.
	 */
	public static String[] split(String t_str,String t_sep){
		if(t_sep.length()==0){
			return new String[]{t_str};
		}
		return t_str.split(java.util.regex.Pattern.quote(t_sep),-1);
	}
	public static String fromChars(int[] t_chars){
		return new String(t_chars,0,t_chars.length);
	}
	public static int[] toChars(String t_str){
		int[] t_chars=new int[t_str.length()];
		for(int t_i=0;t_i<t_chars.length;t_i++){
			t_chars[t_i]=t_str.charAt(t_i);
		}
		return t_chars;
	}
}
