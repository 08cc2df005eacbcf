// Stand-in for an obfuscated exception of the Pangle SDK's resource preloader (no registry here
// serves it): an unchecked failure with a message and a cause.
package com.bykv.vk.openvk.preload.geckox.b;

public class b_2 extends RuntimeException {
    public b_2(String message, Throwable cause) {
        super(message, cause);
    }
}
