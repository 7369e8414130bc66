/*
 * Main activity: initialises Cordova, asks the update agent to check for updates on any network
 * rather than only WiFi, then loads the launch page.
 */
package com.pelvaria.welfare;

import android.os.Bundle;

import com.umeng.update.UmengUpdateAgent;

import org.apache.cordova.CordovaActivity;

public class CordovaApp extends CordovaActivity {
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		super.init();
		// 不仅在WiFi下检查更新
		UmengUpdateAgent.setUpdateOnlyWifi(false);
		// 启动更新方法
		UmengUpdateAgent.update(this);
		loadUrl(launchUrl);
	}
}
