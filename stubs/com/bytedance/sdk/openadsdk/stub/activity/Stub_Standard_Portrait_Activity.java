// Stand-in for the Pangle ad SDK's portrait ad activity (com.bytedance.sdk.openadsdk, not
// served): start-up looks it up by name to leave it out of AutoSize adaptation. No ad is shown.
package com.bytedance.sdk.openadsdk.stub.activity;

import android.app.Activity;

public class Stub_Standard_Portrait_Activity extends Activity {
}
