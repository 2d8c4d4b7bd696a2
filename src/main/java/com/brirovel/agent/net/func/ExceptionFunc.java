/*
 * Logs a failed request's message and re-emits the error converted by
 * FactoryException.analysisExcetpion, so downstream subscribers receive the converted exception
 * rather than the raw throwable.
 */
package com.brirovel.agent.net.func;

import android.util.Log;

import com.brirovel.agent.net.exception.FactoryException;

import rx.Observable;
import rx.functions.Func1;

public class ExceptionFunc implements Func1<Throwable, Observable>
{
    @Override
    public Observable call(Throwable t)
    {
        Log.e("Tag","-------->"+t.getMessage());
        return Observable.error(FactoryException.analysisExcetpion(t));
    }
}
