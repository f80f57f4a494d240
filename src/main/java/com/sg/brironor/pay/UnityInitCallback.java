package com.sg.brironor.pay;

/**
 * SGPay.init reports here once: success, or failure with error text.
 */
public interface UnityInitCallback {

	void initSuccess();

	void initFail(String msg);
}
