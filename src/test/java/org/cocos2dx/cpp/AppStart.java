package org.cocos2dx.cpp;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

/**
 * The start command (README), not part of the test run: Robolectric starts PubApplication from
 * the manifest, then the launcher activity that the manifest names goes through create, resume,
 * a minute of looper time and pause, with the app's log printed.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    @Test
    public void start() throws Exception {
        ActivityController<AppActivity> controller = AppHost.launcher();
        controller.setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));
        controller.pause();
    }
}
