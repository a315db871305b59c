package com.applovin.impl;

/** The call before the gallery notification's channel is made; it has no work. */
public final class jw {
    public static void i() {
    }
}
