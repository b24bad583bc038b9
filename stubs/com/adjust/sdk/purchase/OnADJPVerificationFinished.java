// Stand-in for Adjust's purchase verification SDK (see AdjustPurchase): the answer's callback.
package com.adjust.sdk.purchase;

public interface OnADJPVerificationFinished {
    void onVerificationFinished(ADJPVerificationInfo verificationInfo);
}
