package com.belrivia.atom.sdk.utils.fi;

/**
 * Receives the result of an asynchronous SDK operation.
 */
public interface AtomConsumer<T> {
    void accept(T t);
}
