package com.sg.brironor.pay;

public interface UnityExitCallback {

	/** Called when the player confirms leaving the game. */
	void exit();
}
