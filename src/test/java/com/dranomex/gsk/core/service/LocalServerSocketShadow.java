package com.dranomex.gsk.core.service;

import android.net.LocalServerSocket;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.HashSet;
import java.util.Set;

/**
 * Test stand-in for a Robolectric limitation: android.net.LocalServerSocket needs the native
 * socket layer and throws "socket not created" under Robolectric. This shadow binds the name in
 * memory: a second socket of the same name fails as on a device (PushService's single-instance
 * check rests on that).
 */
@Implements(LocalServerSocket.class)
public class LocalServerSocketShadow {

    static final Set<String> bound = new HashSet<String>();

    @Implementation
    protected void __constructor__(String name) throws java.io.IOException {
        synchronized (bound) {
            if (!bound.add(name)) {
                throw new java.io.IOException("Address already in use");
            }
        }
    }
}
