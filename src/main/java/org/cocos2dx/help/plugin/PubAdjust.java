/*
 * Reports in-app purchases to Adjust, Umeng and SDKAgent. of_verify sends an unverified-purchase
 * event, then passes the product id, token and payload to AdjustPurchase. When the callback
 * reports a passed verification, it calls of_track_moneypay and forwards game state from
 * PubAdjustNew to DreamPub. of_track_moneypay maps the store product id to an internal name and
 * looks up its Adjust token and USD price in list_events. It then sends revenue and per-product
 * events, bumps a persisted purchase counter and reports level-grouped Umeng events. The
 * constructor fills list_events, and the shown code only reads it after that.
 */
package org.cocos2dx.help.plugin;

import android.app.Activity;
import android.content.SharedPreferences;
import android.util.Log;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.adjust.sdk.purchase.ADJPVerificationInfo;
import com.adjust.sdk.purchase.ADJPVerificationState;
import com.adjust.sdk.purchase.AdjustPurchase;
import com.adjust.sdk.purchase.OnADJPVerificationFinished;
import com.torronex.SDKAgent;
import com.umeng.analytics.MobclickAgent;
import com.umeng.analytics.game.UMGameAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.ConcurrentHashMap;

public class PubAdjust {
	/**
	 * Supplies the SharedPreferences for the purchase counter and the context for Umeng events.
	 */
	Activity _activity;
	/**
	 * Builds the lookup table before any tracking method can read it.
	 */
	public PubAdjust(Activity _ma){
		_activity = _ma;
		of_init_data();
	}
	
