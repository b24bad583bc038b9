package org.cocos2dx.cpp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.adjust.sdk.AdjustFactory;
import com.adjust.sdk.LogLevel;
import com.adjust.sdk.Logger;
import com.facebook.FacebookSdk;
import com.facebook.LoggingBehavior;

import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

/**
 * Plays Android's part for the tests and the start: installs the app, builds its launcher, and
 * reads what the SDKs say they received from their own logs.
 */
public class AppHost {

    private static final String BARRIER = "zzzzzz";

    /**
     * Grants what the manifest asks for, as Android does at install for normal permissions, then
     * builds the activity that the manifest names as launcher. Adjust and Facebook log every
     * event they take.
     */
    public static ActivityController<AppActivity> launcher() throws Exception {
        AdjustFactory.setLogger(new Logger() {
            @Override
            public void setLogLevel(LogLevel logLevel, boolean isProductionEnvironment) {
                super.setLogLevel(LogLevel.VERBOSE, false);
            }
        });
        FacebookSdk.setIsDebugEnabled(true);
        FacebookSdk.addLoggingBehavior(LoggingBehavior.APP_EVENTS);
        Application app = RuntimeEnvironment.getApplication();
        PackageManager pm = app.getPackageManager();
        shadowOf(app).grantPermissions(
                pm.getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions);
        Intent launch = pm.getLaunchIntentForPackage(app.getPackageName());
        return Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(AppActivity.class), launch);
    }

    /** The events of that name that Facebook created in this test, as its own log shows them. */
    public static List<JSONObject> facebookEvents(String name) throws Exception {
        List<JSONObject> events = new ArrayList<>();
        String prefix = "Created app event '";
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("FacebookSDK.AppEvents")) {
            if (item.msg.startsWith(prefix)) {
                JSONObject event = new JSONObject(item.msg.substring(prefix.length(), item.msg.length() - 1));
                if (event.getString("_eventName").equals(name)) {
                    events.add(event);
                }
            }
        }
        return events;
    }

    /**
     * What Adjust's log says it added in this test ("Added package 2 (event'token')", with revenue
     * "event(4.99000 USD, 'token')", and "Added order ID 'id'"), once its worker has taken
     * everything tracked before this call.
     */
    public static String adjustLog() throws Exception {
        int barriers = count(BARRIER);
        Adjust.trackEvent(new AdjustEvent(BARRIER));
        for (int i = 0; i < 300 && count(BARRIER) == barriers; i++) {
            Thread.sleep(100);
        }
        return log("Adjust", "Added ");
    }

    /** The lines of this test's log under the tag that start with the prefix, one a line. */
    public static String log(String tag, String prefix) {
        StringBuilder log = new StringBuilder();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            if (item.msg.startsWith(prefix)) {
                log.append(item.msg).append('\n');
            }
        }
        return log.toString();
    }

    private static int count(String token) {
        return log("Adjust", "Added package").split("'" + token + "'", -1).length - 1;
    }
}
