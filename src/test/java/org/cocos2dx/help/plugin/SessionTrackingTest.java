/*
 * Checks the login record that the tracker keeps in the "pub_adjust_new_info_saved" preferences,
 * and the events it sends at launch, resume and pause. Each test seeds the record for earlier
 * days, launches the app, then reads the stored counters, Facebook's events and Adjust's log.
 * Dates are stored as the numbers DreamPub.of_get_date_number gives: year*10000 + month*100 + day.
 */
package org.cocos2dx.help.plugin;

import static org.cocos2dx.cpp.AppHost.adjustLog;
import static org.cocos2dx.cpp.AppHost.facebookEvents;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;

import org.cocos2dx.cpp.AppActivity;
import org.cocos2dx.cpp.AppHost;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class SessionTrackingTest {

    /**
     * The test expects the first token for a streak of two; no launch here sends any of them at a
     * streak of one or of six.
     */
    private static final String[] STREAK_TOKENS = {"5ygaqw", "k30v3y", "xymioq", "e47q3r"};

    private static SharedPreferences saved() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("pub_adjust_new_info_saved", 0);
    }

    /** Stands for earlier days: the last login, the first day and the streak. */
    private static void store(long last, long first, long streak) {
        saved().edit().putLong("il_date_last", last).putLong("il_date_first", first)
                .putLong("il_date_continue", streak).commit();
    }

    private static long daysAgo(int days) {
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, -days);
        // Calendar.add crosses month and year ends, so these numbers match the ones the tracker
        // stores for the same days.
        return DreamPub.of_get_date_number(day);
    }

    @Test
    public void firstLaunchResumePauseAndRestart() throws Exception {
        String today = "" + daysAgo(0);
        ActivityController<AppActivity> first = AppHost.launcher().setup();

        assertEquals(today, facebookEvents("CT_FIRSTDATE").get(0).getString("DATE"));
        JSONObject resume = facebookEvents("CT_RESUME").get(0);
        // On the first launch, the resume event still reports a first day of 0; the pause that
        // follows reports today.
        assertEquals("0", resume.getString("DATE_FIRST"));
        assertEquals("home", resume.getString("PAGE"));
        assertEquals(1, facebookEvents("customer_onresume").size());
        assertEquals(daysAgo(0), saved().getLong("il_date_first", 0));
        assertEquals(1, saved().getLong("il_date_total", 0));
        assertEquals(1, saved().getLong("il_date_continue", 0));

        first.pause();
        assertEquals(today, facebookEvents("CT_PAUSE").get(0).getString("DATE_FIRST"));
        assertEquals(1, facebookEvents("customer_onpause").size());
        // The second launch runs in the same process, so AppActivity skips the SDK setup, but
        // DreamPub.of_init creates a new tracker that reads the stored record.
        first.stop().destroy();

        AppHost.launcher().setup();
        // Each launch adds one to both start counters.
        assertEquals(2, saved().getLong("il_start_times_oncreate", 0));
        assertEquals(2, saved().getLong("il_start_times_onresume", 0));
        // The first-day event goes out only once.
        assertEquals(1, facebookEvents("CT_FIRSTDATE").size());
        assertEquals(today, facebookEvents("CT_RESUME").get(1).getString("DATE_FIRST"));
    }

    @Test
    public void streakGrowsFromYesterdayAndHoldsOnTheSameDay() throws Exception {
        store(daysAgo(1), daysAgo(1), 1);
        ActivityController<AppActivity> activity = AppHost.launcher().setup();
        // Pausing and resuming again on the same day leaves the streak and the total unchanged.
        activity.pause().resume().pause().resume();

        // A last login yesterday with a streak of 1 makes a streak of 2 today.
        assertEquals(2, saved().getLong("il_date_continue", 0));
        assertEquals(daysAgo(0), saved().getLong("il_date_last", 0));
        assertEquals(2, saved().getLong("il_date_total", 0));
        String log = adjustLog();
        assertTrue(log.contains("event'5ygaqw'"));
        assertFalse(log.contains("event'k30v3y'"));
        // That token is not sent at a streak of two; the next two tests expect it after a gap and
        // at a streak of six.
        assertFalse(log.contains("event'fawl32'"));
    }

    @Test
    public void streakRestartsAfterAGapAndTotalCountsWholeDays() throws Exception {
        // A last login two days ago breaks the streak.
        store(daysAgo(2), daysAgo(9), 4);
        AppHost.launcher().setup();

        assertEquals(1, saved().getLong("il_date_continue", 0));
        // The total counts the days from the first day, nine days ago, through today: 10.
        assertEquals(10, saved().getLong("il_date_total", 0));
        String log = adjustLog();
        assertTrue(log.contains("event'fawl32'"));
        for (String token : STREAK_TOKENS) {
            assertFalse(token, log.contains("event'" + token + "'"));
        }
    }

    @Test
    public void streakOfSixSendsNoStreakEvent() throws Exception {
        store(daysAgo(1), daysAgo(5), 5);
        AppHost.launcher().setup();

        // Yesterday's streak of 5 grows to 6.
        assertEquals(6, saved().getLong("il_date_continue", 0));
        String log = adjustLog();
        for (String token : STREAK_TOKENS) {
            assertFalse(token, log.contains("event'" + token + "'"));
        }
        assertTrue(log.contains("event'fawl32'"));
    }
}
