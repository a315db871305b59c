// Stand-in for the zaldetra (Bidon) SDK's DemandId: the demand's name.
package org.zaldetra.sdk.adapter;

public class DemandId {
    private final String demandId;

    public DemandId(String demandId) { this.demandId = demandId; }

    public String getDemandId() { return demandId; }
}
