/*
 * Persists values in one named private SharedPreferences file held in a static field, so init must
 * run before any other call or preference is null. SaveData stores every value as its
 * String.valueOf text and the typed getters parse it back, while setBean and getBean keep
 * Serializable objects as Base64 text of Java serialization. Writes use commit, which saves
 * synchronously.
 */
package com.dj.yezhu.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

public class SharedPreferenceUtil {

	public static SharedPreferences preference;
	
	public static void init(Context context, String name){
		preference = context.getSharedPreferences(name, Context.MODE_PRIVATE);
	}
	
	public static void SaveData(String KEY, Object VALUE) {

		SharedPreferences.Editor editor = preference.edit();

		// A null VALUE is stored as the text "null", which getStringData returns as is and the
		// numeric getters fail to parse.
		editor.putString(KEY, String.valueOf(VALUE));

		editor.commit();
	}
	
	public static void CleanData(){
		SharedPreferences.Editor editor = preference.edit();
		editor.clear();
		editor.commit();
	}
	
	
	public static boolean getBooleanData(String KEY) {
		// Only "true" in any letter case reads as true; a missing key or any other text gives
		// false.
		return Boolean.valueOf(preference.getString(KEY, "false"));
	}

	public static String getStringData(String KEY) {
		return preference.getString(KEY, "");
	}

	public static int getIntData(String KEY) {
		// Throws NumberFormatException if the stored text is not an integer, e.g. "1.5" saved from
		// a double.
		return Integer.valueOf(preference.getString(KEY, "0"));
	}
	
	public static double getDoubleData(String KEY) {
		return Double.valueOf(preference.getString(KEY, "0"));
	}
	
	public static long getLongData(String KEY) {
		return Long.valueOf(preference.getString(KEY, "0"));
	}


	public static  void setBean(String key, Object obj){
		if(!(obj instanceof Serializable)){
			throw new IllegalArgumentException("the obj must implement Serializble");
		}

		try {
			ByteArrayOutputStream baos = new ByteArrayOutputStream();
			ObjectOutputStream oos = new ObjectOutputStream(baos);

			oos.writeObject(obj);

			String temp = new String(Base64.encode(baos.toByteArray(), Base64.DEFAULT));

			preference.edit().putString(key, temp).commit();

		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public static  Object getBean(String key) {
		Object obj = null;

		try {
			String temp = preference.getString(key, "");
			if(temp.equals("")){
				return null;
			}
			byte[] base64Bytes =Base64.decode( temp.getBytes(),Base64.NO_PADDING);
			ByteArrayInputStream bais =new ByteArrayInputStream(base64Bytes);

			ObjectInputStream  ois = new ObjectInputStream(bais);

			obj = ois.readObject();

		} catch (Exception e) {
			e.printStackTrace();
		}

		return obj;
	}

}
