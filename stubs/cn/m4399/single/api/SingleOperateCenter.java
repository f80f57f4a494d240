// Stand-in for the 4399 single-player SDK (not served by any registry): no billing here, so every recharge
// answers unpaid. It keeps what it was given in static fields.
package cn.m4399.single.api;

import android.app.Activity;

public class SingleOperateCenter {

	public static OperateConfig config;
	public static RechargeListener listener;
	public static RechargeOrder lastOrder;

	public static void init(Activity activity, OperateConfig config, RechargeListener listener) {
		SingleOperateCenter.config = config;
		SingleOperateCenter.listener = listener;
	}

	public static void recharge(Activity activity, RechargeOrder order) {
		lastOrder = order;
		listener.notifyDeliverGoods(false, order);
		listener.onRechargeFinished(false, "unpaid (stand-in)");
	}
}
