/*
 * Runs purchases through PubAdjust.of_verify, with the verification answer set by
 * AdjustPurchase.setAnswerForTest. Each test checks every place a purchase is reported: the Umeng
 * log under "SDKAgent", Adjust's log, Facebook's events, the lines that DreamPub and PubAdjust
 * write, and the purchase counter kept in the "pub_adjust_count" preferences. The tests expect
 * only a passed answer for a known product to track revenue and count the purchase; a failed or
 * unknown answer is only logged.
 */
package org.cocos2dx.help.plugin;

import static org.cocos2dx.cpp.AppHost.adjustLog;
import static org.cocos2dx.cpp.AppHost.facebookEvents;
import static org.cocos2dx.cpp.AppHost.log;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;

import com.adjust.sdk.purchase.ADJPVerificationState;
import com.adjust.sdk.purchase.AdjustPurchase;

import org.cocos2dx.cpp.AppHost;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PurchaseTest {

    /**
     * The product id of the 4.99 coin pack; verifiedPurchaseTracksRevenueProductAndGameEvent
     * passes it in other letter case and expects the same product.
     */
    private static final String COINS_0499 = "g7_cpbr011901001.coins.0499";

    @Before
    public void startApp() throws Exception {
        AppHost.launcher().setup();
    }

    @After
    public void restoreDefaults() {
        // The answer and the static level outlive a test. They go back to the Failed answer, which
        // unverifiedPurchaseIsReportedButNotCounted relies on without setting one, and to level
        // "0".
        AdjustPurchase.setAnswerForTest(ADJPVerificationState.ADJPVerificationStateFailed);
        DreamPub.is_current_level = "0";
    }

    private static SharedPreferences counter() {
        // Mode 0 is Context.MODE_PRIVATE.
        return RuntimeEnvironment.getApplication().getSharedPreferences("pub_adjust_count", 0);
    }

    @Test
    public void unverifiedPurchaseIsReportedButNotCounted() throws Exception {
        DreamPub.pub_adjust.of_verify("order-u", COINS_0499, "token", "payload");

        String sdkAgent = log("SDKAgent", "");
        // Without a passed answer, the purchase still goes to Umeng as unverified, with its order
        // and product ids.
        assertTrue(sdkAgent.contains("u_event=buy_without_verified"));
        assertTrue(sdkAgent.contains("u_google_order_id=order-u"));
        assertTrue(sdkAgent.contains("u_good_id=" + COINS_0499));
        assertFalse(sdkAgent.contains("u_event=buy_verified"));
        // The answer's state is logged together with the order id.
        assertTrue(log("ori_ad_facebook", "").contains("ADJPVerificationStateFailed  as_orderid = order-u"));
        assertFalse(adjustLog().contains("tizogd"));
        assertEquals(0, counter().getLong("paymoney_count", 0));
        assertTrue(facebookEvents("CT_405").isEmpty());
    }

    @Test
    public void verifiedPurchaseTracksRevenueProductAndGameEvent() throws Exception {
        // This engine call at level 7 supplies the values that the later purchase event reports,
        // so the tracker keeps the last call's level and stocks.
        DreamPub.of_static_track_new_all_event(102, 7, 0, 0, 30, 4, 0, 0, 0, 8, 9, 10, 11, 12, 13, "");
        AdjustPurchase.setAnswerForTest(ADJPVerificationState.ADJPVerificationStatePassed);
        DreamPub.pub_adjust.of_verify("order-v", "G7_CPBR011901001.Coins.0499", "token", "payload");

        String adjust = adjustLog();
        int revenue = adjust.indexOf("(event(4.99000 USD, 'tizogd'))");
        assertTrue(revenue >= 0);
        // The 4.99 USD revenue event comes first, and the next token follows it in the log.
        assertTrue(adjust.indexOf("(event'sucfpo')") > revenue);
        assertTrue(adjust.contains("Added order ID 'order-v'"));
        // This line comes from DreamPub.of_umeng_pay_adjust, which prints the dollar amount as a
        // double along with the product's short name.
        assertTrue(log("ori_ad_facebook", "").contains("UMGameAgent.pay( 4.99, buy0499 )"));
        String sdkAgent = log("SDKAgent", "");
        assertTrue(sdkAgent.contains("u_event=buy_verified"));
        assertTrue(sdkAgent.contains("u_price=4.99"));
        assertTrue(sdkAgent.contains("u_currency=USD"));
        JSONObject verified = facebookEvents("CT_405").get(0);
        assertEquals("buy0499", verified.getString("FUNCTION"));
        assertEquals("7", verified.getString("LEVEL"));
        assertEquals("12", verified.getString("LEFT_BOMB"));
        assertEquals("9", verified.getString("LEFT_BEFOREBOMBBOMB"));
    }

    @Test
    public void secondSalesPackReportsItsOwnPrice() throws Exception {
        AdjustPurchase.setAnswerForTest(ADJPVerificationState.ADJPVerificationStatePassed);
        DreamPub.pub_adjust.of_verify("order-s2", "g7_cpbr011901001.salespack2.1999", "token", "payload");

        // The price comes from the product id: 19.99 here, against 4.99 for the coins.
        assertTrue(adjustLog().contains("(event(19.99000 USD, 'tizogd'))"));
        assertTrue(log("ori_ad_facebook", "").contains("UMGameAgent.pay( 19.99, buydiscount2 )"));
    }

    @Test
    public void purchaseCountNamesEachPurchaseUpTo15more() throws Exception {
        AdjustPurchase.setAnswerForTest(ADJPVerificationState.ADJPVerificationStatePassed);
        DreamPub.pub_adjust.of_verify("order-c1", COINS_0499, "token", "payload");
        assertEquals(1, counter().getLong("paymoney_count", 0));
        // The first purchase makes the counter 1 and sends the token for that count.
        assertTrue(adjustLog().contains("(event'g50uqw')"));

        // Seeding 14 stands for fourteen earlier purchases, so the next one is the fifteenth and
        // sends its own token.
        counter().edit().putLong("paymoney_count", 14).commit();
        DreamPub.pub_adjust.of_verify("order-c15", COINS_0499, "token", "payload");
        assertEquals(15, counter().getLong("paymoney_count", 0));
        assertTrue(adjustLog().contains("(event'1rd9su')"));
    }

    @Test
    public void umengPayEventGroupsLevelsByFive() throws Exception {
        AdjustPurchase.setAnswerForTest(ADJPVerificationState.ADJPVerificationStatePassed);
        // Levels are grouped by five and named by the group's first level: 7 falls in 6 to 10 and
        // 5 in 1 to 5, while level 0 gives PAY_UNKNOWN.
        String[][] cases = {{"7", "PAY_6"}, {"5", "PAY_1"}, {"0", "PAY_UNKNOWN"}};
        for (String[] levelAndName : cases) {
            DreamPub.is_current_level = levelAndName[0];
            DreamPub.pub_adjust.of_verify("order-l" + levelAndName[0], COINS_0499, "token", "payload");
            // endsWith reads only the last "XXXXXX" line, which belongs to this purchase.
            assertTrue(levelAndName[0], log("XXXXXX", "").endsWith("UMGameAgent.buy( " + levelAndName[1] + "\n"));
        }
    }

    @Test
    public void unknownProductOrAnswerTracksNothing() throws Exception {
        AdjustPurchase.setAnswerForTest(ADJPVerificationState.ADJPVerificationStatePassed);
        // A product the code does not know tracks nothing, even with a passed answer.
        DreamPub.pub_adjust.of_verify("order-x", "com.example.unknown", "token", "payload");
        AdjustPurchase.setAnswerForTest(ADJPVerificationState.ADJPVerificationStateUnknown);
        DreamPub.pub_adjust.of_verify("order-y", COINS_0499, "token", "payload");

        // Neither call tracks revenue, counts a purchase or reports it as verified; the unknown
        // answer is only logged.
        assertFalse(adjustLog().contains("tizogd"));
        assertEquals(0, counter().getLong("paymoney_count", 0));
        assertFalse(log("SDKAgent", "").contains("u_event=buy_verified"));
        assertTrue(log("ori_ad_facebook", "").contains("ADJPVerificationStateUnknown  as_orderid = order-y"));
    }

    @Test
    public void namedAdjustEventIsSentByItsToken() throws Exception {
        DreamPub.pub_adjust.of_track("Money_Pay_3");
        DreamPub.pub_adjust.of_track("no_such_event");

        String adjust = adjustLog();
        assertTrue(adjust.contains("(event'i3cr56')"));
        // There are two matches, the named event and the log's barrier; the unknown name sends
        // nothing.
        assertEquals(2, adjust.split("\\(event'").length - 1);
    }
}
