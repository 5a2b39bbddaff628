/*
 * Returns the SDK's version name to AIR as a string; if either call throws, the error is logged
 * under InitFunction.TAG and null is returned.
 */
package com.zenlanor.ane;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.zenlanor.sdk.api.online.CYouSDK;

public class GetVerName implements FREFunction {

	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		FREObject re = null;
		try {
			re = FREObject.newObject(CYouSDK.getVersionName());
		} catch (Exception e) {
			Log.e(InitFunction.TAG, e.getLocalizedMessage());
		}
		return re;
	}
}
