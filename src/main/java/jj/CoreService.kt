package jj

/** Injected into the launcher screen under the name `analytics`; it is not called. */
class CoreService
