/*
 * Free-text filter holding a key and a mutable input string that starts as null when the
 * one-argument constructor is used. equals and hashCode cover both fields, so calling setInput
 * changes the hash. An instance should therefore not be mutated while it sits in a hash-based
 * collection.
 */
package com.evvadex.skinswipe.filters2;

import java.util.Objects;

public final class InputFilter implements Filter {

    private final FilterKey id;
    private String input;

    public InputFilter(FilterKey id, String input) {
        this.id = id;
        this.input = input;
    }

    public InputFilter(FilterKey id) {
        this(id, null);
    }

    public FilterKey getId() {
        return id;
    }

    public void setInput(String input) {
        this.input = input;
    }

    public String getInput() {
        return input;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other)
            return true;

        if (!(other instanceof InputFilter))
            return false;

        InputFilter filter = (InputFilter) other;
        return Objects.equals(id, filter.id)
                && Objects.equals(input, filter.input);
    }

    @Override
    public int hashCode() {
        int result = id != null ? id.hashCode() : 0;
        result = 31 * result + (input != null ? input.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return String.format("InputFilter(id=%s, input=%s)", id, input);
    }

}
