/*
 * Robolectric tests of SGUnity from the game's side. One Game object records each callback into
 * events, and each test compares that text in call order. setUp builds a fresh activity and bridge
 * and runs init, so every expected string starts with "init;". SingleOperateCenter keeps its
 * config, listener and last order in static fields, which the tests read to see what the bridge
 * handed the SDK.
 */
package com.sg.brironor.unity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.telephony.TelephonyManager;

import cn.m4399.single.api.SingleOperateCenter;

import com.sg.brironor.pay.UnityExitCallback;
import com.sg.brironor.pay.UnityInitCallback;
import com.sg.brironor.pay.UnityPayCallback;

@RunWith(RobolectricTestRunner.class)
public class SGUnityTest {

	StringBuilder events = new StringBuilder();
	Activity activity;
	SGUnity unity;

	class Game implements UnityInitCallback, UnityPayCallback, UnityExitCallback {
		public void initSuccess() {
			events.append("init;");
		}

		public void initFail(String msg) {
			events.append("initFail;");
		}

		public void paySuccess(int payIndex) {
			events.append("paid " + payIndex + ";");
		}

		public void payFail(int payIndex, String msg) {
			events.append("fail " + payIndex + " " + msg + ";");
		}

		public void exit() {
			events.append("exit;");
		}
	}

	Game game = new Game();

	@Before
	public void setUp() {
		activity = Robolectric.buildActivity(Activity.class).setup().get();
		unity = new SGUnity(activity, game);
		unity.init();
	}

	@Test
	public void initSetsUpTheSdkBeforeReportingSuccess() {
		assertEquals("init;", events.toString());
		// These values are what init passed to SingleOperateCenter.init.
		assertEquals("YOUR_GAME_KEY", SingleOperateCenter.config.gameKey);
		assertEquals("单机游戏", SingleOperateCenter.config.gameName);
		assertEquals(1, SingleOperateCenter.config.orientation);
	}

	@Test
	public void payReportsTheRechargeResultForTheIndex() {
		unity.prePay(0, new int[] { 1, 2 });
		unity.pay(0, 1, game);
		// PayInfo holds fen while RechargeOrder takes whole yuan, so index 1's price is expected
		// to arrive as 6.
		assertEquals(6, SingleOperateCenter.lastOrder.amount);
		unity.pay(0, 2, game);
		assertEquals(1, SingleOperateCenter.lastOrder.amount);
		// lastOrder is now index 2's order, so this later delivery must report "paid 2".
		SingleOperateCenter.listener.notifyDeliverGoods(true, SingleOperateCenter.lastOrder);
		// Each recharge answers undelivered at once, so both pays first report failure with
		// message "error".
		assertEquals("init;fail 1 error;fail 2 error;paid 2;", events.toString());
	}

	@Test
	public void exitGameCallsExitOnConfirm() {
		unity.exitGame(game);
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		// Runs the queued main-thread work so the click's exit call lands before the check.
		ShadowLooper.idleMainLooper();
		assertEquals("init;exit;", events.toString());
	}

	@Test
	public void moreGameSimIdAndConfig() {
		unity.moreGame();
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		// The address comes from the moreGame property.
		assertEquals("https://example.com/more-games", intent.getDataString());
		// The default Robolectric operator matches no pattern, giving 0.
		assertEquals(0, unity.getSimID());
		// "46011" matches the third pattern, giving 3.
		shadowOf(activity.getSystemService(TelephonyManager.class)).setSimOperator("46011");
		assertEquals(3, unity.getSimID());
		// Properties returns null for an absent key.
		assertNull(unity.getConfig("missing"));
	}
}
