/*
 * Declares the place accessor pair that m1 implements against its table column.
 */
package io.realm;

public interface n1 {

    Integer realmGet$place();

    void realmSet$place(Integer place);
}
