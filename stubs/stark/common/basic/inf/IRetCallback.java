// Stand-in for the app maker's common library, which no registry serves.
package stark.common.basic.inf;

/**
 * Receives a result.
 */
public interface IRetCallback<T> {
    void onResult(T t);
}
