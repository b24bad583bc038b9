// Stand-in for Adjust's purchase verification SDK (see AdjustPurchase): one answer.
package com.adjust.sdk.purchase;

public class ADJPVerificationInfo {

    private final ADJPVerificationState verificationState;
    private final String message;

    ADJPVerificationInfo(ADJPVerificationState verificationState, String message) {
        this.verificationState = verificationState;
        this.message = message;
    }

    public ADJPVerificationState getVerificationState() {
        return verificationState;
    }

    public String getMessage() {
        return message;
    }
}
