package com.belrivia.atom.sdk;

/**
 * Raised for an invalid rule or a failed configuration fetch.
 */
public class AtomException extends RuntimeException {
    public AtomException(String message) {
        super(message);
    }
}
