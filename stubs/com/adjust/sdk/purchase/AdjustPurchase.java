// Stand-in for Adjust's purchase verification SDK (com.adjust.sdk.purchase), which no registry
// serves. It is a purchase check: every purchase is answered "not verified" (Failed) through the
// callback, unless a test's own call to setAnswerForTest says otherwise.
package com.adjust.sdk.purchase;

public class AdjustPurchase {

    private static ADJPVerificationState answer = ADJPVerificationState.ADJPVerificationStateFailed;

    /** For tests only: no start, setting or run path calls this. */
    public static void setAnswerForTest(ADJPVerificationState state) {
        answer = state;
    }

    public static void verifyPurchase(String sku, String purchaseToken, String developerPayload,
                                      OnADJPVerificationFinished callback) {
        callback.onVerificationFinished(new ADJPVerificationInfo(answer, "stand-in verification of " + sku + ": " + answer));
    }
}
