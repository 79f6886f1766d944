/*
 * Callback that maps one throwable type to a Result, looked up through ExceptionHandlerFactory by
 * string key.
 */
package cn.dalsara.common.exception;

import cn.dalsara.common.result.Result;

public interface DalsaraExceptionHandler<E extends Throwable> {

    Result handler(E e);
}
