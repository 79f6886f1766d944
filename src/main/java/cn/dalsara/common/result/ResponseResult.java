/*
 * Response envelope that copies code, success and message from any Result, attaches optional data,
 * and records a trace id at construction. The static factories choose CommonCode constants.
 * Because it implements Result itself, one response can be passed to fail or to a constructor to
 * build another with the same code.
 */
package cn.dalsara.common.result;

import cn.dalsara.common.code.CommonCode;
import cn.dalsara.common.utils.TraceIdUtils;

public class ResponseResult<R> implements Result {

    private final R data;
    private final String traceId;

    private final String code;
    private final boolean success;
    private final String message;

    public static <R> ResponseResult<R> ok() {
        return new ResponseResult<R>(CommonCode.SUCCESS);
    }

    public static <R> ResponseResult<R> ok(R data) {
        return new ResponseResult<>(CommonCode.SUCCESS, data);
    }

    /**
     * The no-argument fail uses FAIL with code "500". The overloads below take any Result instead.
     */
    public static <R> ResponseResult<R> fail() {
        return new ResponseResult<R>(CommonCode.FAIL);
    }

    public static <R> ResponseResult<R> error() {
        return new ResponseResult<R>(CommonCode.ERROR);
    }

    /**
     * Despite the name, success comes from the given Result. Passing CommonCode.SUCCESS gives a
     * response whose success is true.
     */
    public static <R> ResponseResult<R> fail(Result result, R data) {
        return new ResponseResult<>(result, data);
    }

    public static <R> ResponseResult<R> fail(Result result) {
        return new ResponseResult<>(result, null);
    }

    public static <R> ResponseResult<R> unauthorized() {
        return new ResponseResult<R>(CommonCode.UNAUTHORIZED);
    }

    public static <R> ResponseResult<R> forbidden() {
        return new ResponseResult<R>(CommonCode.FORBIDDEN);
    }


    /**
     * Takes a snapshot of the Result's three values, so later reads never call back into that
     * Result.
     */
    public ResponseResult(Result result) {
        this.code = result.code();
        this.success = result.success();
        this.message = result.message();
        this.data = null;
        // If the thread has no trace id in MDC, getTraceId creates one and leaves it there.
        // Building a response can therefore start a trace id on that thread.
        this.traceId = TraceIdUtils.getTraceId();
    }

    public ResponseResult(Result result, R data) {
        this.code = result.code();
        this.success = result.success();
        this.message = result.message();
        this.data = data;
        this.traceId =TraceIdUtils.getTraceId();
    }

    @Override
    public String code() {
        return this.code;
    }

    @Override
    public boolean success() {
        return this.success;
    }

    @Override
    public String message() {
        return this.message;
    }

    /**
     * These plain getters mirror the fields, alongside the Result accessors.
     */
    public R getData() {
        return data;
    }

    public String getTraceId() {
        return traceId;
    }

    public String getCode() {
        return code;
    }

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }


}
