package obnoNex;

/**
 * 单个产品详情响应
 */
public class ProductDetail extends PeltaRo.Envelope<ProductDetail.Data> {

    // 数据中直接放产品属性（与 Product 结构一致）
    public static class Data extends ProductListResponse.Product {
        // 可以直接复用 Product 的属性，无需重复定义
    }
}
