// Stand-in for AppLovin MAX's adapter initialisation parameters (com.applovin.mediation.adapter.parameters.MaxAdapterInitializationParameters): the type only.
package com.applovin.mediation.adapter.parameters;

public interface MaxAdapterInitializationParameters {
}
