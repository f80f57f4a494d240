/*
 * Connects the game's payment interface to the SingleOperateCenter SDK and hands lifecycle, config
 * and exit calls to an SGPay helper. init sets up the SDK with a game key, the app label and an
 * orientation read from BuildConfig, then initializes SGPay. pay stores the requested index and
 * callback in fields and starts an SDK recharge. The SDK's delivery callback later reads those
 * fields to report the result, so results go to the most recent pay request.
 */
package com.sg.brironor.unity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageManager.NameNotFoundException;

import java.lang.reflect.Field;

import cn.m4399.single.api.OperateConfig;
import cn.m4399.single.api.RechargeListener;
import cn.m4399.single.api.RechargeOrder;
import cn.m4399.single.api.SingleOperateCenter;

import com.sg.brironor.pay.PayInfo;
import com.sg.brironor.pay.SGPay;
import com.sg.brironor.pay.Unity;
import com.sg.brironor.pay.UnityExitCallback;
import com.sg.brironor.pay.UnityInitCallback;
import com.sg.brironor.pay.UnityPayCallback;

public class SGUnity extends Unity {

	Activity activity;

	public SGUnity(Activity activity, UnityInitCallback callback) {
		super(activity, callback);
		sgPay = new SGPay(this, callback);
		this.activity = activity;
	}

	private SGPay sgPay;

	@Override
	public void init() {
		initSDK();
		sgPay.init();
	}

	@Override
	public void onResume() {
		sgPay.onResume();
	}

	@Override
	public void onPause() {
		sgPay.onPause();
	}

	@Override
	public void pay(int platform, int payIndex, UnityPayCallback cb) {
		// These fields are read by the RechargeListener in initSDK when a result arrives; a later
		// pay call overwrites them.
		this.payIndex = payIndex;
		this.callback = cb;
		pay4399(payIndex, cb);
	}
	int payIndex;
	UnityPayCallback callback;

	@Override
	public void exitGame(UnityExitCallback exitCallback) {
		defaultExit(sgPay, exitCallback);
	}

	@Override
	public int getSimID() {
		return sgPay.getSimId();
	}

	@Override
	public void moreGame() {
		sgPay.moreGame();
	}

	@Override
	public String getName() {
		return "m4399";
	}

	@Override
	public boolean exitGameShow() {
		return true;
	}

	@Override
	public String getConfig(String gameKey) {
		return sgPay.getConfig(gameKey);
	}

	@Override
	public void resetPay() {
		sgPay.resetPay();
	}

	@Override
	public void prePay(int platform, int[] all_PayIndex) {
		sgPay.prePay(platform, all_PayIndex);
	}

	protected static final String TAG = "4399";

	/**
	 * Looks up the application's label resource id. Any failure is printed and yields null, which
	 * initSDK then passes on as the game name; this includes a label given as a literal string,
	 * where labelRes is 0 and getString throws.
	 */
	public static synchronized String getAppName(Context context) {
		try {
			PackageManager packageManager = context.getPackageManager();
			PackageInfo packageInfo;
			try {
				packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
				int labelRes = packageInfo.applicationInfo.labelRes;
				return context.getResources().getString(labelRes);
			} catch (NameNotFoundException e) {
				e.printStackTrace();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	OperateConfig config;

	private void initSDK() {

		String gameKey = getBuildConfig("com.sg.brironor.unity", "gamekey");
		String appName = getAppName(activity);
		showTest("gamekey:" + gameKey + "   name:" + appName);
		boolean debugEnabled = false;
		String orientationName;
		try {
			// Reads orientation by reflection. If the class or field is missing, landscape is
			// assumed: "portrait" gives 1, while a failed lookup gives 0.
			Class<?> c = Class.forName("com.sg.brironor.unity.BuildConfig");
			Field f = c.getField("orientation");
			orientationName = (String) f.get(null);

		} catch (Exception e) {
			e.printStackTrace();
			orientationName = "landscape";
		}
		// 0 for landscape, 1 for anything else
		int orientation = orientationName.equals("landscape") ? 0 : 1;
		config = new OperateConfig().debuggable(debugEnabled).orientation(orientation).supportExcess(true)
				.gameKey(gameKey).gameName(appName);
		SingleOperateCenter.init(activity, config, new RechargeListener() {
			// 支付回调，充值结果确认后，此方法可以发放道具给玩家。
			@Override
			public boolean notifyDeliverGoods(boolean result, RechargeOrder order) {
				if (!result) {
					showTest("单机充值查询到的订单状态不正常，建议不要发放物品");
					if (SGUnity.this.callback != null) {
						SGUnity.this.callback.payFail(SGUnity.this.payIndex, "error");
					}
					return false;
				}
				showTest("单机充值发放物品, [" + order + "]");
				if (SGUnity.this.callback != null) {
					SGUnity.this.callback.paySuccess(SGUnity.this.payIndex);
				}
				return true;
			}

			@Override
			public void onRechargeFinished(boolean flag, String msg) {
				showTest("onRechargeFinished:" + flag + "  " + msg);
			}
		});
	}

	@SuppressLint("NewApi")
	public void pay4399(int payIndex, UnityPayCallback payCallback) {
		// Stored prices are divided by 100 with integer truncation, and anything under 100 becomes
		// 1: 650 gives 6, 199 gives 1, and 50 gives 1.
		PayInfo info = payInfos.get(payIndex);
		int price = info.price / 100;
		if (info.price < 100)
			price = 1;
		RechargeOrder order = new RechargeOrder(price).supportExcess(true).commodity(info.name);
		SingleOperateCenter.recharge(activity, order);
		showTest(payIndex + "     name:" + info.name + "     price:" + price);
	}

	/**
	 * Writes to standard error with a fixed prefix rather than to the Android log.
	 */
	public void showTest(String mes) {
		System.err.println("SGUnity_4399:" + mes);
	}
}
