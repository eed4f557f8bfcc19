package com.hyphenate.exceptions;

/** Stand-in for the IM SDK's "not logged in" failure (com.hyphenate.exceptions.EMServiceNotReadyException). */
public class EMServiceNotReadyException extends HyphenateException {
    public EMServiceNotReadyException(String message) {
        super(message);
    }
}
