package obnoNex;

import java.util.List;

/**
 * 产品列表响应
 */
public class ProductListResponse extends PeltaRo.GarraVio_2<ProductListResponse.Body> {

    // 静态内部类：响应体
    public static class Body {
        // 状态码
        @FensaRia.selvaRix_2("")
        public int status;

        // 提示信息
        @FensaRia.selvaRix_2("")
        public String message;

        // 产品列表
        @FensaRia.selvaRix_2("")
        public List<Product> products;


    }

    // 静态内部类：产品
    public static class Product{
        @FensaRia.selvaRix_2("")
        public String sku;
        @FensaRia.selvaRix_2("")
        public int id;

        @FensaRia.selvaRix_2("")
        public String type;

        @FensaRia.selvaRix_2("")
        public int amount;

        @FensaRia.selvaRix_2("")
        public float price;

        @FensaRia.selvaRix_2("")
        public float oldPrice;

        @FensaRia.selvaRix_2("")
        public String currency;

        @FensaRia.selvaRix_2("")
        public String title;

        @FensaRia.selvaRix_2("")
        public String subtitle;

        @FensaRia.selvaRix_2("")
        public String description;
    }
}
