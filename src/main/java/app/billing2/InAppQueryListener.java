/*
 * Handles the product-details response for subscription products. On a success code, each product
 * is serialized, its subscription offers are reduced to three PricingPhaseInfo summaries by
 * PricingPhaseUtils, and the result is appended as a ProductItem to a list shared with the caller.
 * The supplied runnable runs after the loop. Any other code passes false to the repository's
 * readyState and skips the runnable. A product that throws while being converted is dropped and
 * the loop continues.
 */
package app.billing2;

import androidx.lifecycle.d0_2;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;

import java.util.ArrayList;
import java.util.List;

import json.SkuSerializer;
import model.PricingPhaseInfo;
import model.ProductItem;
import runtime.ComposeIntrinsics;
import tasks.QueryRunnable;

/**
 * Captures the caller's list, a follow-up runnable and the repository; the callback null-checks
 * all three before using them.
 */
public final class InAppQueryListener implements ProductDetailsResponseListener {
    /**
     * Filled only by appends from this callback; items already in the list are left as they are.
     */
    public final ArrayList items;
    public final Runnable queryCallback;
    public final BillingRepository owner;

    public InAppQueryListener(ArrayList arrayList, QueryRunnable runnable, BillingRepository billingRepository) {
        this.items = arrayList;
        this.queryCallback = runnable;
        this.owner = billingRepository;
    }

    @Override // com.android.billingclient.api.ProductDetailsResponseListener
    public final void onProductDetailsResponse(BillingResult billingResult, List<ProductDetails> list) {
        ArrayList arrayList = this.items;
        ComposeIntrinsics.checkNotNullParameter(arrayList, "$items");
        Runnable runnable = this.queryCallback;
        ComposeIntrinsics.checkNotNullParameter(runnable, "$inAppQuery");
        BillingRepository billingRepository = this.owner;
        ComposeIntrinsics.checkNotNullParameter(billingRepository, "this$0");
        ComposeIntrinsics.checkNotNullParameter(billingResult, "billingResult");
        ComposeIntrinsics.checkNotNullParameter(list, "productDetailsList");
        int responseCode = billingResult.getResponseCode();
        d0_2 readyState = billingRepository.readyState;
        // Only code 0 takes the success path; -1 and every other code go to the else branch.
        if (responseCode != -1 && responseCode == 0) {
            for (ProductDetails productDetails : list) {
                try {
                    String serialize = new SkuSerializer().serialize(productDetails);
                    List<ProductDetails.SubscriptionOfferDetails> subscriptionOfferDetails = productDetails.getSubscriptionOfferDetails();
                    // Throws when the product has no subscription offers, such as a one-time
                    // product; the catch below turns that into skipping the product.
                    ComposeIntrinsics.checkNotNull(subscriptionOfferDetails);
                    // The first phase of the last offer supplies the main billing period,
                    // formatted price, currency code and price in micros.
                    PricingPhaseInfo fromLastOffer = PricingPhaseUtils.fromLastOffer(subscriptionOfferDetails);
                    List<ProductDetails.SubscriptionOfferDetails> subscriptionOfferDetails2 = productDetails.getSubscriptionOfferDetails();
                    ComposeIntrinsics.checkNotNull(subscriptionOfferDetails2);
                    // When no multi-phase offer matches, findFreePhase and findPaidPhase return a
                    // no-argument PricingPhaseInfo, so the free and paid fields then hold that
                    // object's defaults rather than throwing.
                    PricingPhaseInfo findFreePhase = PricingPhaseUtils.findFreePhase(subscriptionOfferDetails2);
                    List<ProductDetails.SubscriptionOfferDetails> subscriptionOfferDetails3 = productDetails.getSubscriptionOfferDetails();
                    ComposeIntrinsics.checkNotNull(subscriptionOfferDetails3);
                    PricingPhaseInfo findPaidPhase = PricingPhaseUtils.findPaidPhase(subscriptionOfferDetails3);
                    String title = productDetails.getTitle();
                    ComposeIntrinsics.checkNotNullExpressionValue(title, "item.title");
                    String productType = productDetails.getProductType();
                    ComposeIntrinsics.checkNotNullExpressionValue(productType, "item.productType");
                    String productId = productDetails.getProductId();
                    ComposeIntrinsics.checkNotNullExpressionValue(productId, "item.productId");
                    String freeBillingPeriod = findFreePhase.billingPeriod;
                    String billingPeriod = fromLastOffer.billingPeriod;
                    String formattedPrice = fromLastOffer.formattedPrice;
                    String priceCurrencyCode = fromLastOffer.priceCurrencyCode;
                    String paidFormattedPrice = findPaidPhase.formattedPrice;
                    String paidBillingPeriod = findPaidPhase.billingPeriod;
                    int paidBillingCycleCount = findPaidPhase.billingCycleCount;
                    long lastPriceAmountMicros = fromLastOffer.priceAmountMicros;
                    long paidPriceAmountMicros = findPaidPhase.priceAmountMicros;
                    String itemString = productDetails.toString();
                    ComposeIntrinsics.checkNotNullExpressionValue(itemString, "item.toString()");
                    String description = productDetails.getDescription();
                    ComposeIntrinsics.checkNotNullExpressionValue(description, "item.description");
                    ComposeIntrinsics.checkNotNullExpressionValue(serialize, "skuDetailsJson");
                    // formattedPrice fills two constructor slots in a row; the raw toString text
                    // and the serialized JSON are stored next to the parsed fields.
                    arrayList.add(new ProductItem(title, productType, productId, freeBillingPeriod, billingPeriod, formattedPrice, formattedPrice, priceCurrencyCode, paidFormattedPrice, paidBillingPeriod, paidBillingCycleCount, lastPriceAmountMicros, paidPriceAmountMicros, itemString, description, serialize));
                } catch (Exception unused) {
                }
            }
            // Runs once per successful response, even when the list was empty or every product was
            // skipped; readyState is not touched on this path.
            runnable.run();
        } else {
            // The runnable is not run on this path.
            readyState.h(Boolean.FALSE);
        }
    }
}
