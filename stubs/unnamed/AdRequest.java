package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the ad service's request, built with AdRequestBuilder.
 */
public class AdRequest {
    private final List<String> testDevices;

    private AdRequest(List<String> testDevices) {
        this.testDevices = testDevices;
    }

    public static class AdRequestBuilder {
        private final List<String> testDevices = new ArrayList<>();

        public AdRequestBuilder addTestDevice(String deviceId) {
            testDevices.add(deviceId);
            return this;
        }

        public AdRequest build() {
            return new AdRequest(testDevices);
        }
    }
}