	//验证
	public void of_verify(final String as_orderid,final String as_goodid, String as_token , String as_payload)
	{
		// Sent before verification starts, so every call reports the purchase as
		// buy_without_verified whatever the outcome. Level, model and resource version come from
		// DreamPub's current statics.
		ConcurrentHashMap<String, String> map1 = new ConcurrentHashMap<String, String>(); 
		map1.put("u_event", "buy_without_verified" );
		map1.put("u_level", DreamPub.is_current_level );
		map1.put("u_model", DreamPub.is_current_model );
		map1.put("u_resource_ver", DreamPub.is_current_level_version );
		map1.put("u_good_id", as_goodid );
		map1.put("u_google_order_id", as_orderid );
		
		Log.d("XXXXX", "XXXXX buy_without_verified   " + "is_current_level=" + DreamPub.is_current_level + "  is_current_model =" + DreamPub.is_current_model
				+ " is_current_level_version = " + DreamPub.is_current_level_version );
		// A failing trackEvent is logged and swallowed, so the verification request below still
		// goes out.
		try{
			SDKAgent.trackEvent("qx_game_level", map1);
			Log.d("XXXXX", "XXXXX  buy_without_verified succ  " +  "SDKAgent.trackEvent( qx_game_level map1.length = " + map1.size() + "    orderid = " + as_orderid + "  goodid=" + as_goodid );

		}
		catch(Exception e1)
		{
			e1.printStackTrace();
			Log.d("XXXXX", "XXXXX buy_without_verified error " +  "SDKAgent.trackEvent( qx_game_level map1.length = " + map1.size() + "    orderid = " + as_orderid + "  goodid=" + as_goodid );

		}
		
		
		Log.d("ori_ad_facebook" , " XXXXXX of_verify(final String as_orderid = " + as_orderid +
				", final String as_goodid =" + as_goodid + "  String as_token =<hidden> String as_payload =<hidden>"
				);
		// The callback captures as_orderid and as_goodid, which is why they are final; token and
		// payload go only to AdjustPurchase.
		AdjustPurchase.verifyPurchase( as_goodid, as_token, as_payload, new OnADJPVerificationFinished() {
	        @Override
	        public void onVerificationFinished(ADJPVerificationInfo verificationInfo)
	        {
	            String message = verificationInfo.getMessage();
	            // A null message becomes an empty string before logging.
	            if (null == message) {
	                message = "";
	            }
	    	    Log.d("ori_ad_facebook" , " XXXXXX ADJPVerificationInfo.getMessage() = " + message + 
	    	    		"   as_orderid = " + as_orderid + 
	    	    		"  as_goodid = " + as_goodid);

	            // Only the passed state leads to revenue tracking; failed, unknown and any other
	            // state are just logged.
	            if (verificationInfo.getVerificationState() ==   	//验证成功
	            		ADJPVerificationState.ADJPVerificationStatePassed) {
	        		of_track_moneypay( as_orderid, as_goodid );
	        		
	                // Same lookup as in of_track_moneypay; an unknown product gives an empty name,
	                // which is still passed to DreamPub.
	                String str_adjust_purchase = of_get_buy_name_by_purchaseid(as_goodid);
					//这里 顺便track 这个new add  event
					DreamPub.of_static_track_new_all_event(405, PubAdjustNew.pub_level, 0, 0, 
							PubAdjustNew.pub_left_coin, 
							PubAdjustNew.pub_left_life, 
							0, 
							0, 
							0, 
							PubAdjustNew.pub_left_beforelineline, 
							PubAdjustNew.pub_left_beforebombbomb, 
							PubAdjustNew.pub_left_beforesame, 
							PubAdjustNew.pub_left_hammer, 
							PubAdjustNew.pub_left_bomb,
							PubAdjustNew.pub_left_same, str_adjust_purchase);
					Log.d("ori_ad_facebook" , " XXXXXX info.getVerificationState() == ADJPVerificationState.ADJPVerificationStatePassed  as_orderid = " + as_orderid + 
							"  as_goodid = " + as_goodid);
	            } else if (verificationInfo.getVerificationState() ==  //这个是 验证失败 
	            		ADJPVerificationState.ADJPVerificationStateFailed) {
	            	//按道理 这个 不应该 track 到了
	        	    Log.d("ori_ad_facebook" , " XXXXXX info.getVerificationState() == ADJPVerificationState.ADJPVerificationStateFailed  as_orderid = " + as_orderid + 
	    	    		"  as_goodid = " + as_goodid);
	            } else if (verificationInfo.getVerificationState() == //这个是 服务器 验证有问题 
	            		ADJPVerificationState.ADJPVerificationStateUnknown) {
	        	    Log.d("ori_ad_facebook" , " XXXXXX info.getVerificationState() == ADJPVerificationState.ADJPVerificationStateUnknown  as_orderid = " + as_orderid + 
	    	    		"  as_goodid = " + as_goodid);
	            }else{
	        	    Log.d("ori_ad_facebook" , " XXXXXX info.getVerificationState() ==  otherelse state " + "   as_orderid = " + as_orderid + 
	    	    		"  as_goodid = " + as_goodid);

	            }

	        }
	    });
	}
	
	
	/**
	 * Sends the purchase to Adjust, then Umeng, then SDKAgent. An unknown product id (empty name),
	 * or a name missing from list_events, returns before anything is sent or counted.
	 */
	public void of_track_moneypay(String as_orderid, String as_goodid)
	{
		String ls_name = of_get_buy_name_by_purchaseid(as_goodid);
		Log.d("ori_ad_facebook" , " XXXXXX of_track_moneypay  ls_name = " + ls_name);
		if(ls_name.length() < 1)
			return;
		
		PubAdjustEvent e1 = of_get_by_id( ls_name );
		if( e1 == null )
		{
			Log.d("ori_ad_facebook" , " XXXXXX of_track_moneypay  e1 == null  ");
			return;
		}
		Log.d("ori_ad_facebook" , " XXXXXX of_track_moneypay  e1.name  " + e1.name  );

		
		// money_pay is added by of_init_data in the constructor. Its token carries the revenue,
		// while e1's token marks which product was bought.
		PubAdjustEvent e_money_pay = of_get_by_id("money_pay" );
		
		
		// Revenue is the fixed USD price from list_events; e.g. buy0499 sends 4.99 USD with the
		// order id attached.
		AdjustEvent adjustEvent = new AdjustEvent( e_money_pay.adjust_id );
		adjustEvent.setRevenue(e1.money_dollar, "USD" );//要是换了币种 这个还是有问题
		adjustEvent.setOrderId(as_orderid);
		Adjust.trackEvent(adjustEvent);
		Log.d("ori_ad_facebook" , " XXXXXX of_track adjust " + e_money_pay.name + ":" + e_money_pay.adjust_id);
		AdjustEvent adjustEvent1 = new AdjustEvent( e1.adjust_id );
		Adjust.trackEvent(adjustEvent1);
		Log.d("ori_ad_facebook" , " XXXXXX of_track adjust " + e1.name + ":" + e1.adjust_id);
		
		DreamPub.of_umeng_pay_adjust(as_orderid, ls_name, e1.money_dollar);
		
		// The counter in the pub_adjust_count preferences grows by one per tracked purchase.
		// commit writes it synchronously before the counter name is built.
		SharedPreferences settings = _activity.getSharedPreferences("pub_adjust_count", 0);

		long ll_paymoney_count = settings.getLong("paymoney_count", 0L) + 1;
		SharedPreferences.Editor edit = settings.edit();
		edit.putLong("paymoney_count", ll_paymoney_count);
		edit.commit(); 
	    String ls_money_pay_more = "money_pay_" + ll_paymoney_count;
		
		// Counts 1 to 14 track money_pay_1 to money_pay_14; 15 and above share money_pay_15more,
		// so the 20th purchase tracks money_pay_15more.
		if( ll_paymoney_count >= 15 )
		{
			ls_money_pay_more = "money_pay_15more";
		}
		of_track( ls_money_pay_more);
		
		String ls_game_pay_name_by_level;
		// is_current_level must be a decimal number string, since parseLong throws otherwise.
		long ll_current_level = Long.parseLong( DreamPub.is_current_level );
		
		
		if (ll_current_level > 0 )
		{
			// Groups levels in fives from 1. Level 7 gives (7-1)%5 = 1 and id 6, so PAY_6; levels
			// 1 to 5 give PAY_1; level 0 or below gives PAY_UNKNOWN.
			long ll_quyu = ( ll_current_level - 1 ) % 5;
			
			// first level of the group of five the current level belongs to
			long ll_pay_name_id = ll_current_level - ll_quyu;
			
			 ls_game_pay_name_by_level =  "PAY_" +   ll_pay_name_id ;
		}
		else{
			ls_game_pay_name_by_level = "PAY_UNKNOWN";
		}
		
		// The updated count, so the first purchase reports "1".
		String ls_paytimes = "" + ll_paymoney_count;
		
		
		 // Both Umeng calls use the level group name as the event; e.g. 4.99 is rounded to 499
		 // cents.
		 HashMap<String,String> events=new HashMap<String,String>( );
		 events.put("goodid", as_goodid );
		 events.put("paytimes", ls_paytimes );
		 // The revenue is sent in cents, rounded to the nearest cent.
		 MobclickAgent.onEventValue(_activity, ls_game_pay_name_by_level, events, (int) Math.round(e1.money_dollar * 100.0 ));
		 UMGameAgent.buy(ls_game_pay_name_by_level, 1, (int) Math.round(e1.money_dollar * 100.0) );
		 Log.d("XXXXXX", " XXXXXX   of_track_moneypay UMGameAgent.buy( " + ls_game_pay_name_by_level);

			
			
			// Same SDKAgent event as in of_verify, but with u_event buy_verified plus price and
			// currency. A purchase that passes verification is therefore reported under both event
			// names.
			ConcurrentHashMap<String, String> map1 = new ConcurrentHashMap<String, String>(); 
			map1.put("u_event", "buy_verified" );
			map1.put("u_level", DreamPub.is_current_level );
			map1.put("u_model", DreamPub.is_current_model );
			map1.put("u_resource_ver", DreamPub.is_current_level_version );
			map1.put("u_price", "" + e1.money_dollar );
			map1.put("u_currency", "USD" );
			map1.put("u_good_id", as_goodid );
			map1.put("u_google_order_id", as_orderid );
			
			Log.d("XXXXX", "XXXXX of_track_moneypay   " + "is_current_level=" + DreamPub.is_current_level + "  is_current_model =" + DreamPub.is_current_model
					+ " is_current_level_version = " + DreamPub.is_current_level_version );
			try{
				SDKAgent.trackEvent("qx_game_level", map1);
				Log.d("XXXXX", "XXXXX succ  " +  "SDKAgent.trackEvent( qx_game_level map1.length = " + map1.size() + "    orderid = " + as_orderid + "  goodid=" + as_goodid );

			}
			catch(Exception e1_2)
			{
				e1_2.printStackTrace();
				Log.d("XXXXX", "XXXXX error " +  "SDKAgent.trackEvent( qx_game_level map1.length = " + map1.size() + "    orderid = " + as_orderid + "  goodid=" + as_goodid );

			}
			
			
	}

