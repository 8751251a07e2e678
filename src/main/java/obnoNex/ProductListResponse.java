/*
 * Defines a product list response whose Body payload carries a status, a message and a list of
 * Product. Product is also the base class of ProductDetail.Data, so any field added here also
 * appears in single-product detail responses.
 */
package obnoNex;

import java.util.List;

/**
 * 产品列表响应
 */
public class ProductListResponse extends PeltaRo.Envelope<ProductListResponse.Body> {

    // 静态内部类：响应体
    public static class Body {
        // 状态码
        @FensaRia.FieldKey("")
        public int status;

        // 提示信息
        @FensaRia.FieldKey("")
        public String message;

        // 产品列表
        @FensaRia.FieldKey("")
        public List<Product> products;


    }

    // 静态内部类：产品
    public static class Product{
        @FensaRia.FieldKey("")
        public String sku;
        @FensaRia.FieldKey("")
        public int id;

        @FensaRia.FieldKey("")
        public String type;

        @FensaRia.FieldKey("")
        public int amount;

        /**
         * price and oldPrice are floats, so some decimal amounts may not be stored exactly.
         */
        @FensaRia.FieldKey("")
        public float price;

        @FensaRia.FieldKey("")
        public float oldPrice;

        @FensaRia.FieldKey("")
        public String currency;

        @FensaRia.FieldKey("")
        public String title;

        @FensaRia.FieldKey("")
        public String subtitle;

        @FensaRia.FieldKey("")
        public String description;
    }
}
