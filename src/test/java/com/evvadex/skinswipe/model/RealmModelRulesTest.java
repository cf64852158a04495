package com.evvadex.skinswipe.model;

import static org.junit.Assert.assertEquals;

import com.evvadex.skinswipe.model.trade.Trade;
import com.evvadex.skinswipe.model.user.Profile;

import io.realm.Realm;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RealmModelRulesTest {
    @Before
    public void initRealm() {
        Realm.init(RuntimeEnvironment.getApplication());
    }

    @Test
    public void updateUserLeavesOnlyACopyOfTheNewProfile() {
        Profile first = new Profile();
        first.setName("first");
        Profile.Companion.updateUser(first);
        Profile second = new Profile();
        second.setName("second");
        second.setFireCoins(5);
        Profile.Companion.updateUser(second);
        second.setName("changed after it was stored");

        assertEquals(1, Realm.getDefaultInstance().where(Profile.class).findAll().size());
        assertEquals("second", Profile.Companion.get().getName());
        assertEquals(5, Profile.Companion.get().getFireCoins());
    }

    @Test
    public void createdTradesAreNumberedAfterTheHighestStoredId() {
        Trade.Companion.createUserTrade(10f);
        Trade.Companion.createUserTrade(20f);

        List<Trade> trades = Realm.getDefaultInstance().where(Trade.class).findAll();
        assertEquals(2, trades.size());
        assertEquals(Integer.valueOf(1), trades.get(0).getId());
        assertEquals(Integer.valueOf(2), trades.get(1).getId());
        assertEquals(Float.valueOf(20f), trades.get(1).getCoinCount());
    }
}
