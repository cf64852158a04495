/*
 * Keeps in-progress bet, auction, trade and given-skins selections in a local Room database, with
 * each kind held as JSON text in its own entity. Every write loads the current entity, or a new
 * one when the DAO returns null. It then replaces one JSON column and inserts the entity again, so
 * the other columns of that entity carry over. Reads parse the JSON back with Gson and turn null
 * or empty text into an empty list or an empty object. Writes are wrapped in Completables that do
 * nothing until subscribed, while reads are offered both as direct calls and as Singles built on
 * DAO queries.
 */
package com.evvadex.skinswipe.data.database;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.evvadex.skinswipe.data.database.dao.IntersectionDao;
import com.evvadex.skinswipe.data.database.entities.BetEntity;
import com.evvadex.skinswipe.data.database.entities.CreateAuctionEntity;
import com.evvadex.skinswipe.data.database.entities.CreateBetEntity;
import com.evvadex.skinswipe.data.database.entities.CreateTradeEntity;
import com.evvadex.skinswipe.data.database.entities.IntersectionEntity;
import com.evvadex.skinswipe.data.model.Auction;
import com.evvadex.skinswipe.data.model.Bet;
import com.evvadex.skinswipe.model.intersection.Intersection;
import com.evvadex.skinswipe.model.intersection.Skin;

import io.reactivex.Completable;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Single;

/**
 * Represents methods to work with database.
 */

public final class SkinRepository {

    /**
     * Used only to build the database in the constructor.
     */
    private final Context context;
    /**
     * Serializes every JSON column in both directions, so a column must be read back with types
     * matching those it was written with.
     */
    private final Gson gson;

    private final AppDatabase db;

    /**
     * @param context context.
     * @param gson    gson.
     */
    public SkinRepository(final Context context, final Gson gson) {
        this.context = context;
        this.gson = gson;

        // allowMainThreadQueries lets the direct methods such as clearAuction, getGivenSkins and
        // loadTradeEntity run on the main thread without Room throwing.
        // fallbackToDestructiveMigration drops and rebuilds the tables when the schema version
        // changes with no migration, so stored drafts are lost then.
        db = androidx.room.Room.databaseBuilder(this.context, AppDatabase.class, "skinswiperoom.db")
                .allowMainThreadQueries()
                .fallbackToDestructiveMigration()
                .build();
    }

    /**
     * @return loads BetEntity from base.
     */
    private BetEntity loadBetEntity() {
        // A null result means no row has been stored yet, and returning a new entity lets callers
        // set a column and insert without a null check.
        BetEntity betEntity = db.betDao().getBetEntity();
        return betEntity == null ? new BetEntity() : betEntity;
    }

    /**
     * @return loads createAuctionEntity from base.
     */
    private CreateAuctionEntity loadGivenSkinsEntity() {
        // Same null-to-new-entity rule as loadBetEntity, for the entity holding the given-skins
        // list.
        CreateAuctionEntity givenSkinsEntity = db.createAuctionDao().getCreateAuctionEntity();
        return givenSkinsEntity == null ? new CreateAuctionEntity() : givenSkinsEntity;
    }

    /**
     * @return loads auctionEntity from base.
     */
    private CreateBetEntity loadAuctionEntity() {
        // The CreateBetEntity row holds both the auction JSON and the auction skins list, so both
        // savers start from this loaded row.
        CreateBetEntity auctionEntity = db.createBetDao().getCreateBetEntity();
        return auctionEntity == null ? new CreateBetEntity() : auctionEntity;
    }

    /**
     * @param bet bet.
     * @return stores bet in database.
     */
    public Completable saveBet(final Bet bet) {
        // Completable.create runs the lambda only on subscription, on the subscriber's scheduler,
        // and RxJava turns an exception thrown by Gson or the DAO inside it into onError.
        Completable completable = Completable.create(it -> {
            BetEntity betEntity = loadBetEntity();
            // The whole bet is replaced by its new JSON, while the entity's other fields stay as
            // loaded.
            betEntity.setBetJson(gson.toJson(bet));
            db.betDao().insertBetEntity(betEntity);
            it.onComplete();
        });
        return completable;
    }

