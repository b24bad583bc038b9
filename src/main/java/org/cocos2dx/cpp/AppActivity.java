package org.cocos2dx.cpp;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustConfig;
import com.facebook.FacebookSdk;
import com.torronex.nads.view.AdView;
import com.umeng.analytics.MobclickAgent;
import com.umeng.analytics.game.UMGameAgent;

import org.cocos2dx.help.plugin.DreamPub;

/**
 * The launcher. Sets up the analytics SDKs from the manifest's settings, creates the analytics
 * bridges through DreamPub, shows the banner container at the bottom and hands its lifecycle on.
 */
public class AppActivity extends Activity {
	// The SDKs keep static singletons, so they are set up once per process.
	static boolean ib_sdk_ready = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (!ib_sdk_ready) {
			of_init_sdk();
			ib_sdk_ready = true;
		}
		DreamPub.of_init(this);
		addContentView(new AdView(this), new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
	}

	// Facebook reads its ids and Umeng its app key and channel from the manifest themselves.
	void of_init_sdk() {
		Bundle lb_meta;
		try {
			lb_meta = getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA).metaData;
		} catch (PackageManager.NameNotFoundException e) {
			throw new IllegalStateException(e);
		}
		FacebookSdk.sdkInitialize(getApplicationContext());
		Adjust.onCreate(new AdjustConfig(getApplicationContext(), lb_meta.getString("adjust_app_token"),
				AdjustConfig.ENVIRONMENT_SANDBOX));
		MobclickAgent.setScenarioType(this, MobclickAgent.EScenarioType.E_UM_GAME);
		UMGameAgent.init(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		Adjust.onResume();
		MobclickAgent.onResume(this);
		DreamPub.pub_adjust_new.onResume();
	}

	@Override
	protected void onPause() {
		DreamPub.pub_adjust_new.onPause();
		MobclickAgent.onPause(this);
		Adjust.onPause();
		super.onPause();
	}
}
