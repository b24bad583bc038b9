/*
 * Starts the launcher that the manifest names and checks what AppActivity.onCreate leaves behind:
 * the analytics objects in DreamPub and an attached banner container.
 */
package org.cocos2dx.cpp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import com.torronex.nads.view.AdView;

import org.cocos2dx.help.plugin.DreamPub;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {

    @Test
    public void startsTheAppFromTheManifest() throws Exception {
        // The application class also comes from the manifest.
        assertTrue(RuntimeEnvironment.getApplication() instanceof PubApplication);

        AppActivity activity = AppHost.launcher().setup().get();

        assertEquals(AppActivity.class, activity.getClass());
        assertNotNull(DreamPub.pub_adjust_new);
        assertNotNull(DreamPub.pub_adjust);
        ViewGroup content = activity.findViewById(android.R.id.content);
        AdView banner = (AdView) content.getChildAt(content.getChildCount() - 1);
        // setup() runs create, start and resume and makes the window visible, so the container is
        // attached by now.
        assertTrue(banner.isAttachedToWindow());
    }
}
