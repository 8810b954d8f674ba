// Stand-in for the Mobile Ads AdRequest: keeps the extras ("npa" = non-personalised).
package ads;

import android.os.Bundle;

import androidx.appcompat.app.w0_2;

public class AdRequest {
    public final Bundle extras;

    public AdRequest(w0_2 builder) {
        extras = builder.extras;
    }
}
