package com.zalvitia.verification.actions;

import com.zalvitia.flow.Action;

/**
 * Action class with no payload, so only its type distinguishes it.
 */
public class VerificationFailed implements Action {
}
