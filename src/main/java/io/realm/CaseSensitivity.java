/*
 * Enum pairing two case modes with a boolean, true only for SENSITIVE, read back through
 * getSensitive.
 */
package io.realm;

public enum CaseSensitivity{

    SENSITIVE(true),
    INSENSITIVE(false);

    private final boolean sensitive;

    CaseSensitivity(boolean sensitive){
        this.sensitive = sensitive;
    }

    public boolean getSensitive() {
        return sensitive;
    }
}
