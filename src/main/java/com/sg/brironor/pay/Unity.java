/*
 * Abstract base for a platform's pay bridge: the host game drives its lifecycle, pay, exit, config
 * and carrier methods. Subclasses use activity for Android calls and fill the shared payInfos
 * through prePay. getBuildConfig and defaultExit are helpers a subclass can call.
 */
package com.sg.brironor.pay;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.util.SparseArray;

public abstract class Unity {

	protected Activity activity;

	/** Pay index to pay point, filled by prePay. */
	protected SparseArray<PayInfo> payInfos = new SparseArray<PayInfo>();

	public Unity(Activity activity, UnityInitCallback callback) {
		this.activity = activity;
	}

	public abstract void init();

	public abstract void onResume();

	public abstract void onPause();

	public abstract void pay(int platform, int payIndex, UnityPayCallback cb);

	public abstract void exitGame(UnityExitCallback exitCallback);

	public abstract int getSimID();

	public abstract void moreGame();

	public abstract String getName();

	public abstract boolean exitGameShow();

	public abstract String getConfig(String gameKey);

	public abstract void resetPay();

	public abstract void prePay(int platform, int[] all_PayIndex);

	/** The static field of packageName's BuildConfig as a String, or null when it can't be read. */
	public String getBuildConfig(String packageName, String field) {
		try {
			// Reflection reads a static field, so get takes null; a missing class or field, or an
			// instance field, ends in the catch and returns null. For example, packageName "com.x"
			// and field "DEBUG" read com.x.BuildConfig.DEBUG as "true" or "false".
			Object value = Class.forName(packageName + ".BuildConfig").getField(field).get(null);
			return value == null ? null : value.toString();
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * Only the positive button calls exit; the negative button has no listener and just closes the
	 * dialog.
	 */
	public void defaultExit(SGPay pay, final UnityExitCallback callback) {
		new AlertDialog.Builder(activity).setTitle("退出游戏").setMessage("确定要退出游戏吗？")
				.setPositiveButton("退出", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						callback.exit();
					}
				}).setNegativeButton("取消", null).show();
	}
}
