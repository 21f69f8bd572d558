package wechatpay;

import messages.ErrorMessages;

import com.drarinex.fire.pay.model.PayProduct;
import com.drarinex.fire.pay.model.PaymentCompletion;
import com.drarinex.fire.pay.model.PaymentFlowState;
import com.drarinex.fire.pay.model.PaymentRequest;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import products.ProductTypes;

public interface PaymentSession {

    /**
     * Fallback bodies for implementations that do not override: no pending order, one-time mode,
     * not verified, not requesting, and reset does nothing.
     */
    public static abstract class SessionDefaults {
        public static boolean hasPendingOrder(PaymentSession paymentSession) {
            return false;
        }

        public static t3.d_2 getResultFlow(PaymentSession paymentSession) {
            return t3.f_2.i();
        }

        public static PaymentMode getPaymentMode(PaymentSession paymentSession) {
            return PaymentMode.ONE_TIME;
        }

        public static boolean supportsRestore(PaymentSession paymentSession) {
            return true;
        }

        public static boolean isVerified(PaymentSession paymentSession) {
            return false;
        }

        public static boolean isRequesting(PaymentSession paymentSession) {
            return false;
        }

        public static void reset(PaymentSession paymentSession) {
        }

        /**
         * Without an override, queryOrder returns null.
         */
        public static Object queryOrder(PaymentSession paymentSession, Continuation continuation) {
            return null;
        }

        /**
         * Returns an Error, even though supportsRestore defaults to true; mask 4 makes the third
         * argument take its default.
         */
        public static Object restorePurchases(PaymentSession paymentSession, Continuation continuation) {
            return new PaymentFlowState.Error(
                "pay.restore_unsupported",
                ErrorMessages.INSTANCE.restoreUnsupported(),
                null,
                4,
                null
            );
        }

        /**
         * Support depends on both the product's type and this session's isAvailable(); a null
         * product is rejected.
         */
        public static boolean isProductSupported(PaymentSession paymentSession, PayProduct payProduct) {
            Intrinsics.checkNotNullParameter(payProduct, "product");
            return ProductTypes.INSTANCE.resolve(payProduct.getProductType()).isSupported(paymentSession.isAvailable());
        }
    }

    void attachListener(PaymentCompletion paymentCompletion);

    Object awaitResult(Continuation continuation);

    t3.d_2 getResultFlow();

    PaymentMode getPaymentMode();

    boolean hasPendingOrder();

    boolean isAvailable();

    boolean isProductSupported(PayProduct payProduct);

    boolean isVerified();

    boolean isRequesting();

    Object queryOrder(Continuation continuation);

    void refresh();

    void release();

    void reset();

    Object restorePurchases(Continuation continuation);

    Object submitPayment(PaymentRequest paymentRequest, Continuation continuation);
}
