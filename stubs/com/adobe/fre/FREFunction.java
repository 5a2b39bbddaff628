/* Stand-in for Adobe AIR's Java API (the host runtime, not to be had here): a function AIR calls by name. */
package com.adobe.fre;

public interface FREFunction {
	FREObject call(FREContext context, FREObject[] args);
}
