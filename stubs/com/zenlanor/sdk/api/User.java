/* Stand-in for the game's login and pay SDK (sign-in and billing, not rebuilt): a signed-in user. */
package com.zenlanor.sdk.api;

public class User {
	private final String userId;
	private final String nickName;

	public User(String userId, String nickName) {
		this.userId = userId;
		this.nickName = nickName;
	}

	public String getUserId() {
		return userId;
	}

	public String getNickName() {
		return nickName;
	}
}
