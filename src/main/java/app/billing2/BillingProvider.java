package app.billing2;

import java.util.List;

/**
 * What hands out the BillingRepository (BillingHelper): it names the store products to load.
 */
public interface BillingProvider {
    List<String> getProductIds();
}
