package stark.common.basic.inf;

/**
 * Stand-in for the app maker's common library, which no registry serves: receives a result.
 */
public interface IRetCallback<T> {
    void onResult(T t);
}
