// Stand-in for Adjust's purchase verification SDK (see AdjustPurchase): the answer's state.
package com.adjust.sdk.purchase;

public enum ADJPVerificationState {
    ADJPVerificationStatePassed,
    ADJPVerificationStateFailed,
    ADJPVerificationStateUnknown
}
