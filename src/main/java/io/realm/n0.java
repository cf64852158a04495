/*
 * Declares realmGet$/realmSet$ pairs for five properties, including a RealmList of strings and
 * nullable Boolean and Integer wrappers.
 */
package io.realm;

public interface n0 {
    String realmGet$coins();

    RealmList<String> realmGet$coinsArray();

    String realmGet$date();

    Boolean realmGet$run();

    Integer realmGet$value();

    void realmSet$coins(String str);

    void realmSet$coinsArray(RealmList<String> realmList);

    void realmSet$date(String str);

    void realmSet$run(Boolean bool);

    void realmSet$value(Integer num);
}
