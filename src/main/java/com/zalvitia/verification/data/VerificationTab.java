package com.zalvitia.verification.data;

/**
 * Verification tabs: NONE, LOCAL, and one constant per supported poker room.
 */
public enum VerificationTab {
    NONE,
    LOCAL,
    GG_POKER,
    WINAMAX,
    IPOKER,
    POKER_STARS,
    BETCLIC,
}
