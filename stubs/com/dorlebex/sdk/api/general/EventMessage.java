/* Stand-in for the SDK's event bus message: carries one message type. */
package com.dorlebex.sdk.api.general;

public final class EventMessage {
    private final MessageType messageType;

    public EventMessage(MessageType type) {
        this.messageType = type;
    }

    public MessageType getMessageType() {
        return messageType;
    }

    public enum MessageType {
        INIT_SDK, INIT_SDK_FAIL_NO_SERVER_RESULT, INIT_SDK_FAIL_VALIDATION_EXCEPTION
    }
}
