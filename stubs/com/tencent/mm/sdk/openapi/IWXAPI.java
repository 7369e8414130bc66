// Stand-in for WeChat's SDK, which can't be had here.
package com.tencent.mm.sdk.openapi;

import com.tencent.mm.sdk.modelmsg.SendAuth;

public interface IWXAPI {
	boolean isWXAppInstalled();

	void registerApp(String appId);

	void sendReq(SendAuth.Req req);
}
