/*
 * Unchecked exception that carries a Result for a handler to turn into a response. No message is
 * passed upward, so getMessage() returns null.
 */
package cn.dalsara.common.exception;

import cn.dalsara.common.result.Result;

public class BizException extends RuntimeException {

    private final Result result;

    public BizException(Result result) {
        this.result = result;
    }

    public Result getResult() {
        return result;
    }
}
