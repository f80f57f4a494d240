package com.sg.brironor.pay;

/**
 * Results of pay, keyed by the charged payIndex; failures carry a message.
 */
public interface UnityPayCallback {

	void paySuccess(int payIndex);

	void payFail(int payIndex, String msg);
}
