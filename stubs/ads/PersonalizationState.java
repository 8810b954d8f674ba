// Stand-in for the Mobile Ads personalisation state of a request configuration.
package ads;

public enum PersonalizationState {
    DEFAULT
}