    /**
     * @param auction auction.
     * @return saves auction in database.
     */
    public Completable saveAuction(final Auction auction) {
        Completable completable = Completable.create(it -> {
            // Loading first keeps the skins column written by saveAuctionSkins, since only the
            // auction column is replaced here.
            CreateBetEntity auctionEntity = loadAuctionEntity();
            auctionEntity.setAuctionJson(gson.toJson(auction));
            db.createBetDao().insertCreateBetEntity(auctionEntity);
            it.onComplete();
        });
        return completable;
    }

    /**
     * @param skin skin.
     * @return removes skin from given skins.
     */
    public Completable removeGivenSkin(final Skin skin) {
        Completable completable = Completable.create(it -> {
            // A read-modify-write of the given-skins list: parse it, drop one skin, then write the
            // full list back.
            CreateAuctionEntity createTradeEntity = loadGivenSkinsEntity();
            List<Skin> skins;
            String json = createTradeEntity.getGivenSkinsJson();
            if (json == null || json.length() == 0) {
                skins = new ArrayList<>();
            } else {
                skins = gson.fromJson(json, new TypeToken<List<Skin>>() {
                }.getType());
            }
            // Matching uses Skin.equals, and List.remove drops only the first equal element, so
            // removing A from [A, B, A] leaves [B, A].
            if (skins.contains(skin)) {
                skins.remove(skin);
            }
            // An emptied list is stored as the JSON array text rather than null, which the readers
            // parse to an empty list.
            createTradeEntity.setGivenSkinsJson(gson.toJson(skins));
            db.createAuctionDao().insertCreateAuctionEntity(createTradeEntity);
            it.onComplete();
        });
        return completable;
    }

    /**
     * @param givenSkins list of given skins.
     * @return stores given skins in database.
     */
    public Completable saveGivenSkins(final List<Skin> givenSkins) {
        Completable completable = Completable.create(it -> {
            CreateAuctionEntity createTradeEntity = loadGivenSkinsEntity();
            // Replaces the stored list outright instead of merging it with the existing one.
            createTradeEntity.setGivenSkinsJson(gson.toJson(givenSkins));
            db.createAuctionDao().insertCreateAuctionEntity(createTradeEntity);
            it.onComplete();
        });
        return completable;
    }

    /**
     * @param givenSkins list of given skins.
     * @return updates auction.
     */
    public Completable saveAuctionSkins(final List<Skin> givenSkins) {
        Completable completable = Completable.create(it -> {
            CreateBetEntity auctionEntity = loadAuctionEntity();
            // Writes only the skins column, so the auction JSON stored by saveAuction stays in the
            // same row.
            auctionEntity.setGivenSkinsJson(gson.toJson(givenSkins));
            db.createBetDao().insertCreateBetEntity(auctionEntity);
            it.onComplete();
        });
        return completable;
    }

    /**
     * clears auction.
     */
    public void clearAuction() {
        // Runs at once on the caller's thread rather than as a Completable, which relies on
        // allowMainThreadQueries when called from the UI.
        CreateBetEntity auctionEntity = loadAuctionEntity();
        // Only the skins column is reset to an empty array, so the stored auction JSON stays.
        auctionEntity.setGivenSkinsJson(gson.toJson(new ArrayList<Skin>()));
        db.createBetDao().insertCreateBetEntity(auctionEntity);
    }

    /**
     * @return given skins.
     */
    public List<Skin> getGivenSkins() {

        // Reads synchronously through the same loader used by the writers, so it sees an empty
        // list before any save.
        String json = loadGivenSkinsEntity().getGivenSkinsJson();
        List<Skin> skins;
        if (json == null || json.length() == 0) {
            skins = new ArrayList<>();
        } else {
            // The wildcard type token still yields a list whose elements are parsed as Skin.
            skins = gson.fromJson(json, new TypeToken<List<? extends Skin>>() {
            }.getType());
        }
        return skins;
    }

