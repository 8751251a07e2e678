// Stand-in for Google Play Billing Library v4's com.android.billingclient.api.SkuDetailsParams (the SKUs and the type to look up).
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;

public final class SkuDetailsParams {
    List<String> skus = new ArrayList<>();
    String type;

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        private final SkuDetailsParams params = new SkuDetailsParams();

        public Builder setSkusList(List<String> skus) {
            params.skus = new ArrayList<>(skus);
            return this;
        }

        public Builder setType(String type) {
            params.type = type;
            return this;
        }

        /**
         * build accepts a missing type in this stub, while the library's build throws
         * IllegalArgumentException when no type was set.
         */
        public SkuDetailsParams build() {
            return params;
        }
    }
}
