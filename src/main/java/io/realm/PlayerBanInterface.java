/*
 * Getter and setter pairs for ban data: Boolean flags CommunityBanned, EconomyBan and VACBanned,
 * and Integer DaysSinceLastBan, NumberOfGameBans and NumberOfVACBans, all boxed so each can hold
 * null.
 */
package io.realm;

public interface PlayerBanInterface {
    Boolean realmGet$CommunityBanned();

    void realmSet$CommunityBanned(Boolean bool);

    Integer realmGet$DaysSinceLastBan();

    void realmSet$DaysSinceLastBan(Integer num);

    Boolean realmGet$EconomyBan();

    void realmSet$EconomyBan(Boolean bool);

    Integer realmGet$NumberOfGameBans();

    void realmSet$NumberOfGameBans(Integer num);

    Integer realmGet$NumberOfVACBans();

    void realmSet$NumberOfVACBans(Integer num);

    Boolean realmGet$VACBanned();

    void realmSet$VACBanned(Boolean bool);
}
