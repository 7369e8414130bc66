/*
 * Process-wide holder for the pending Cordova callback and the current action code.
 */
package com.pelvaria.welfare;

import android.app.Application;

import org.apache.cordova.CallbackContext;

public class MyApp extends Application {
	public CallbackContext callbackContext;
	public static int Wx_Share=1;
	public static int Wx_Login=2;
	public static int Weibo_Share=3;
	/**
	 * Stays 0 until a plugin sets one of the codes above.
	 */
	public int action=0;
}
