// Stand-in for the wallet billing SDK's response codes (the SDK is served by no registry here):
// the codes the adapter and the billing stand-in use, numbered as store billing codes commonly are.
package com.evrobex.sdk.billing;

public enum ResponseCode {
    OK(0),
    USER_CANCELED(1),
    DEVELOPER_ERROR(5),
    ITEM_NOT_OWNED(8);

    private final int value;

    ResponseCode(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
