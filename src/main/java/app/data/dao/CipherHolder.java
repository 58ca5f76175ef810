/*
 * Wraps an object of unchecked type as a CipherProvider, and create forwards to that object's
 * getInstance with the given string and a null second argument.
 */
package app.data.dao;

import app.data.crypto.CipherProvider;
import app.data.record.CipherFactory;

import java.security.NoSuchAlgorithmException;

import javax.crypto.NoSuchPaddingException;

/**
 * Holds an untyped delegate. create() needs it to be a CipherFactory.
 */
public final class CipherHolder implements CipherProvider {
    public Object delegate;

    public CipherHolder(Object obj) {
        this.delegate = obj;
    }

    @Override
    public final Object create(String string) throws NoSuchAlgorithmException, NoSuchPaddingException {
        // The cast is checked only here, at call time; with the no-argument constructor, delegate
        // is still null when this line runs.
        return ((CipherFactory) this.delegate).getInstance(string, null);
    }

    public CipherHolder() {}
}
