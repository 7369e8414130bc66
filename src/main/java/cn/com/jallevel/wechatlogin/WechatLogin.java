/*
 * Runs the WeChat login plugin for the JavaScript side: "isInstalled" reports whether WeChat is
 * present, and any other action starts a WeChat authorization request for user info. Every call
 * first stores its callback and the login action code on the shared application object. Replies
 * always use OK status and carry an integer "status": 0 installed, 1 not installed, 3 on an
 * exception.
 */
package cn.com.jallevel.wechatlogin;

import android.annotation.SuppressLint;

import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.pelvaria.welfare.MyApp;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaPlugin;
import org.apache.cordova.PluginResult;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@SuppressLint("DefaultLocale")
public class WechatLogin extends CordovaPlugin {

	@Override
	public boolean execute(String action, JSONArray args,
			CallbackContext callbackContext) throws JSONException {
		
		try {
			// This runs before the action is checked, so even an "isInstalled" call replaces the
			// stored callback and action.
			MyApp appState = ((MyApp) cordova.getActivity().getApplicationContext());
			appState.callbackContext = callbackContext;
			appState.action = MyApp.Wx_Login;
			final IWXAPI mWeixinAPI = WXAPIFactory.createWXAPI(cordova.getActivity(), "YOUR_WECHAT_APP_ID", true);
			if(action.equals("isInstalled")){
				JSONObject json = new JSONObject();
				if(mWeixinAPI.isWXAppInstalled()){
					json.put("status", 0);
				}else{
					json.put("status", 1);
				}
				callbackContext.sendPluginResult(new PluginResult(PluginResult.Status.OK, json));
				return true;
			}else if(!mWeixinAPI.isWXAppInstalled()){
				setErrorCode(callbackContext,1);
				return true;
			}
			
			mWeixinAPI.registerApp("YOUR_WECHAT_APP_ID");

			final SendAuth.Req req = new SendAuth.Req();
			req.scope = "snsapi_userinfo";
			req.state = "welfareApp";

			// No plugin result is sent on this path. The reply is left to whatever code reads the
			// callback stored on the application object.
			mWeixinAPI.sendReq(req);
		} catch (Exception e) {
			setErrorCode(callbackContext,3);
			e.printStackTrace();
			return true;
		}
		
		return true;
	}
	
	
	
	/**
	 * Sends an OK result even for failures, so callers must read "status". "code" is always empty
	 * here.
	 */
	private void setErrorCode(CallbackContext callbackContext,int status){
		JSONObject json = new JSONObject();
        try{
            json.put("status", status);
            json.put("code", "");
        }catch(Exception e){
        }
        callbackContext.sendPluginResult(new PluginResult(PluginResult.Status.OK, json));
	}
	
}
