/*
 * Interface with one no-argument method, a(), whose return type is a.
 */
package org.greenrobot.eventbus.a;

public interface b {
    a a();
}
