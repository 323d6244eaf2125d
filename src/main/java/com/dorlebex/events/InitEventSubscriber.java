/*
 * Forwards the SDK init outcome from an EventBus message to a listener. Success maps to
 * onInitSuccess, and the two failure types map to onInitError with a fixed message.
 */
package com.dorlebex.events;

import com.dorlebex.sdk.api.general.EventMessage;
import com.dorlebex.sdk.api.interfaces.SDKEventListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Subscriber for SDK init events
 */
public final class InitEventSubscriber {


    private SDKEventListener listener;

    public final void setListener(SDKEventListener listener) {
        this.listener = listener;
    }

    /**
     * Handle the init signal in order to notify devs
     *
     * @param eventMessage
     */
    @Subscribe
    public final void onHandleEvent(EventMessage eventMessage) {
        // Other message types are ignored, and with no listener set nothing is called.
        if (listener != null)
            switch (eventMessage.getMessageType()) {
                case INIT_SDK:
                    listener.onInitSuccess();
                    break;
                case INIT_SDK_FAIL_NO_SERVER_RESULT:
                    listener.onInitError("SDK init failed: No server result.");
                    break;
                case INIT_SDK_FAIL_VALIDATION_EXCEPTION:
                    listener.onInitError("SDK init failed: Validation exception.");
                    break;
                default:
                    break;
            }
        // Unregisters after the first message of any type, whether or not a listener is set, so it
        // reacts at most once per registration.
        EventBus.getDefault().unregister(this);
    }
}
