// Stand-in for the app maker's common library, which no registry serves.
package stark.common.basic.utils;

import java.util.Optional;
import java.util.concurrent.Callable;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;
import stark.common.basic.inf.IRetCallback;

/**
 * Work off the main thread
 * with the results handed back on it.
 */
public class RxUtil {

    /**
     * Runs doBackground on an io thread; every item it emits reaches accept on the main thread.
     */
    public static <T> void create(Callback<T> callback) {
        Observable.create(new ObservableOnSubscribe<T>() {
            @Override
            public void subscribe(ObservableEmitter<T> emitter) {
                callback.doBackground(emitter);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<T>() {
            @Override
            public void accept(T t) {
                callback.accept(t);
            }
        });
    }

    /**
     * Calls request on an io thread and hands its result, null included, to callback on the main
     * thread. The result travels wrapped, since RxJava refuses null items.
     */
    public static <T> void get(IRetCallback<T> callback, Callable<T> request) {
        create(new Callback<Optional<T>>() {
            @Override
            public void doBackground(ObservableEmitter<Optional<T>> emitter) {
                try {
                    emitter.onNext(Optional.ofNullable(request.call()));
                } catch (Exception e) {
                    emitter.onError(e);
                }
            }

            @Override
            public void accept(Optional<T> result) {
                callback.onResult(result.orElse(null));
            }
        });
    }

    public interface Callback<T> {
        void doBackground(ObservableEmitter<T> emitter);

        void accept(T t);
    }
}
