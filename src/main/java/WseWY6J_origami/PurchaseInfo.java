/*
 * Two public string fields set and read by callers; there is no logic.
 */
package WseWY6J_origami;

/**
 * A purchase as the billing layer describes it: the key it was bought under and its SKU.
 */
public class PurchaseInfo {
    public String LLGipY9_origami;
    public String sku;
}
