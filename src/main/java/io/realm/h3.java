/*
 * Declares accessor pairs for three String properties, dateCreate, token and subType, each read
 * through realmGet$ and written through realmSet$.
 */
package io.realm;

public interface h3 {
    public java.lang.String realmGet$dateCreate();
    public void realmSet$dateCreate(java.lang.String value);
    public java.lang.String realmGet$token();
    public void realmSet$token(java.lang.String value);
    public java.lang.String realmGet$subType();
    public void realmSet$subType(java.lang.String value);
}
