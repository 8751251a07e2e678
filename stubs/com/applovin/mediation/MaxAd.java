// Stand-in for AppLovin MAX SDK's com.applovin.mediation.MaxAd (only what the code uses).
package com.applovin.mediation;

public interface MaxAd {
    MaxAdFormat getFormat();

    String getAdUnitId();

    String getNetworkName();

    String getNetworkPlacement();

    double getRevenue();
}
