package com.google.firebase.remoteconfig.r;

import i.i.e.q_2;

import java.io.IOException;

/**
 * Message with three optional fields d, e and f. c records which ones were set, so a field holding
 * zero or an empty string still counts as present.
 */
public final class l_2 extends i.i.e.i_2<l_2, l_2.a> implements m_2 {
    /**
     * Volatile so that the double-checked creation in GET_PARSER hands other threads a fully built
     * parser.
     */
    private static volatile q_2<l_2> h;
    private static final l_2 g = new l_2();
    // Presence bits: 1 = d, 2 = e, 4 = f
    private int c;
    private int d;
    private long e;
    /**
     * Starts as an empty string rather than null, so reading an unset f gives "".
     */
    private String f = "";

    static {
        g.e();
    }

    private l_2() {
    }

    public static q_2<l_2> l() {
        return g.c();
    }

    @Override
    protected final Object a(i.i.e.i_2.j_2 method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new l_2();
            case IS_INITIALIZED:
                return g;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new l_2.a();
            case VISIT: {
                i.i.e.i_2.k_2 visitor = (i.i.e.i_2.k_2) arg0;
                l_2 other = (l_2) arg1;
                this.d = visitor.a(j(), this.d, other.j(), other.d);
                this.e = visitor.a(h(), this.e, other.h(), other.e);
                this.f = visitor.a(i(), this.f, other.i(), other.f);
                // The presence bits of other are OR'd into this only for the visitor i_3.a. Any
                // other visitor leaves c unchanged.
                if (visitor == i.i.e.i_2.i_3.a) {
                    this.c |= other.c;
                }
                return this;
            }
            case MERGE_FROM_STREAM: {
                i.i.e.e input = (i.i.e.e) arg0;
                i.i.e.g_2 extensionRegistry = (i.i.e.g_2) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        int tag = input.q();
                        // Tag 0 means the input has ended.
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 8) {
                            // field 1, varint
                            this.c |= 1;
                            this.d = input.g();
                        } else if (tag == 17) {
                            // field 2, fixed64
                            this.c |= 2;
                            this.e = input.f();
                        } else if (tag == 26) {
                            // field 3, length-delimited string
                            String value = input.o();
                            this.c |= 4;
                            this.f = value;
                        } else if (!a(tag, input)) {
                            done = true;
                        }
                    } catch (i.i.e.k_2 ex) {
                        // This partly read message is attached to the exception before it is
                        // rethrown unchecked.
                        ex.a(this);
                        throw new RuntimeException(ex);
                    } catch (IOException ex) {
                        String message = ex.getMessage();
                        // An IOException is turned into the same k_2 form with its message text
                        // kept.
                        i.i.e.k_2 wrapped = new i.i.e.k_2(message);
                        wrapped.a(this);
                        throw new RuntimeException(wrapped);
                    }
                }
                break;
            }
            case GET_DEFAULT_INSTANCE:
                break;
            case GET_PARSER:
                // The null test is repeated inside the lock so that only one parser is ever stored
                // in h.
                if (h == null) {
                    synchronized (l_2.class) {
                        if (h == null) {
                            h = new i.i.e.i_2.c<>(g);
                        }
                    }
                }
                return h;
            default:
                throw new UnsupportedOperationException();
        }
        return g;
    }

    /**
     * Tests bit 2, which belongs to e. The accessors do not follow field order: j tests d and i
     * tests f.
     */
    public boolean h() {
        return (this.c & 2) == 2;
    }

    public boolean i() {
        return (this.c & 4) == 4;
    }

    public boolean j() {
        return (this.c & 1) == 1;
    }

    public static final class a extends i.i.e.i_2.b<l_2, l_2.a> implements m_2 {
        /**
         * A new builder always starts from the shared default instance g.
         */
        private a() {
            super(l_2.g);
        }
    }
}