    /**
     * @return given skins observable.
     */
    public Single<List<Skin>> observeGivenSkins() {

        // The DAO's Single is mapped, so parsing happens when a subscriber receives the entity,
        // and null or empty JSON becomes an empty list.
        Single observable = db.createAuctionDao().getCreateAuctionEntitySingle().map(createTradeEntity -> {
            String json = createTradeEntity.getGivenSkinsJson();
            List<Skin> skins;
            if (json == null || json.length() == 0) {
                skins = new ArrayList<>();
            } else {
                skins = gson.fromJson(json, new TypeToken<List<Skin>>() {
                }.getType());
            }

            return skins;
        });
        return observable;
    }

    /**
     * @param intersection intersection to store in database.
     */
    public void saveIntersection(Intersection intersection) {
        IntersectionDao intersectionDao = db.intersectionDao();
        String json = gson.toJson(intersection);
        // Always written under DEFAULT_INTERSECTION_ID, so every save addresses the same single
        // intersection key.
        intersectionDao.insertIntersection(new IntersectionEntity[]{new IntersectionEntity(IntersectionEntity.DEFAULT_INTERSECTION_ID, json)});
    }

    /**
     * @return intersection observable.
     */
    public Single<Intersection> observeIntersection() {

        Single observable = db.intersectionDao().getIntersectionSingle().map(it -> {
            // The stored JSON is parsed straight into an Intersection, with no empty-text check
            // like the one the other readers have.
            return gson.fromJson(it.getIntersectionInJson(), Intersection.class);
        });
        return observable;
    }

    /**
     * @return auction observable.
     */
    public Single<Auction> observeAuction() {
        Single observable = db.createBetDao().getCreateBetEntitySingle().map(auctionEntity -> {
            String json = auctionEntity.getAuctionJson();
            Auction auction;
            // A null or empty column yields an empty auction object.
            if (json == null || json.length() == 0) {
                // Parsing an empty JSON object gives an Auction whose fields hold their defaults,
                // so subscribers receive an object instead of null.
                auction = gson.fromJson("{}", Auction.class);
            } else {
                // A TypeToken of the plain Auction class resolves to the same type as
                // Auction.class.
                auction = gson.fromJson(json, new TypeToken<Auction>() {
                }.getType());
            }

            return auction;
        });
        return observable;
    }

    /**
     * @return observable bet from database.
     */
    public Single<Bet> observeBet() {
        Single observable = db.betDao().getBetEntitySingle()
                .map(betEntity -> {
                    // Reads the column written by saveBet, and the same empty-text rule as
                    // observeAuction applies below.
                    String json = betEntity.getBetJson();
                    Bet bet;
                    // A null or empty column yields an empty bet object.
                    if (json == null || json.length() == 0)
                        bet = gson.fromJson("{}", Bet.class);
                    else
                        bet = gson.fromJson(json, new TypeToken<Bet>() {
                        }.getType());
                    return bet;

                });
        return observable;
    }

    /**
     * @return observable auction skins from database.
     */
    public Single<List<Skin>> observeAuctionSkins() {
        // Reads the skins column of the same CreateBetEntity row that observeAuction reads its
        // auction from.
        Single observable = db.createBetDao().getCreateBetEntitySingle()
                .map(createBetEntity -> {
                    String json = createBetEntity.getGivenSkinsJson();
                    List<Skin> skins;
                    if (json == null || json.length() == 0) {
                        skins = new ArrayList<>();
                    } else {
                        skins = gson.fromJson(json, new TypeToken<List<Skin>>() {
                        }.getType());
                    }
                    return skins;
                });
        return observable;
    }

