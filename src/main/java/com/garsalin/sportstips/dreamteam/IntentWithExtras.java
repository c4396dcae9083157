package com.garsalin.sportstips.dreamteam;

import android.content.Intent;
import android.os.Bundle;

/**
 * Pairs an intent with the options bundle handed to startActivity.
 */
public final class IntentWithExtras {
    public final Intent intent;
    public final Bundle extras;

    public IntentWithExtras(Intent intent, Bundle extras) {
        this.intent = intent;
        this.extras = extras;
    }
}
