// Stand-in for the Bidon ("zaldetra") SDK's adapter init-parameters marker interface.
package org.zaldetra.sdk.adapter

interface AdapterParameters
