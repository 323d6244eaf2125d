/* Stand-in for the SDK's server response status. */
package com.dorlebex.sdk.api.server_connect;

public class ResponseStatus {
    private boolean successful;
    private String errorCode;

    public void setIsSuccessful(boolean successful) {
        this.successful = successful;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public String getErrorCode() {
        return errorCode;
    }
}
