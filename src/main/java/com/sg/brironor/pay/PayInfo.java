package com.sg.brironor.pay;

public class PayInfo {

	public String name;
	/** In fen: 650 is 6.50 yuan. */
	public int price;

	public PayInfo(String name, int price) {
		this.name = name;
		this.price = price;
	}
}
