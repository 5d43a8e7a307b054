/*
 * Reduces a product's list of subscription offers to single PricingPhaseInfo values. One helper
 * reads the first pricing phase of the last offer. The other two walk the offers in order to the
 * first one with more than one phase, and choose by whether that phase's formatted price contains
 * "Free". All three copy the same six phase fields into PricingPhaseInfo. The scanning helpers
 * return a no-argument PricingPhaseInfo when nothing matches.
 */
package app.billing2;

import com.android.billingclient.api.ProductDetails;

import java.util.Iterator;
import java.util.List;

import model.PricingPhaseInfo;
import runtime.ComposeIntrinsics;
import text.StringBytes;

public abstract class PricingPhaseUtils {
    public static PricingPhaseInfo fromLastOffer(List list) {
        // The last offer is found by index size-1, so an empty offer list throws here, and so does
        // an offer with no phases at get(0). Example: offers [A, B] give B's first phase.
        ProductDetails.PricingPhase pricingPhase = (ProductDetails.PricingPhase) ((ProductDetails.SubscriptionOfferDetails) list.get(list.size() - 1)).getPricingPhases().getPricingPhaseList().get(0);
        int billingCycleCount = pricingPhase.getBillingCycleCount();
        String billingPeriod = pricingPhase.getBillingPeriod();
        ComposeIntrinsics.checkNotNullExpressionValue(billingPeriod, "pricingPhase.billingPeriod");
        int recurrenceMode = pricingPhase.getRecurrenceMode();
        String formattedPrice = pricingPhase.getFormattedPrice();
        ComposeIntrinsics.checkNotNullExpressionValue(formattedPrice, "pricingPhase.formattedPrice");
        long priceAmountMicros = pricingPhase.getPriceAmountMicros();
        String priceCurrencyCode = pricingPhase.getPriceCurrencyCode();
        ComposeIntrinsics.checkNotNullExpressionValue(priceCurrencyCode, "pricingPhase.priceCurrencyCode");
        return new PricingPhaseInfo(billingCycleCount, billingPeriod, recurrenceMode, formattedPrice, priceAmountMicros, priceCurrencyCode);
    }

    /**
     * Example: offers [A with 1 phase, B with 2 phases whose first reads "Free", C with 2 phases
     * whose first is a paid price] return B's first phase.
     */
    public static PricingPhaseInfo findFreePhase(List list) {
        Iterator it = list.iterator();
        while (it.hasNext()) {
            List<ProductDetails.PricingPhase> pricingPhaseList = ((ProductDetails.SubscriptionOfferDetails) it.next()).getPricingPhases().getPricingPhaseList();
            ComposeIntrinsics.checkNotNullExpressionValue(pricingPhaseList, "subscriptionOfferDetails\u2026ngPhases.pricingPhaseList");
            // Single-phase offers are skipped. An empty phase list is not skipped and throws at
            // get(0).
            if (!(pricingPhaseList.size() == 1)) {
                String formattedPrice = pricingPhaseList.get(0).getFormattedPrice();
                ComposeIntrinsics.checkNotNullExpressionValue(formattedPrice, "pricingPhases[0].formattedPrice");
                // The test is on the display text, not on priceAmountMicros, so it depends on how
                // the price string is worded.
                if (StringBytes.contains(formattedPrice, "Free")) {
                    ProductDetails.PricingPhase pricingPhase = pricingPhaseList.get(0);
                    int billingCycleCount = pricingPhase.getBillingCycleCount();
                    String billingPeriod = pricingPhase.getBillingPeriod();
                    ComposeIntrinsics.checkNotNullExpressionValue(billingPeriod, "pricingPhase.billingPeriod");
                    int recurrenceMode = pricingPhase.getRecurrenceMode();
                    String formattedPrice2 = pricingPhase.getFormattedPrice();
                    ComposeIntrinsics.checkNotNullExpressionValue(formattedPrice2, "pricingPhase.formattedPrice");
                    long priceAmountMicros = pricingPhase.getPriceAmountMicros();
                    String priceCurrencyCode = pricingPhase.getPriceCurrencyCode();
                    ComposeIntrinsics.checkNotNullExpressionValue(priceCurrencyCode, "pricingPhase.priceCurrencyCode");
                    return new PricingPhaseInfo(billingCycleCount, billingPeriod, recurrenceMode, formattedPrice2, priceAmountMicros, priceCurrencyCode);
                }
            }
        }
        // The result is a new object rather than null, so callers read its fields without a null
        // check.
        return new PricingPhaseInfo();
    }

    /**
     * Same scan as findFreePhase with the text test inverted. For the example offers [A, B, C]
     * above, A is skipped as single-phase, B fails because its text contains "Free", and C's first
     * phase is returned.
     */
    public static PricingPhaseInfo findPaidPhase(List list) {
        Iterator it = list.iterator();
        while (it.hasNext()) {
            List<ProductDetails.PricingPhase> pricingPhaseList = ((ProductDetails.SubscriptionOfferDetails) it.next()).getPricingPhases().getPricingPhaseList();
            ComposeIntrinsics.checkNotNullExpressionValue(pricingPhaseList, "subscriptionOfferDetails\u2026ngPhases.pricingPhaseList");
            if (!(pricingPhaseList.size() == 1)) {
                String formattedPrice = pricingPhaseList.get(0).getFormattedPrice();
                ComposeIntrinsics.checkNotNullExpressionValue(formattedPrice, "pricingPhases[0].formattedPrice");
                // Offers are checked in list order, so the first multi-phase offer whose first
                // phase lacks "Free" hides any later ones.
                if (!StringBytes.contains(formattedPrice, "Free")) {
                    ProductDetails.PricingPhase pricingPhase = pricingPhaseList.get(0);
                    int billingCycleCount = pricingPhase.getBillingCycleCount();
                    String billingPeriod = pricingPhase.getBillingPeriod();
                    ComposeIntrinsics.checkNotNullExpressionValue(billingPeriod, "pricingPhase.billingPeriod");
                    int recurrenceMode = pricingPhase.getRecurrenceMode();
                    String formattedPrice2 = pricingPhase.getFormattedPrice();
                    ComposeIntrinsics.checkNotNullExpressionValue(formattedPrice2, "pricingPhase.formattedPrice");
                    long priceAmountMicros = pricingPhase.getPriceAmountMicros();
                    String priceCurrencyCode = pricingPhase.getPriceCurrencyCode();
                    ComposeIntrinsics.checkNotNullExpressionValue(priceCurrencyCode, "pricingPhase.priceCurrencyCode");
                    return new PricingPhaseInfo(billingCycleCount, billingPeriod, recurrenceMode, formattedPrice2, priceAmountMicros, priceCurrencyCode);
                }
            }
        }
        return new PricingPhaseInfo();
    }
}
