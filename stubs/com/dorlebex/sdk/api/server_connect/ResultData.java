/* Stand-in for the SDK's server result: a response status plus data. */
package com.dorlebex.sdk.api.server_connect;

public class ResultData<T> {
    private ResponseStatus responseStatus;
    private T data;

    public void setResponseStatus(ResponseStatus responseStatus) {
        this.responseStatus = responseStatus;
    }

    public ResponseStatus getResponseStatus() {
        return responseStatus;
    }

    public void setData(T data) {
        this.data = data;
    }

    public T getData() {
        return data;
    }
}
