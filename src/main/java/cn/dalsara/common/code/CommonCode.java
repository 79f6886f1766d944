/*
 * Defines the fixed set of response outcomes, each with a string code, a success flag and a
 * message, exposed through the Result interface so it can be thrown inside a BizException or
 * copied into a ResponseResult. Looking a constant up by its code scans the constants in
 * declaration order, and an unknown code falls back to ERROR.
 */
package cn.dalsara.common.code;

import cn.dalsara.common.result.Result;

public enum CommonCode implements Result {

    /**
     * 请求成功
     */
    SUCCESS("200", true, "success"),
    /**
     * 请求失败
     */
    FAIL("500", false, "fail"),
    /**
     * 系统内部错误
     */
    ERROR("-1", false, "error"),

    /**
     * 认证失败
     */
    UNAUTHORIZED("401", false, "unauthorized"),

    /**
     * 权限不足
     */
    FORBIDDEN("403", false, "forbidden"),

    /**
     * 请求方法不支持
     */
    REQUEST_METHOD_NOT_SUPPORTED("500", false, "request method not supported"),

    /**
     * 请求体未找到
     */
    REQUIRED_REQUEST_BODY_IS_MISSING("500", false, "required request body is missing"),

    /**
     * 服务不可用
     */
    SERVER_UNAVAILABLE("DALSARA-00-000000", false, "server is unavailable"),
    /**
     * 请求超时
     */
    TIMEOUT_ERROR("DALSARA-00-000001", false, "timeout error"),
    /**
     * 请求过载
     */
    REQUEST_LIMIT("DALSARA-00-000002", false, "request limit"),

    /**
     * 请求为空
     */
    REQUEST_IS_EMPTY("DALSARA-00-000003", false, "request is empty");


    /**
     * Codes are strings in two forms, numeric text like "200" and prefixed text like
     * "DALSARA-00-000001", and they are not unique.
     */
    private final String code;
    /**
     * Only SUCCESS sets this to true. Every other constant, including the prefixed service codes,
     * is false.
     */
    private final boolean success;
    private final String message;


    /**
     * Linear scan where the first match wins. "500" is shared by FAIL,
     * REQUEST_METHOD_NOT_SUPPORTED and REQUIRED_REQUEST_BODY_IS_MISSING, so it always returns
     * FAIL. A null or unmatched code makes every equals call false and yields ERROR.
     */
    public static CommonCode getCommonCodeByCode(String code) {

        for (CommonCode value : values()) {
            if (value.code.equals(code)) {
                return value;
            }
        }
        return ERROR;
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
     * These bean-style getters return the same fields as the Result accessors above.
     */
    public String getCode() {
        return code;
    }

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    CommonCode(String code, boolean success, String message) {
        this.code = code;
        this.success = success;
        this.message = message;
    }
}