	/**
	 * Sends only the Adjust token for a named event; a name not in list_events is ignored without
	 * logging.
	 */
	public void of_track(String as_event)
	{
		PubAdjustEvent e1 = of_get_by_id(as_event);
		if( e1 == null )
			return;
		AdjustEvent adjustEvent = new AdjustEvent(e1.adjust_id);
		Adjust.trackEvent(adjustEvent);
		Log.d("ori_ad_facebook" , " XXXXXX of_track adjust " + e1.name + ":" + e1.adjust_id);
		
	}

	/**
	 * One table row: internal name, Adjust event token and USD price. The counter rows carry 0.0
	 * because they carry no revenue.
	 */
	public class PubAdjustEvent{
		public PubAdjustEvent(String as_name, String as_adjust_id, double ad_money_dollar ){
			name = as_name;
			adjust_id = as_adjust_id;
			money_dollar = ad_money_dollar;
		}
		public String name;
		public String adjust_id;
		public double money_dollar;
	}
	
	/**
	 * Searched linearly by of_get_by_id.
	 */
	ArrayList<PubAdjustEvent> list_events = new ArrayList<PubAdjustEvent>();

	/**
	 * Case-insensitive linear search that returns the first entry with that name, or null when
	 * none matches. A null as_name matches nothing, since equalsIgnoreCase(null) is false.
	 */
	public PubAdjustEvent of_get_by_id(String as_name) {
		for (int i = 0; i < list_events.size(); i++) {
			if( list_events.get(i).name.equalsIgnoreCase(as_name))
				return list_events.get(i);
		}
		return null;
	}
	
