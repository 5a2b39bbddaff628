package com.zenlanor.ane;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.zenlanor.sdk.api.User;
import com.zenlanor.sdk.api.online.CYouSDK;

/**
 * 
 * 类描述:取当前用户
 * 类名:GetCurrentUserFunction
 */
public class GetCurrentUserFunction implements FREFunction {
	/**
	 * Returns the current user's nickname as an AIR string. Any exception is only logged and null
	 * returned, including the one thrown when there is no current user.
	 */
	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		FREObject re = null;
		try {
			User userObj = CYouSDK.getCurrentUser();

			String nickName = userObj.getNickName();
			re = FREObject.newObject(nickName);
		} catch (Exception e) {
			Log.e(InitFunction.TAG, e.getLocalizedMessage());
		}
		return re;
	}

}
