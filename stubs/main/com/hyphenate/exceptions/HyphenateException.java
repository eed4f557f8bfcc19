package com.hyphenate.exceptions;

/** Stand-in for the IM SDK's checked failure (com.hyphenate.exceptions.HyphenateException). */
public class HyphenateException extends Exception {
    public HyphenateException(String message) {
        super(message);
    }
}
