package com.applovin.impl;

/** The shrinker's leftover call before the gallery notification's channel is made; it has no work. */
public final class jw {
    public static void i() {
    }
}
