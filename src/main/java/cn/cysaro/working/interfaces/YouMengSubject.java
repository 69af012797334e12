/*
 * Contract for a subject that registers and removes observers and tells them to initialize.
 */
package cn.cysaro.working.interfaces;

public interface YouMengSubject {
    /**
     * 注册观察者
     *
     * @param observe 要注册的观察者
     */
    void attach(YouMengObserve observe);

    void detach(YouMengObserve observe);

    void notify(boolean isDebug);
}
