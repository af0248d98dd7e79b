package com.inmobi.media;

/** Plain stand-in for a type that only library/SDK roles of Ll name: only the members called. */
public class ValuePair {
}
