/* Stand-in for the type returned by org.greenrobot.eventbus.a.b, which the EventBus jar lacks. */
package org.greenrobot.eventbus.a;

public interface a {}
