/*
 * Sends feedback to the server and keeps two pieces of local state in RatePreferences: a stored
 * day string and a rated flag. logout writes today's day, and isAuthorized reads it back to report
 * whether seven days have passed. refreshSession sets the flag that isConnected returns.
 */
package com.evvadex.skinswipe.repository;

import com.evvadex.skinswipe.api.SkinSwipeApi;
import com.evvadex.skinswipe.rate.RatePreferences;
import com.evvadex.skinswipe.data.remote.requestparam.FeedbackRequest;
import com.evvadex.skinswipe.repository2.SessionRepository;
import com.evvadex.skinswipe.util.DateFormatsKt;
import com.evvadex.skinswipe.util.DateParser;

import java.util.Calendar;
import java.util.Date;

import io.reactivex.Completable;

public final class FeedbackRepositoryImpl implements SessionRepository {

    private final SkinSwipeApi apiService;
    private final RatePreferences preferenceStorage;

    public FeedbackRepositoryImpl(SkinSwipeApi apiService,
                                  RatePreferences preferenceStorage) {
        this.apiService = apiService;
        this.preferenceStorage = preferenceStorage;
    }


    @Override
    public Completable login(String email, String name, String message, String subject) {
        // The four strings go into a FeedbackRequest in this order; the returned Completable
        // completes or fails according to FeedbackCompletableMapper.
        return apiService
                .postFeedback(new FeedbackRequest(email, name, message, subject))
                .flatMapCompletable(FeedbackCompletableMapper.INSTANCE);
    }

    @Override
    public void logout() {
        // The stored pattern has no time fields, so only the current day is kept; isAuthorized
        // must parse with the same pattern.
        preferenceStorage.setRateDateAppear(DateFormatsKt.formatDate(new Date(), "dd.MM.yy"));
    }

    @Override
    public boolean isAuthorized() {
        String dateAppear = preferenceStorage.getRateDateAppear();
        boolean result = true;
        // A missing or empty stored day counts as due, so the result stays true.
        if (dateAppear != null && dateAppear.length() != 0) {
            Date appearDate = DateParser.parse(dateAppear, "dd.MM.yy");
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(appearDate);
            // For example, a day stored as day 0 makes the result true from the start of day 7
            // onward, whatever time it was saved.
            calendar.add(Calendar.DAY_OF_YEAR, 7);
            Date now = new Date();
            // before() is strict, so the exact threshold instant still gives false.
            result = calendar.getTime().before(now);
        }
        return result;
    }

    @Override
    public void refreshSession() {
        // Only ever sets the flag to true; nothing in this class clears it.
        preferenceStorage.setRated(true);
    }

    @Override
    public boolean isConnected() {
        return preferenceStorage.isRated();
    }
}