    /**
     * @return createTradeEntity from base.
     */
    public CreateTradeEntity loadTradeEntity() {
        // Same null-to-new-entity rule as the private loaders, but public so callers can change
        // the trade entity directly.
        CreateTradeEntity tradeEntity = db.createTradeDao().getCreateTrade();
        return tradeEntity == null ? new CreateTradeEntity() : tradeEntity;
    }

    /**
     * saves createTradeEntity.
     */
    public void saveTradeEntity(CreateTradeEntity createTradeEntity) {
        // Every trade writer in this class ends here, so the trade given and taken lists always
        // travel together in one entity.
        db.createTradeDao().insertCreateTrade(createTradeEntity);
    }


    /**
     * @return stored given trade skins.
     */
    public List<Skin> getTradeGivenSkins() {
        // Parses the trade's given list synchronously, with an empty list when nothing is stored.
        String json = loadTradeEntity().getGivenSkinsJson();
        List<Skin> skins;
        if (json == null || json.length() == 0) {
            skins = new ArrayList<>();
        } else {
            skins = gson.fromJson(json, new TypeToken<List<Skin>>() {
            }.getType());
        }
        return skins;
    }

    /**
     * @param givenSkins given givenSkins;
     * @return updates stored trade given skins.
     */
    public Completable saveTradeGivenSkins(final List<Skin> givenSkins) {
        Completable completable = Completable.create(it -> {
            // Loading first keeps the taken-skins column, since only the given list is replaced.
            CreateTradeEntity createTradeEntity = loadTradeEntity();
            createTradeEntity.setGivenSkinsJson(gson.toJson(givenSkins));
            saveTradeEntity(createTradeEntity);
            it.onComplete();
        });
        return completable;
    }

    /**
     * @return given trade skins observable.
     */
    public Single<List<Skin>> observeTradeGivenSkins() {

        // Mapped from the trade DAO query like observeGivenSkins, reading only the given-skins
        // column.
        Single observable = db.createTradeDao().getCreateTradeLiveData().map(createTradeEntity -> {
            String json = createTradeEntity.getGivenSkinsJson();
            List<Skin> skins;
            if (json == null || json.length() == 0) {
                skins = new ArrayList<>();
            } else {
                skins = gson.fromJson(json, new TypeToken<List<Skin>>() {
                }.getType());
            }

            return skins;
        });
        return observable;
    }

    /**
     * @return stored taken trade skins.
     */
    public List<Skin> getTradeTakenSkins() {
        // Reads the taken-skins column, which is separate from the given list of the same trade
        // entity.
        String json = loadTradeEntity().getTakeSkinsJson();
        List<Skin> skins;
        if (json == null || json.length() == 0) {
            skins = new ArrayList<>();
        } else {
            skins = gson.fromJson(json, new TypeToken<List<Skin>>() {
            }.getType());
        }
        return skins;
    }

    /**
     * @param takenSkins takenSkins;
     * @return saves takenSkins list to database.
     */
    public Completable saveTradeTakenSkins(final List<Skin> takenSkins) {
        Completable completable = Completable.create(it -> {

            // Loading first keeps the given-skins column, since only the taken list is replaced
            // before the entity goes back through saveTradeEntity.
            CreateTradeEntity createTradeEntity = loadTradeEntity();
            createTradeEntity.setTakeSkinsJson(gson.toJson(takenSkins));
            saveTradeEntity(createTradeEntity);

            it.onComplete();
        });
        return completable;
    }

    /**
     * @return taken skins observable.
     */
    public Single<List<Skin>> observeTradeTakenSkins() {

        // Reads the taken-skins column of the same trade query that observeTradeGivenSkins maps.
        Single observable = db.createTradeDao().getCreateTradeLiveData().map(createTradeEntity -> {
            String json = createTradeEntity.getTakeSkinsJson();
            List<Skin> skins;
            if (json == null || json.length() == 0) {
                skins = new ArrayList<>();
            } else {
                skins = gson.fromJson(json, new TypeToken<List<Skin>>() {
                }.getType());
            }

            return skins;
        });
        return observable;
    }
}
