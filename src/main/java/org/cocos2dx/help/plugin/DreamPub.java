package org.cocos2dx.help.plugin;

import android.app.Activity;
import android.util.Log;

import com.umeng.analytics.game.UMGameAgent;

import java.util.Calendar;

/**
 * The game's bridge between the engine and the analytics classes. The engine sets the
 * is_current_* strings and calls the static methods; the launcher activity creates here the app's
 * one PubAdjustNew and PubAdjust, which the static calls use.
 */
public class DreamPub {
	// PubAdjust parses is_current_level as a decimal number, so it always holds one.
	public static String is_current_level = "0";
	public static String is_current_model = "";
	public static String is_current_level_version = "";

	public static PubAdjustNew pub_adjust_new;
	public static PubAdjust pub_adjust;

	public static void of_init(Activity _ma){
		pub_adjust_new = new PubAdjustNew(_ma);
		pub_adjust = new PubAdjust(_ma);
	}

	//今天 year*10000 + month*100 + day
	public static long of_get_today_number(){
		return of_get_date_number(Calendar.getInstance());
	}

	//昨天, across month and year ends
	public static long of_get_yesterday_number(){
		Calendar lc_day = Calendar.getInstance();
		lc_day.add(Calendar.DAY_OF_MONTH, -1);
		return of_get_date_number(lc_day);
	}

	static long of_get_date_number(Calendar ac_day){
		return ac_day.get(Calendar.YEAR) * 10000L + (ac_day.get(Calendar.MONTH) + 1) * 100 + ac_day.get(Calendar.DAY_OF_MONTH);
	}

	//引擎调用
	public static void of_static_track_new_all_event(int type, int level, int moveusedortargets, int moveleftortargetsnum,
			int left_coin, int left_life, int coinused, int coinget, int toolamount,
			int left_beforelineline, int left_beforebombbomb, int left_beforesame, int left_hammer, int left_bomb, int left_same,
			String function)
	{
		pub_adjust_new.of_track(type, level, moveusedortargets, moveleftortargetsnum, left_coin, left_life, coinused, coinget, toolamount,
				left_beforelineline, left_beforebombbomb, left_beforesame, left_hammer, left_bomb, left_same, function);
	}

	//验证过的付费 报告给 umeng
	public static void of_umeng_pay_adjust(String as_orderid, String as_name, double ad_dollar)
	{
		UMGameAgent.pay(ad_dollar, as_name, 1, ad_dollar, 1);
		Log.d("ori_ad_facebook", " XXXXXX of_umeng_pay_adjust UMGameAgent.pay( " + ad_dollar + ", " + as_name + " )  orderid = " + as_orderid);
	}
}
