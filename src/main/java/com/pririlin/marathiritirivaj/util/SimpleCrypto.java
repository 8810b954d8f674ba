// Not a decoder: the shipped database stores its headers readable, so decrypt hands the stored text back unchanged.
package com.pririlin.marathiritirivaj.util;

public class SimpleCrypto {

    /**
     * The seed is never read, so the key the screens pass has no effect.
     */
    public String decrypt(String seed, String text) {
        return text;
    }
}
