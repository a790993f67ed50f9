/*
 * Stand-in for RxHttp's TypeParser (library rxhttp, which no registry serves), written for this project:
 * a Parser that knows the type it yields (ResponseParser extends it and reads types).
 */
package rxhttp.wrapper.parse;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class TypeParser<T> implements Parser<T> {
    protected final Type[] types;

    /** The type argument a subclass gives TypeParser (class X extends TypeParser<Foo>). */
    protected TypeParser() {
        types = new Type[]{((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0]};
    }

    protected TypeParser(Type type) {
        types = new Type[]{type};
    }
}
