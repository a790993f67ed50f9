/*
 * Written by hand in the shape RxHttp's annotation processor (rxhttp-compiler, which no registry serves)
 * gives the class it generates here, from the parser the app declares (com.braravo.network.parse.
 * ResponseParser, the "Response" parser, with wrapper PageList): wrapResponseParser(Type) and, for RxJava
 * callers, toObservableResponsePageList.
 */
package rxhttp.wrapper.param;

import com.braravo.network.entity.PageList;
import com.braravo.network.parse.ResponseParser;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import okhttp3.Call;
import rxhttp.wrapper.CallFactory;
import rxhttp.wrapper.parse.Parser;

public abstract class BaseRxHttp implements CallFactory {

    /**
     * Wraps the app's ResponseParser for any Type, including parameterised ones built at run time.
     */
    public static <T> Parser<T> wrapResponseParser(Type type) {
        return new ResponseParser<>(type);
    }

    /**
     * Generics are erased at run time, so the full type is built explicitly, e.g. Foo.class gives
     * the Type PageList<Foo> for Gson.
     */
    public <T> Observable<PageList<T>> toObservableResponsePageList(Class<T> type) {
        return toObservable(wrapResponseParser(TypeToken.getParameterized(PageList.class, type).getType()));
    }

    /** The request, run on an I/O thread when subscribed (cancelled on dispose), parsed by parser. */
    public <T> Observable<T> toObservable(Parser<T> parser) {
        // Each subscription builds a new Call through newCall, so re-subscribing sends the request
        // again.
        return Observable.<T>create(emitter -> {
            Call call = newCall();
            // Disposing cancels the Call, which makes a blocking execute end with an exception.
            emitter.setCancellable(call::cancel);
            try {
                T value = parser.onParse(call.execute());
                emitter.onNext(value);
                emitter.onComplete();
            } catch (Throwable e) {
                // tryOnError drops an error raised after disposal instead of sending it to
                // RxJava's global error handler, which a cancelled Call would otherwise trigger.
                emitter.tryOnError(e);
            }
        }).subscribeOn(Schedulers.io());
    }
}
