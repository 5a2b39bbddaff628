/*
 * Entry point for the AIR runtime: createContext returns a new Context whatever extension id it
 * receives.
 */
package com.zenlanor.ane;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREExtension;

public class Extension implements FREExtension {

	@Override
	public FREContext createContext(String extensionId) {
		return new Context();
	}

	@Override
	public void dispose() {

	}

	@Override
	public void initialize() {

	}
}