	/**
	 * Appends rows each time it runs; the constructor calls it once. The counter rows money_pay_1
	 * to money_pay_14 and money_pay_15more match the names built in of_track_moneypay. The product
	 * rows hold the names returned by of_get_buy_name_by_purchaseid.
	 */
	public void of_init_data(){

		list_events.add(new PubAdjustEvent("money_pay", "tizogd", 0.0 ));
		
		list_events.add(new PubAdjustEvent("money_pay_1", "g50uqw", 0.0 ) );
		list_events.add(new PubAdjustEvent("money_pay_2", "bfhxsx", 0.0 ) );
		list_events.add(new PubAdjustEvent("money_pay_3", "i3cr56", 0.0 ));
		list_events.add(new PubAdjustEvent("money_pay_4", "v2fff4", 0.0 ) );
		list_events.add(new PubAdjustEvent("money_pay_5", "gwol66", 0.0 ));
	
		list_events.add(new PubAdjustEvent("money_pay_6", "vareyz", 0.0 ));
		list_events.add(new PubAdjustEvent("money_pay_7", "rouk8y", 0.0 ));
		list_events.add(new PubAdjustEvent("money_pay_8", "f7o165", 0.0 ));
		list_events.add(new PubAdjustEvent("money_pay_9", "g064ap", 0.0 ));
		list_events.add(new PubAdjustEvent("money_pay_10", "gb3qhm", 0.0 ));
	
		list_events.add(new PubAdjustEvent("money_pay_11", "pde0pz", 0.0 ));
		list_events.add(new PubAdjustEvent("money_pay_12", "et8i85", 0.0));
		list_events.add(new PubAdjustEvent("money_pay_13", "casfkb", 0.0 ));
		list_events.add(new PubAdjustEvent("money_pay_14", "h2u290", 0.0));
		list_events.add(new PubAdjustEvent("money_pay_15more", "1rd9su", 0.0));

		
		//中间参数是 adjust event code
		list_events.add(new PubAdjustEvent("buy0099", "xzhjna", 0.99));
		list_events.add(new PubAdjustEvent("buy0499", "sucfpo", 4.99));
		list_events.add(new PubAdjustEvent("buy0999", "zc35v4", 9.99));
		list_events.add(new PubAdjustEvent("buy1999", "jc4gwa", 19.99));
		list_events.add(new PubAdjustEvent("buy4999", "mhb9xp", 49.99));
		list_events.add(new PubAdjustEvent("buy9999", "lm8fuo", 99.99));
		
		
		list_events.add(new PubAdjustEvent("buynoad", "419vys", 0.99));
		list_events.add(new PubAdjustEvent("buygiftnew", "sctw8q", 0.99));
		list_events.add(new PubAdjustEvent("buydiscount1", "36nsdt", 4.99));
		list_events.add(new PubAdjustEvent("buydiscount2", "jsyuat", 19.99));
		list_events.add(new PubAdjustEvent("buydiscount3", "74dsdw", 49.99));
		list_events.add(new PubAdjustEvent("buycoinpack1", "9hxvr4", 7.99));
		list_events.add(new PubAdjustEvent("buycoinpack2", "jsb31o", 16.99));
		list_events.add(new PubAdjustEvent("buycoinpack3", "15w5th", 59.99));
		
		list_events.add(new PubAdjustEvent("buycoinpack4", "m22x8f", 1.99));
		list_events.add(new PubAdjustEvent("buycoinpack5", "bpl5if", 3.99));
		list_events.add(new PubAdjustEvent("buycoinpack6", "bm51pz", 24.99));
		list_events.add(new PubAdjustEvent("buycoinpack7", "s58ag1", 39.99));
		list_events.add(new PubAdjustEvent("buycoinpack8", "6zih1a", 89.99));
		
		list_events.add(new PubAdjustEvent("buycoinpack9", "itpd1f", 0.00));
		list_events.add(new PubAdjustEvent("buycoinpack10", "di6qaq", 0.00));
		list_events.add(new PubAdjustEvent("buycoinpack11", "yfpl0d", 0.00));
		list_events.add(new PubAdjustEvent("buycoinpack12", "kn4bq5", 0.00));
		

	}
	
