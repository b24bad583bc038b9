/*
 * Installs MultiDex once the base context is attached, before secondary dex classes are needed.
 */
package org.cocos2dx.cpp;

import android.content.Context;

import androidx.multidex.MultiDex;

import com.torronex.BaseApplication;

public class PubApplication extends BaseApplication {
	@Override
	protected void attachBaseContext(Context base) {
		super.attachBaseContext(base);
		MultiDex.install(this);
	}
}
