/*
 * The message is built once in the constructor. For example, IabResult(0, "Setup successful.")
 * holds "Setup successful. (response: 0:OK)", and a null or empty message holds just "0:OK".
 */
package com.galtalix.cowabunga.iab;

/**
 * The outcome of a billing operation: a response code (0 is success) and a message that ends with
 * the code's description.
 */
public class IabResult {
    public final int code;
    public final String message;

    public IabResult(int code, String message) {
        this.code = code;
        this.message = message == null || message.isEmpty() ? BanItem.getResponseDesc(code)
                : message + " (response: " + BanItem.getResponseDesc(code) + ")";
    }

    public boolean isFailure() {
        return code != 0;
    }

    @Override
    public String toString() {
        return "IabResult: " + message;
    }
}
