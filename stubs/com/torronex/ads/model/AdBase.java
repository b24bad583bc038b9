// Stand-in for the in-house ad SDK (com.torronex, com.fineboost), an ad service that is not
// rebuilt: a plain replacement with only the members that this project calls.
package com.torronex.ads.model;

public class AdBase {
    public String name;

    @Override
    public String toString() {
        return name;
    }
}
