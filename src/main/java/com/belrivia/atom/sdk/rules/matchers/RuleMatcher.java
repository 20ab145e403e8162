package com.belrivia.atom.sdk.rules.matchers;

/**
 * All classes which represent a particular requirement
 * should adhere to this interface.
 */
public interface RuleMatcher {
    /**
     * Implementations decide which target types they accept.
     */
    boolean matches(Object target);
}
