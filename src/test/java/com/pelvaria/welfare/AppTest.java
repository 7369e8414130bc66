/*
 * Robolectric tests for a Cordova activity and its WechatLogin plugin: each test builds a fresh
 * CordovaApp, finds its web view by id 100, and checks the launch URL or the JSON the plugin sends
 * to a capturing callback.
 */
package com.pelvaria.welfare;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.PluginResult;
import org.apache.cordova.engine.SystemWebView;
import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
	CordovaApp app = Robolectric.setupActivity(CordovaApp.class);
	SystemWebView view = app.findViewById(100);
	String answer;

	/**
	 * answer stays null if the plugin sends no result; an added WeChat package persists within a
	 * test, so calls with false must come first.
	 */
	String run(String action, boolean wechat) throws Exception {
		if (wechat)
			shadowOf(app.getPackageManager()).addPackage("com.tencent.mm");
		answer = null;
		view.getCordovaWebView().getPluginManager().getPlugin("WechatLogin").execute(action, new JSONArray(),
				new CallbackContext("1", null) {
					public void sendPluginResult(PluginResult result) {
						answer = result.getMessage();
					}
				});
		return answer;
	}

	@Test
	public void startLoadsLaunchPage() {
		assertEquals("file:///android_asset/www/index.html", shadowOf(view).getLastLoadedUrl());
	}

	@Test
	public void isInstalledAnswers() throws Exception {
		assertEquals("{\"status\":1}", run("isInstalled", false));
		assertEquals("{\"status\":0}", run("isInstalled", true));
	}

	@Test
	public void loginGoesToWechatOrAnswers() throws Exception {
		assertEquals("{\"status\":1,\"code\":\"\"}", run("login", false));
		// With WeChat present, login answers nothing and keeps the callback on MyApp.
		assertNull(run("login", true));
		assertNotNull(((MyApp) app.getApplication()).callbackContext);
		// The stubbed sendReq starts an activity, so its extras show the plugin's request.
		var wechat = shadowOf(app).getNextStartedActivity();
		assertEquals("com.tencent.mm", wechat.getPackage());
		assertEquals("snsapi_userinfo", wechat.getStringExtra("scope"));
		assertEquals("welfareApp", wechat.getStringExtra("state"));
	}
}
