/*
 * Passes every value through as it is; used in a map step, it changes nothing but the declared
 * type.
 */
package com.brirovel.agent.net.func;

import rx.functions.Func1;

/**
 * 结果原样交给订阅者，由订阅者判断code
 */
public class ResulteFunc implements Func1<Object, Object> {
    @Override
    public Object call(Object result) {
        return result;
    }
}
