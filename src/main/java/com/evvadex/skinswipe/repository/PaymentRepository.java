/*
 * Wraps the payment endpoints of the API service as RxJava Singles for the purchase repository
 * contract. Each method makes one API call and reshapes the raw response with a stateless
 * singleton consumer or function. When a response's success flag is false, it becomes an
 * ErrorNetworkThrowable, which RxJava delivers to subscribers as onError instead of a value.
 */
package com.evvadex.skinswipe.repository;

import com.evvadex.skinswipe.api.SkinSwipeApi;
import com.evvadex.skinswipe.data.model.Purchase;
import com.evvadex.skinswipe.data.model.Purchases;
import com.evvadex.skinswipe.data.model.YandexPaymentResult;
import com.evvadex.skinswipe.data.remote.requestparam.YandexPaymentType;
import com.evvadex.skinswipe.data.remote.response.BaseObjectResponse;
import com.evvadex.skinswipe.data.remote.response.ErrorNetworkThrowable;
import com.evvadex.skinswipe.repository2.PurchaseRepository;
import com.evvadex.skinswipe.model.common.UserState;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.List;

public final class PaymentRepository implements PurchaseRepository {
    private final SkinSwipeApi apiService;

    public PaymentRepository(SkinSwipeApi apiService) {
        this.apiService = apiService;
    }

    @Override
    public io.reactivex.Single<UserState> getUserState() {
        // UserStateWriter calls write() on the loaded state before subscribers receive it. If
        // write() throws, the Single ends with that error instead. The false argument is passed to
        // the API unchanged.
        io.reactivex.Single<UserState> result = this.apiService.getSubscriptionState(false).doOnSuccess(PaymentRepository.UserStateWriter.INSTANCE);
        return result;
    }

    @Override
    public io.reactivex.Single<String> getPurchaseUrl(int priceId) {
        // The payment type is always the PREMIUM type, and priceId is forwarded unchanged. The
        // emitted string is the redirect field of the payment result.
        io.reactivex.Single result = this.apiService.getPaymentRequestInfo(YandexPaymentType.PREMIUM.getType(), priceId).map(PaymentRepository.RedirectExtractor.INSTANCE);
        return result;
    }

    @Override
    public io.reactivex.Single<List<Purchase>> getPurchases() {
        io.reactivex.Single result = this.apiService.getPurchases().map(PaymentRepository.PurchasesExtractor.INSTANCE);
        return result;
    }

    // Throws the given throwable without requiring it to be declared.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException throwUnchecked(Throwable thrown) throws T {
        // The declared RuntimeException return type lets callers write throw throwUnchecked(...)
        // and satisfy the compiler's flow checks, even though the inner throw means the method
        // never returns normally.
        throw (T) thrown;
    }

    static final class UserStateWriter<T> implements Consumer<UserState> {
        public static final UserStateWriter INSTANCE = new UserStateWriter();

        @Override
        public final void accept(UserState it) {
            it.write();
        }
    }

    static final class RedirectExtractor<T, R> implements Function {
        public static final RedirectExtractor INSTANCE = new RedirectExtractor();

        @Override
        public Object apply(Object o) {
            return extractRedirect((YandexPaymentResult) o);
        }

        /**
         * A failed payment result yields an ErrorNetworkThrowable built without a code or message,
         * unlike the other extractors, which pass on the response's code and message.
         */
        public final String extractRedirect(YandexPaymentResult it) {
            if (!it.isSuccess()) {
                throw throwUnchecked(new ErrorNetworkThrowable());
            } else {
                return it.getRedirect();
            }
        }
    }

    static final class PurchasesExtractor<T, R> implements Function {
        public static final PurchasesExtractor INSTANCE = new PurchasesExtractor();

        @Override
        public Object apply(Object o) {
            return extractPurchases((BaseObjectResponse) o);
        }

        /**
         * A value is returned only when the response succeeded and both the result and its
         * purchase list are non-null. For example, a successful response with a null purchase list
         * still ends in an error carrying the response's code and message.
         */
        public final List<Purchase> extractPurchases(BaseObjectResponse<Purchases> it) {
            if (it.isSuccess()) {
                Purchases result = it.getResult();
                if (result != null) {
                    List<Purchase> purchases = result.getPurchases();
                    if (purchases != null) {
                        return it.getResult().getPurchases();
                    }
                }
            }

            throw throwUnchecked(new ErrorNetworkThrowable(it.getCode(), it.getMessage()));
        }
    }
}
