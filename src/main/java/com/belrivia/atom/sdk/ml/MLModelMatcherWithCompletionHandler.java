/*
 * Pairs an MlModelMatcher with a Runnable completion; both are set once in the constructor and
 * cannot be reassigned.
 */
package com.belrivia.atom.sdk.ml;

import com.belrivia.atom.sdk.rules.matchers.MlModelMatcher;

public class MLModelMatcherWithCompletionHandler {
    public final MlModelMatcher model;
    public final Runnable completion;

    public MLModelMatcherWithCompletionHandler(MlModelMatcher model, Runnable completion) {
        this.model = model;
        this.completion = completion;
    }
}
