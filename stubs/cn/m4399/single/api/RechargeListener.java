// Stand-in for the 4399 single-player SDK (not served by any registry): the game's recharge listener.
package cn.m4399.single.api;

public interface RechargeListener {

	boolean notifyDeliverGoods(boolean result, RechargeOrder order);

	void onRechargeFinished(boolean flag, String msg);
}
