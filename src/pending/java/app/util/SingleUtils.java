package app.util;

import rx.Observable;
import rx.Scheduler;
import rx.Single;

import rxandroid.AndroidSchedulers;
import rxandroid.HandlerScheduler;

import rxfunctions.Action;
import rxfunctions.Consumer;

import rxobservable.ObservableObserveOn;
import rxobservable.ObservableSubscribeOn;

import rxschedulers.Schedulers;

import rxsingle.SingleDoFinally;
import rxsingle.SingleDoOnSuccess;
import rxsingle.SingleObserveOn;
import rxsingle.SingleSubscribeOn;

public final class SingleUtils {
    /**
     * Work runs on the IO pool, and results are delivered on the Android main thread.
     */
    public static final Scheduler ioScheduler;
    public static final HandlerScheduler mainScheduler;

    static {
        ioScheduler = Schedulers.IO;
        mainScheduler = AndroidSchedulers.mainThread();
    }

    public static SingleObserveOn singleOnMain(Single source) {
        // subscribeOn decides where the source runs. observeOn afterwards moves only downstream
        // callbacks to the main thread.
        SingleSubscribeOn subscribed = source.subscribeOn(ioScheduler);
        return new SingleObserveOn<>(subscribed, mainScheduler);
    }

    public static ObservableObserveOn observableOnMain(Observable source) {
        ObservableSubscribeOn subscribed = new ObservableSubscribeOn<>(source, ioScheduler);
        return new ObservableObserveOn<>(subscribed, mainScheduler);
    }

    public static final SingleDoFinally wrap(SingleObserveOn source, Consumer onSuccess, Action onFinally) {
        // onSuccess runs first, on the main thread. onFinally runs once the Single ends by
        // success, error or disposal.
        SingleDoOnSuccess withSuccess = new SingleDoOnSuccess<>(source, onSuccess);
        return new SingleDoFinally<>(withSuccess, onFinally);
    }
}
