package com.hyphenate.exceptions;

/** Stand-in for the IM SDK's "no call in progress" failure (com.hyphenate.exceptions.EMNoActiveCallException). */
public class EMNoActiveCallException extends HyphenateException {
    public EMNoActiveCallException(String message) {
        super(message);
    }
}