	/**
	 * Maps a store product id, ignoring case, to the internal name used as a list_events key. Any
	 * other id returns "", which of_track_moneypay treats as unknown. A null id throws, since
	 * equalsIgnoreCase is called on it.
	 */
	public String of_get_buy_name_by_purchaseid(String as_purchaseid ) {

		if (as_purchaseid.equalsIgnoreCase("g7_cpbr011901001.coins.0099")) {
			return "buy0099";
		}
		if (as_purchaseid.equalsIgnoreCase("g7_cpbr011901001.coins.0499")) {
			return "buy0499";
		}
		if (as_purchaseid.equalsIgnoreCase("g7_cpbr011901001.coins.0999")) {
			return "buy0999";
		}
		if (as_purchaseid.equalsIgnoreCase("g7_cpbr011901001.coins.1999")) {
			return "buy1999";
		}
		if (as_purchaseid.equalsIgnoreCase("g7_cpbr011901001.coins.4999")) {
			return "buy4999";
		}
		if (as_purchaseid.equalsIgnoreCase("g7_cpbr011901001.coins.9999")) {
			return "buy9999";
		}
		if (as_purchaseid.equalsIgnoreCase("g7_cpbr011901001.adsremove.0099")) {
			return "buynoad";
		}
		if (as_purchaseid.equalsIgnoreCase("g7_cpbr011901001.starterpack.0099")) {
			return "buygiftnew";
		}

		if (as_purchaseid.equalsIgnoreCase("g7_cpbr011901001.salespack1.0499")) {
			return "buydiscount1";
		}
		if (as_purchaseid.equalsIgnoreCase("g7_cpbr011901001.salespack2.1999")) {
			return "buydiscount2";
		}
		if (as_purchaseid.equalsIgnoreCase("g7_cpbr011901001.salespack3.4999")) {
			return "buydiscount3";
		}


		if (as_purchaseid.equalsIgnoreCase("g7_cpbr011901001.coinspack1.799")) {
			return "buycoinpack1";
		}
		if (as_purchaseid.equalsIgnoreCase("g7_cpbr011901001.coinspack2.1699")) {
			return "buycoinpack2";
		}
		if (as_purchaseid.equalsIgnoreCase("g7_cpbr011901001.coinspack3.5999")) {
			return "buycoinpack3";
		}

		if (as_purchaseid.equalsIgnoreCase("g7_cpbr011901001.coinspack4.0199")) {
			return "buycoinpack4";
		}
		if (as_purchaseid.equalsIgnoreCase("g7_cpbr011901001.coinspack5.0399")) {
			return "buycoinpack5";
		}
		if (as_purchaseid.equalsIgnoreCase("g7_cpbr011901001.coinspack6.2499")) {
			return "buycoinpack6";
		}
		if (as_purchaseid.equalsIgnoreCase("g7_cpbr011901001.coinspack7.3999")) {
			return "buycoinpack7";
		}
		if (as_purchaseid.equalsIgnoreCase("g7_cpbr011901001.coinspack8.8999")) {
			return "buycoinpack8";
		}



		return "";
	}

}
