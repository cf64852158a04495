package com.google.firebase.remoteconfig.r;

import i.i.e.o_2;

/**
 * Implemented by both l_2 and its builder l_2.a.
 */
public interface m_2 extends o_2 {
}
