package com.evvadex.skinswipe.base

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class EventTest {

    @Test
    fun contentIsHandledOnlyOnce() {
        val event = Event("skin")
        val seen = mutableListOf<String>()

        assertEquals("skin", event.peekContent())
        assertFalse(event.isConsumed)
        event.handle { seen.add(it) }
        event.consume { seen.add(it) }

        assertEquals(listOf("skin"), seen)
        assertTrue(event.isConsumed)
        assertNull(event.getContentIfNotHandled())
        assertEquals("skin", event.peekContent())
    }

    @Test
    fun aSignalWithoutContentRunsItsBlockOnce() {
        var signals = 0
        val signal = Event<Boolean?>()
        signal.consume { signals++ }
        signal.handle { signals++ }
        assertEquals(1, signals)

        // Java's default-argument constructor without content is the same signal.
        val again = Event<Boolean?>(null, 1, null)
        again.handleIfNotConsumed { signals++ }
        again.consumeNullable { signals++ }
        assertEquals(2, signals)

        var fired = false
        Event(false).handleIfTrue { fired = true }
        assertFalse(fired)
        Event(true).handleIfTrue { fired = true }
        assertTrue(fired)
    }
}
