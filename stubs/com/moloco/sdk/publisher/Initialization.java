// Stand-in for the Moloco SDK (its core is not here): how an initialization ended.
package com.moloco.sdk.publisher;

public enum Initialization {
    SUCCESS,
    FAILURE
}
