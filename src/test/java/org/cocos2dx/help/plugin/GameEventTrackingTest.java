/*
 * Plays the engine's calls into DreamPub.of_static_track_new_all_event and reads what reaches
 * Adjust and Facebook through AppHost's log readers. Each test starts the launcher first, because
 * the calls go to the PubAdjustNew object that AppActivity.onCreate creates through
 * DreamPub.of_init. The expected values show how the type picks the events and their key names,
 * and that the tracker keeps the level and page of earlier calls for the pause event.
 */
package org.cocos2dx.help.plugin;

import static org.cocos2dx.cpp.AppHost.adjustLog;
import static org.cocos2dx.cpp.AppHost.facebookEvents;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.cocos2dx.cpp.AppActivity;
import org.cocos2dx.cpp.AppHost;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class GameEventTrackingTest {

    private ActivityController<AppActivity> activity;

    @Before
    public void startApp() throws Exception {
        activity = AppHost.launcher().setup();
    }

    /** The engine's call, the move pair and the function varying, the stocks fixed. */
    private static void engine(int type, int level, int used, int left, String function) {
        // The fixed stocks land in order: left_coin 30, left_life 4, coinused 5, coinget 6,
        // toolamount 7, the three "before" counts 8, 9 and 10, then hammer 11, bomb 12 and same
        // 13, so LEFT_BOMB reads "12".
        DreamPub.of_static_track_new_all_event(type, level, used, left, 30, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, function);
    }

    @Test
    public void levelStartReachesAdjustAndFacebook() throws Exception {
        engine(101, 5, 1, 2, "");

        // adjustLog waits for Adjust's worker, so the token is in the log by the time it returns.
        assertTrue(adjustLog().contains("event'7mlcq2'"));
        JSONObject all = facebookEvents("CUSTOMER_ALL").get(0);
        assertEquals("101", all.getString("TYPE"));
        assertEquals("level_start", all.getString("TYPE_NAME"));
        assertEquals("5", all.getString("LEVEL"));
        assertEquals("12", all.getString("LEFT_BOMB"));
        assertEquals(1, facebookEvents("CT_101").size());

        activity.pause();
        // The pause event carries level 5 from the last engine call.
        assertEquals("5", facebookEvents("CT_PAUSE").get(0).getString("LEVEL"));
    }

    @Test
    public void typesAddPassedFailedAndCompetitionEvents() throws Exception {
        engine(102, 3, 10, 5, "");
        engine(130, 3, 10, 5, "");
        // Types 102 and 130 both count as passed.
        assertEquals(2, facebookEvents("CT_PASSED").size());
        assertEquals("10", facebookEvents("CT_PASSED").get(0).getString("MOVE_USED"));

        for (int type : new int[] {103, 104, 105, 110, 120, 121}) {
            engine(type, 3, 10, 5, "");
        }
        // Each of these six types counts as failed.
        assertEquals(6, facebookEvents("CT_FAILED").size());
        assertEquals("5", facebookEvents("CT_FAILED").get(0).getString("LEFT_TARGETS_COUNT"));

        engine(151, 20, 3, 22, "");
        JSONObject competition = facebookEvents("CT_COMPETITION").get(0);
        // For a competition, the values take other keys: level 20 is the first level, used 3 the
        // count, left 22 the last level, coinused 5 the player's own score and coinget 6 the rank.
        assertEquals("20", competition.getString("LEVEL_BEGIN"));
        assertEquals("3", competition.getString("LEVEL_COUNT"));
        assertEquals("22", competition.getString("LEVEL_END"));
        assertEquals("5", competition.getString("SCORD_SELF"));
        assertEquals("6", competition.getString("RANK"));
        // The competition event adds no passed or failed event.
        assertEquals(2, facebookEvents("CT_PASSED").size());
        assertEquals(6, facebookEvents("CT_FAILED").size());
    }

    @Test
    public void movePairKeysAndTypeNames() throws Exception {
        engine(111, 3, 10, 5, "");
        engine(102, 3, 10, 5, "");
        engine(999, 3, 10, 5, "");

        JSONObject moves = facebookEvents("CT_111").get(0);
        assertEquals("10", moves.getString("MOVE_USED"));
        assertEquals("5", moves.getString("MOVE_LEFT"));
        // Type 102 names the pair as targets and leaves out the move keys.
        JSONObject targets = facebookEvents("CT_102").get(0);
        assertEquals("10", targets.getString("LEFT_TARGETS"));
        assertEquals("5", targets.getString("LEFT_TARGETS_COUNT"));
        assertFalse(targets.has("MOVE_USED"));
        assertEquals("level_gooncoin_2", facebookEvents("CUSTOMER_ALL").get(0).getString("TYPE_NAME"));
        // Index 2 is the call with the unknown type 999.
        assertEquals("none", facebookEvents("CUSTOMER_ALL").get(2).getString("TYPE_NAME"));
    }

    @Test
    public void adjustNamesAreBuiltFromTypeLevelAndFunction() throws Exception {
        // The same type at level 201 sends no Adjust event, unlike level 5 in the first test.
        engine(101, 201, 0, 0, "");
        engine(401, 1, 0, 0, "buydiscount1");
        engine(402, 1, 0, 0, "buy0499");
        engine(403, 1, 0, 0, "buy0499");
        engine(201, 1, 0, 0, "N_Event_Home");
        engine(201, 1, 0, 0, "no_such_event");

        String log = adjustLog();
        assertTrue(log.contains("event'clxc92'"));
        assertTrue(log.contains("event'hxa87r'"));
        assertTrue(log.contains("event't728se'"));
        assertTrue(log.contains("event'9yw75e'"));
        // Level 201 and the unknown name send nothing: only the four events and the log's barrier.
        assertEquals(5, log.split("\\(event'").length - 1);
    }

    @Test
    public void pageChangesOnlyLaterEvents() throws Exception {
        engine(201, 1, 0, 0, "");
        DreamPub.pub_adjust_new.of_set_page("shop");
        engine(201, 1, 0, 0, "");

        // Events sent before of_set_page keep the default page.
        assertEquals("home", facebookEvents("CUSTOMER_ALL").get(0).getString("PAGE"));
        assertEquals("shop", facebookEvents("CUSTOMER_ALL").get(1).getString("PAGE"));
        activity.pause();
        assertEquals("shop", facebookEvents("CT_PAUSE").get(0).getString("PAGE"));
    }
}
