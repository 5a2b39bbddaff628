/* Stand-in for Adobe AIR's Java API (the host runtime, not to be had here): what AIR creates first. */
package com.adobe.fre;

public interface FREExtension {
	FREContext createContext(String extensionId);

	void initialize();

	void dispose();
}
