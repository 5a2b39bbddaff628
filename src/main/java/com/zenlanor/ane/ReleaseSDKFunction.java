/*
 * Asks the SDK to release itself, passing true, and always returns null to AIR; an exception
 * during release is only logged under InitFunction.TAG.
 */
package com.zenlanor.ane;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.zenlanor.sdk.api.online.CYouSDK;

/**
 * 
 * 类描述:释放SDK
 * 类名:ReleaseSDKFunction
 */
public class ReleaseSDKFunction implements FREFunction {
	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		try {

			CYouSDK.release(true);
		} catch (Exception e) {
			Log.e(InitFunction.TAG, e.getLocalizedMessage());
		}
		return null;
	}

}
