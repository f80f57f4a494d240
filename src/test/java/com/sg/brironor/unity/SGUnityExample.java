/*
 * Runs SGUnity once end to end under Robolectric and prints each callback, with no assertions. Its
 * output is the thing to read.
 */
package com.sg.brironor.unity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import android.app.Activity;

import com.sg.brironor.pay.UnityInitCallback;
import com.sg.brironor.pay.UnityPayCallback;

/** The start: does the host game's part (Robolectric stands in for the device) and prints what it hears. */
@RunWith(RobolectricTestRunner.class)
public class SGUnityExample {

	@Test
	public void run() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		SGUnity unity = new SGUnity(activity, new UnityInitCallback() {
			public void initSuccess() {
				System.out.println("initSuccess");
			}

			public void initFail(String msg) {
				System.out.println("initFail: " + msg);
			}
		});
		// init comes first because prePay reads the loaded pay points.
		unity.init();
		// Indexes 1 and 2 must be in the pay entries, or prePay throws.
		unity.prePay(0, new int[] { 1, 2 });
		// SGUnityTest asserts that these same calls end in payFail with message "error", so expect
		// that line here rather than paySuccess.
		unity.pay(0, 1, new UnityPayCallback() {
			public void paySuccess(int payIndex) {
				System.out.println("paySuccess: " + payIndex);
			}

			public void payFail(int payIndex, String msg) {
				System.out.println("payFail: " + payIndex + " " + msg);
			}
		});
		System.out.println("name: " + unity.getName());
	}
}
