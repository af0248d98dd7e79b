package com.inmobi.media;

/** Plain stand-in for a type of the InMobi SDK (not served) that only DispatchCallback names: only the members called. */
public class ic {}
