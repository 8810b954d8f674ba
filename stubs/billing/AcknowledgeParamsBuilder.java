// Stand-in for the Play Billing acknowledge-parameters builder: a is the purchase token.
package billing;

import com.android.billingclient.api.a_2;

public class AcknowledgeParamsBuilder {
    public String a;

    public a_2 b() {
        return new a_2();
    }
}
