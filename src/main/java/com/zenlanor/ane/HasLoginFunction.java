/*
 * Reports to AIR, as a boolean, whether the SDK has a logged-in user; any exception is logged
 * under InitFunction.TAG and the caller receives null rather than false.
 */
package com.zenlanor.ane;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.zenlanor.sdk.api.online.CYouSDK;

/**
 * 
 * 类描述:取是否登录
 * 类名:HasLoginFunction
 */
public class HasLoginFunction implements FREFunction {
	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		FREObject re = null;
		try {
			boolean isLogin = CYouSDK.isLogin();
			re = FREObject.newObject(isLogin);
		} catch (Exception e) {
			Log.e(InitFunction.TAG, e.getLocalizedMessage());
		}
		return re;
	}

}
