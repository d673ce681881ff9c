// Stand-in for Google Mobile Ads' RequestConfiguration as R8 left it (obfuscated field names), read
// only by app.barcode.AdFactory.buildRequestConfig, which nothing calls. Defaults: nothing set.
package ca;

import java.util.ArrayList;
import java.util.List;

public final class o_2 {
    /** tagForChildDirectedTreatment (-1 = unspecified). */
    public int a = -1;
    /** tagForUnderAgeOfConsent (-1 = unspecified). */
    public int b = -1;
    /** maxAdContentRating. */
    public String c = null;
    /** testDeviceIds. */
    public List<String> d = new ArrayList<>();
    /** publisherPrivacyPersonalizationState. */
    public final PersonalizationState e = new PersonalizationState();

    public static final class PersonalizationState {
        /** The state's value (0 = default). */
        public int c = 0;
    }
}
