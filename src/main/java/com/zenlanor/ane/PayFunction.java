/*
 * Starts the SDK payment screen from arguments passed by AIR and returns null immediately; success
 * arrives later as a pay_success event from InitFunction's handler. Values are read by fixed
 * position, and positions 0 and 3 are not read.
 */
package com.zenlanor.ane;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.zenlanor.sdk.api.PayInfo;
import com.zenlanor.sdk.api.online.CYouSDK;

/**
 * 
 * 类描述:支付
 * 类名:PayFunction
 */
public class PayFunction implements FREFunction {
	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		try {

			//取传入的参数
			String OrderId = args[1].getAsString();
			int Money = args[2].getAsInt();
			int ServerId = args[4].getAsInt();
			String GameRole = args[5].getAsString();
			String Ext1 = args[6].getAsString();
			String Ext2 = args[7].getAsString();

			PayInfo payInfo = new PayInfo();
			payInfo.setOrderId(OrderId);
			payInfo.setMoney(Money);
			payInfo.setServerId(ServerId);
			payInfo.setGameRole(GameRole);
			payInfo.setExt1(Ext1);
			payInfo.setExt2(Ext2);

			// The activity comes from the context saved by InitFunction, not from this call, so
			// without init the call throws and is only logged.
			CYouSDK.invokePayActivity(InitFunction.freContext.getActivity(), payInfo);
		} catch (Exception e) {
			Log.e(InitFunction.TAG, e.getLocalizedMessage());
		}

		return null;
	}

}
