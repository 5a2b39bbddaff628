/*
 * Initialises the SDK from three strings passed by AIR and bridges later SDK events back to AIR.
 * call keeps the calling context in a static field, reads appid, appkey and notifyurl, then starts
 * the SDK with an event handler. That handler turns SDK event ids into status events on the stored
 * context. PayFunction takes its activity from freContext, so this function has to run before
 * payment.
 */
package com.zenlanor.ane;

import android.os.Bundle;
import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.zenlanor.sdk.api.ISDKEventHandler;
import com.zenlanor.sdk.api.User;
import com.zenlanor.sdk.api.online.CYouSDK;
import com.zenlanor.sdk.api.online.SDKConfig;

/**
 * 
 * 类描述:初始化类
 * 类名:InitFunction
 */
public class InitFunction implements FREFunction {
	public static FREContext freContext;//执行操作的AIR上下文
	public static String TAG = "cyousdk";//日志检索标示

	//与AIR交互所采用的标示
	public static String LOGIN_SUCCESS = "login_success";
	public static String LOGIN_FAILED = "login_failed";
	public static String PAY_SUCCESS = "pay_success";
	public static String BACK_TO_GAME = "back_to_game";

	public static String appid, appkey, notifyurl;//参数

	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		// Stored before any parsing, so the context is kept even when the steps below throw.
		freContext = context;
		String strRet = "";
		try {
			appid = args[0].getAsString();//取传入的第一个参数
			appkey = args[1].getAsString();//取传入的第二个参数
			notifyurl = args[2].getAsString();//取传入的第三个参数

			// The returned text echoes the inputs, for example appid:123;appkey:k;notifyurl:u;,
			// and on an exception it ends with the failure marker after whatever had already been
			// appended.
			strRet = strRet.concat("appid:" + appid + ";");
			strRet = strRet.concat("appkey:" + appkey + ";");
			strRet = strRet.concat("notifyurl:" + notifyurl + ";");
			SDKConfig sdcfg = new SDKConfig();
			// appid must parse as a decimal long; otherwise NumberFormatException jumps to the
			// catch and the SDK is not initialised. notifyurl is only echoed and kept, and
			// SDKConfig never receives it.
			sdcfg.setAppId(Long.parseLong(appid));
			sdcfg.setAppKey(appkey);
			CYouSDK.init(context.getActivity(), sdcfg, mEventHandler);
		} catch (Exception e) {
			Log.e(TAG, e.getLocalizedMessage());
			strRet = strRet.concat("SDK Java:Init exception");
		}
		FREObject re = null;
		try {
			//INIT完成后返回结果
			re = FREObject.newObject(strRet);
		} catch (Exception e) {
			Log.e(TAG, e.getLocalizedMessage());
		}
		return re;
	}

	/**
	 * Invoked by the SDK after init; ids 1 to 4 are forwarded through the stored context and any
	 * other id is ignored.
	 */
	private ISDKEventHandler mEventHandler = new ISDKEventHandler() {

		@Override
		public void handleEvent(int eventId, Bundle extra) {
			switch (eventId) {
			case 1://登录成功
				User user = CYouSDK.getCurrentUser();
				// A login-success event reaches AIR only when the SDK returns a current user.
				if (user != null) {
					String uid = user.getUserId();
					Log.d("cysdk", "登录成功，userid=" + uid);
					freContext.dispatchStatusEventAsync(LOGIN_SUCCESS, uid);
				}
				break;
			case 2://登录失败
				// Bundle.getString gives null when the key is absent, so AIR may receive a null
				// message.
				String msg = extra.getString("extra_error_message");
				Log.d("cysdk", "errorMsg=" + msg);
				freContext.dispatchStatusEventAsync(LOGIN_FAILED, msg);
				break;
			case 3://支付成功
				String orderId = extra.getString("extra_out_order_id");
				Log.d("cysdk", "orderId=" + orderId);
				freContext.dispatchStatusEventAsync(PAY_SUCCESS, orderId);
				break;
			case 4://返回游戏
				Log.d("cysdk", "back to game");
				freContext.dispatchStatusEventAsync(BACK_TO_GAME, "BACK");
				break;
			}
		}
	};
}
