/*
 * Loads pay points and settings from the app's sgpay.properties asset and answers a Unity host's
 * pay, config and carrier questions from them. init must run before prePay, getConfig or moreGame,
 * since they all read the loaded config. prePay writes into the host's shared payInfos map, and
 * resetPay empties it.
 */
package com.sg.brironor.pay;

import java.io.InputStreamReader;
import java.io.Reader;
import java.util.Properties;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.telephony.TelephonyManager;

public class SGPay {

	private Unity unity;
	private UnityInitCallback callback;
	/** The pay points (pay.<index>=<name>,<price in fen>) and settings of assets/sgpay.properties. */
	private Properties config = new Properties();

	public SGPay(Unity unity, UnityInitCallback callback) {
		this.unity = unity;
		this.callback = callback;
	}

	/**
	 * Reads the asset as UTF-8 and closes it either way; on any failure it reports initFail with
	 * the error text and returns, so initSuccess fires only after a full load.
	 */
	public void init() {
		try (Reader reader = new InputStreamReader(unity.activity.getAssets().open("sgpay.properties"), "UTF-8")) {
			config.load(reader);
		} catch (Exception e) {
			e.printStackTrace();
			callback.initFail("sgpay.properties: " + e.getMessage());
			return;
		}
		callback.initSuccess();
	}

	public void onResume() {
	}

	public void onPause() {
	}

	/**
	 * Each entry splits on commas and trims only the price: pay.1=Gold, 650 gives PayInfo("Gold",
	 * 650). A repeated index replaces the earlier entry; a missing key or non-numeric price
	 * throws, keeping indexes already stored.
	 */
	public void prePay(int platform, int[] all_PayIndex) {
		for (int payIndex : all_PayIndex) {
			String[] point = config.getProperty("pay." + payIndex).split(",");
			unity.payInfos.put(payIndex, new PayInfo(point[0], Integer.parseInt(point[1].trim())));
		}
	}

	public void resetPay() {
		unity.payInfos.clear();
	}

	public String getConfig(String key) {
		return config.getProperty(key);
	}

	public void moreGame() {
		unity.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(config.getProperty("moreGame"))));
	}

	/** 1 China Mobile, 2 China Unicom, 3 China Telecom, 0 none or other. */
	public int getSimId() {
		TelephonyManager tm = (TelephonyManager) unity.activity.getSystemService(Context.TELEPHONY_SERVICE);
		// String.valueOf turns a null operator into "null", which matches no pattern and gives 0;
		// "46011" gives 3.
		String operator = String.valueOf(tm.getSimOperator());
		if (operator.matches("4600[02478]"))
			return 1;
		if (operator.matches("4600[169]"))
			return 2;
		if (operator.matches("4600[35]|46011"))
			return 3;
		return 0;
	}
}
