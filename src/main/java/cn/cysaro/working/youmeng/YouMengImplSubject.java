/*
 * Single shared subject holding one Context and an observer list; notify passes that Context to
 * each attached observer's init, in attach order.
 */
package cn.cysaro.working.youmeng;

import android.content.Context;

import cn.cysaro.working.interfaces.YouMengObserve;
import cn.cysaro.working.interfaces.YouMengSubject;

import java.util.ArrayList;
import java.util.List;

public class YouMengImplSubject implements YouMengSubject {
    private static YouMengImplSubject subject = new YouMengImplSubject();
    private Context context;
    /**
     * Duplicates are kept, so attaching twice means init runs twice; detach removes only the first
     * match.
     */
    private List<YouMengObserve> list = new ArrayList<>();

    private YouMengImplSubject (){
    }

    public static YouMengImplSubject getInstance(){
        return subject;
    }

    /**
     * Call before notify; otherwise observers receive a null Context.
     */
    public void setContext(Context context){
        this.context = context;
    }

    @Override
    public void attach(YouMengObserve observe) {
        list.add(observe);
    }

    @Override
    public void detach(YouMengObserve observe) {
        list.remove(observe);
    }

    @Override
    public void notify(boolean debug) {
        for (YouMengObserve observe: list) {
            observe.init(context);
        }
    }
}
