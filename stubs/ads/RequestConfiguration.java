// Stand-in for the Mobile Ads RequestConfiguration: nothing is kept.
package ads;

import java.util.List;

public class RequestConfiguration {
    public RequestConfiguration(int childDirected, int underAge, String maxRating, List<String> testDeviceIds, PersonalizationState state) {
    }
}
