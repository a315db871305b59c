// Stand-in for Amazon DTB SDK's DTBAdMRAIDController (shrunk static lambda body b): logs the call.
package com.amazon.device.ads;

import android.util.Log;

public class DTBAdMRAIDController {
    public static void b(DTBAdMRAIDController controller, String value) { Log.d("AmazonDTB", "DTBAdMRAIDController.b " + value); }
}
