// Stand-in for the Bidon SDK's DemandId: the demand's name.
package org.bidon.sdk.adapter;

public class DemandId {
    private final String demandId;

    public DemandId(String demandId) { this.demandId = demandId; }

    public String getDemandId() { return demandId; }
}
