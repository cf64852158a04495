/*
 * Realm object holding two nullable Integer fields, test1 and test2, whose getters and setters
 * pass straight to the realmGet$/realmSet$ accessors; unlike Balance or Place, it has no methods
 * of its own that open a Realm.
 */
package com.evvadex.skinswipe.model.common;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

public class Test extends RealmObject
{
    private Integer test1;
    private Integer test2;

    public Test() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public final Integer getTest1() {
        return realmGet$test1();
    }

    public final void setTest1(Integer test1) {
        realmSet$test1(test1);
    }

    public final Integer getTest2() {
        return realmGet$test2();
    }

    public final void setTest2(Integer test2) {
        realmSet$test2(test2);
    }

    public Integer realmGet$test1() {
        return test1;
    }

    public Integer realmGet$test2() {
        return test2;
    }

    public void realmSet$test1(Integer value) {
        test1 = value;
    }

    public void realmSet$test2(Integer value) {
        test2 = value;
    }
}
