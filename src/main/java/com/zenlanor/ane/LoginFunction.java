/*
 * Opens the SDK login flow on the caller's activity and returns null at once; the outcome reaches
 * AIR later as a login_success or login_failed event from InitFunction's handler.
 */
package com.zenlanor.ane;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.zenlanor.sdk.api.online.CYouSDK;

/**
 * 
 * 类描述:取登录
 * 类名:LoginFunction
 */
public class LoginFunction implements FREFunction {
	private FREContext freContext;

	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		freContext = context;
		try {
			CYouSDK.invokeLogin(freContext.getActivity());
		} catch (Exception e) {
			Log.e(InitFunction.TAG, e.getLocalizedMessage());
		}

		return null;
	}
}
