/*
 * Applies a fixed threading to RxJava streams: upstream work is subscribed on the shared I/O
 * scheduler and results are observed on the Android main thread. The operators are built from
 * RxJava's internal classes. wrap adds subscribe and finally hooks around a Single that has
 * already passed through applySchedulers.
 */
package app.util;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.internal.operators.observable.ObservableObserveOn;
import io.reactivex.rxjava3.internal.operators.observable.ObservableSubscribeOn;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.internal.operators.single.SingleDoFinally;
import io.reactivex.rxjava3.internal.operators.single.SingleDoOnSubscribe;
import io.reactivex.rxjava3.internal.operators.single.SingleObserveOn;
import io.reactivex.rxjava3.internal.operators.single.SingleSubscribeOn;
public final class SingleUtils {
    public static final Scheduler ioScheduler;
    public static final Scheduler mainScheduler;

    static {
        // Both schedulers are looked up once, when the class is first loaded, and every helper
        // reuses them.
        ioScheduler = Schedulers.io();
        mainScheduler = AndroidSchedulers.mainThread();
    }

    public static SingleObserveOn applySchedulers(Single source) {
        SingleSubscribeOn subscribed = new SingleSubscribeOn<>(source, ioScheduler);
        return new SingleObserveOn<>(subscribed, mainScheduler);
    }

    public static ObservableObserveOn observableOnMain(Observable source) {
        ObservableSubscribeOn subscribed = new ObservableSubscribeOn<>(source, ioScheduler);
        // delayError is false, so an error is delivered as soon as it arrives, possibly ahead of
        // items still buffered. The buffer uses Flowable's default size.
        return new ObservableObserveOn<>(subscribed, mainScheduler, false, io.reactivex.rxjava3.core.Flowable.bufferSize());
    }

    public static final SingleDoFinally wrap(SingleObserveOn source, Consumer onSubscribe, Action onFinally) {
        // onSubscribe runs first, when the Single is subscribed. onFinally runs once it ends by
        // success, error or disposal.
        SingleDoOnSubscribe subscribed = new SingleDoOnSubscribe<>(source, onSubscribe);
        return new SingleDoFinally<>(subscribed, onFinally);
    }
}
