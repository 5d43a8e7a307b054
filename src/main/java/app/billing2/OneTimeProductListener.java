/*
 * Handles product-details responses for one-time products. On a success code, each product becomes
 * a ProductItem built from its one-time offer; the item goes into a list shared with the caller
 * and the ProductDetails into the repository. After the last product, false is posted to
 * readyState and an insert task for the collected list is launched on the IO dispatcher. Any other
 * code posts false and returns without launching anything. A product that throws during
 * conversion, for example one without a one-time offer, is skipped.
 */
package app.billing2;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import com.draranor.billing.model.ProductItem;

import json.SkuSerializer;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class OneTimeProductListener implements ProductDetailsResponseListener {
    public final ArrayList items;
    public final BillingRepository manager;

    public OneTimeProductListener(ArrayList arrayList, BillingRepository billingRepository) {
        this.items = arrayList;
        this.manager = billingRepository;
    }

    @Override // com.android.billingclient.api.ProductDetailsResponseListener
    public final void onProductDetailsResponse(BillingResult billingResult, List<ProductDetails> list) {
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        Intrinsics.checkNotNullParameter(list, "productDetailsList");
        int responseCode = billingResult.getResponseCode();
        BillingRepository billingRepository = this.manager;
        // Any non-zero code, including -1, ends the callback here: nothing is added and no task is
        // launched.
        if (responseCode == -1 || responseCode != 0) {
            billingRepository.readyState.postValue(Boolean.FALSE);
            return;
        }
        Iterator<ProductDetails> it = list.iterator();
        // The loop ends only through the return once the iterator is exhausted; an empty product
        // list goes straight there and launches the insert task with whatever the list already
        // held.
        while (true) {
            boolean hasNext = it.hasNext();
            ArrayList arrayList = this.items;
            if (!hasNext) {
                billingRepository.readyState.postValue(Boolean.FALSE);
                // The task gets the same list object filled above, so it sees every item this
                // callback added.
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> new InsertItemsTask(billingRepository, arrayList).run(cont));
                return;
            }
            ProductDetails next = it.next();
            try {
                String serialize = new SkuSerializer().serialize(next);
                String title = next.getTitle();
                Intrinsics.checkNotNullExpressionValue(title, "item.title");
                String productType = next.getProductType();
                Intrinsics.checkNotNullExpressionValue(productType, "item.productType");
                String productId = next.getProductId();
                Intrinsics.checkNotNullExpressionValue(productId, "item.productId");
                ProductDetails.OneTimePurchaseOfferDetails oneTimePurchaseOfferDetails = next.getOneTimePurchaseOfferDetails();
                // Throws when the product has no one-time offer, which the catch turns into a
                // skip; the offer is fetched four times below, each time with its own check.
                Intrinsics.checkNotNull(oneTimePurchaseOfferDetails);
                String formattedPrice = oneTimePurchaseOfferDetails.getFormattedPrice();
                Intrinsics.checkNotNullExpressionValue(formattedPrice, "item.oneTimePurchaseOfferDetails!!.formattedPrice");
                ProductDetails.OneTimePurchaseOfferDetails oneTimePurchaseOfferDetails2 = next.getOneTimePurchaseOfferDetails();
                Intrinsics.checkNotNull(oneTimePurchaseOfferDetails2);
                String formattedPrice2 = oneTimePurchaseOfferDetails2.getFormattedPrice();
                Intrinsics.checkNotNullExpressionValue(formattedPrice2, "item.oneTimePurchaseOfferDetails!!.formattedPrice");
                ProductDetails.OneTimePurchaseOfferDetails oneTimePurchaseOfferDetails3 = next.getOneTimePurchaseOfferDetails();
                Intrinsics.checkNotNull(oneTimePurchaseOfferDetails3);
                String priceCurrencyCode = oneTimePurchaseOfferDetails3.getPriceCurrencyCode();
                Intrinsics.checkNotNullExpressionValue(priceCurrencyCode, "item.oneTimePurchaseOffe\u2026tails!!.priceCurrencyCode");
                ProductDetails.OneTimePurchaseOfferDetails oneTimePurchaseOfferDetails4 = next.getOneTimePurchaseOfferDetails();
                Intrinsics.checkNotNull(oneTimePurchaseOfferDetails4);
                long priceAmountMicros = oneTimePurchaseOfferDetails4.getPriceAmountMicros();
                String productDetails = next.toString();
                Intrinsics.checkNotNullExpressionValue(productDetails, "item.toString()");
                String description = next.getDescription();
                Intrinsics.checkNotNullExpressionValue(description, "item.description");
                Intrinsics.checkNotNullExpressionValue(serialize, "skuDetailsJson");
                // The subscription-only slots get empty strings and zeros. Both price-text slots
                // come from the same offer, so they hold the same formatted price.
                arrayList.add(new ProductItem(title, productType, productId, "", "", formattedPrice, formattedPrice2, priceCurrencyCode, "", "", 0, priceAmountMicros, 0L, productDetails, description, serialize));
                // Recorded after the item is added, so a product that throws before this point
                // ends up in neither collection.
                billingRepository.productDetails.add(next);
            } catch (Exception unused) {
            }
        }
    }
}
