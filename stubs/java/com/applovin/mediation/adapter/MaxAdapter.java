// Stand-in for AppLovin MAX's adapter interface (com.applovin.mediation.adapter.MaxAdapter): the types only.
package com.applovin.mediation.adapter;

public interface MaxAdapter {
    interface OnCompletionListener {
    }
}
