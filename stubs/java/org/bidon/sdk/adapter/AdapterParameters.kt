// Stand-in for the Bidon SDK's adapter init-parameters marker interface.
package org.bidon.sdk.adapter

interface AdapterParameters
