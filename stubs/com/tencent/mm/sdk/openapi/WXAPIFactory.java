// Stand-in for WeChat's SDK, which can't be had here.
package com.tencent.mm.sdk.openapi;

import android.content.Context;
import android.content.Intent;

import com.tencent.mm.sdk.modelmsg.SendAuth;

public class WXAPIFactory {
	public static IWXAPI createWXAPI(Context context, String appId, boolean checkSignature) {
		return new IWXAPI() {
			public boolean isWXAppInstalled() {
				try {
					context.getPackageManager().getPackageInfo("com.tencent.mm", 0);
					return true;
				} catch (Exception e) {
					return false;
				}
			}

			// Empty here; the real SDK registers the app ID with WeChat.
			public void registerApp(String appId) {
			}

			public void sendReq(SendAuth.Req req) {
				context.startActivity(new Intent().setPackage("com.tencent.mm").putExtra("scope", req.scope).putExtra("state", req.state));
			}
		};
	}
}
