// Stand-in for the 4399 single-player SDK (not served by any registry): an order of a whole-yuan amount.
package cn.m4399.single.api;

public class RechargeOrder {

	public final int amount;
	public boolean supportExcess;
	public String commodity;

	public RechargeOrder(int amount) {
		this.amount = amount;
	}

	public RechargeOrder supportExcess(boolean supportExcess) {
		this.supportExcess = supportExcess;
		return this;
	}

	public RechargeOrder commodity(String commodity) {
		this.commodity = commodity;
		return this;
	}

	@Override
	public String toString() {
		return "amount=" + amount + ", commodity=" + commodity;
	}
}
