/*
 * Runs each public entry point of the library once and prints what it returns. It covers code
 * lookup, building success and failure responses, setting and clearing the trace id, binding and
 * clearing the current user, argument assertions, and registering a named exception handler.
 * Context that is set is removed again before the next step, so later steps start with no trace id
 * or user bound.
 */
package cn.dalsara.common;

import cn.dalsara.common.code.CommonCode;
import cn.dalsara.common.context.UserBO;
import cn.dalsara.common.context.UserContent;
import cn.dalsara.common.exception.AssertUtils;
import cn.dalsara.common.exception.BizException;
import cn.dalsara.common.exception.DalsaraExceptionHandler;
import cn.dalsara.common.exception.ExceptionHandlerFactory;
import cn.dalsara.common.result.ListResult;
import cn.dalsara.common.result.ResponseResult;
import cn.dalsara.common.result.Result;
import cn.dalsara.common.utils.TraceIdUtils;

import java.util.List;

/**
 * One short run of each part of the library, doing only the caller's part.
 */
public class Example {

    public static void main(String[] args) {
        // "500" maps to FAIL, the first constant declared with that code. "999" has no constant,
        // so it falls back to ERROR, as `CommonCodeTest` checks.
        for (String code : new String[]{"200", "500", "DALSARA-00-000001", "999"}) {
            System.out.println("code " + code + " -> " + CommonCode.getCommonCodeByCode(code));
        }

        ResponseResult<ListResult<String>> ok = ResponseResult.ok(new ListResult<>(List.of("a", "b"), 10));
        System.out.println("ok: " + ok.getCode() + " " + ok.isSuccess() + " " + ok.getMessage()
                + " list=" + ok.getData().getList() + " total=" + ok.getData().getTotal() + " traceId=" + ok.getTraceId());
        // A failure carries the constant's code and message and has no data, so data prints as
        // null.
        ResponseResult<Object> fail = ResponseResult.fail(CommonCode.FORBIDDEN);
        System.out.println("fail: " + fail.getCode() + " " + fail.isSuccess() + " " + fail.getMessage()
                + " data=" + fail.getData() + " traceId=" + fail.getTraceId());

        TraceIdUtils.setTraceId("trace-123");
        System.out.println("traceId set: " + TraceIdUtils.getTraceId());
        TraceIdUtils.remove();
        // After `remove`, `getTraceId` generates a new id rather than returning null, so this
        // prints a fresh value.
        System.out.println("traceId after remove: " + TraceIdUtils.getTraceId());
        // Clears the id generated by the previous line, so it does not stay bound.
        TraceIdUtils.remove();

        // A permissions list of exactly "**" makes `currentUserIsSupperAdmin` return true. Adding
        // any other permission would make it false.
        UserContent.setUserContext(new UserBO("1", "alice", "Alice", List.of("admin"), List.of("**")));
        System.out.println("user: " + UserContent.getCurrentUserId() + " " + UserContent.getCurrentUsername() + " "
                + UserContent.getCurrentUserNickName() + " roles=" + UserContent.getCurrentUserRoleIds()
                + " superAdmin=" + UserContent.currentUserIsSupperAdmin());
        UserContent.removeUserContext();
        try {
            // With no user bound, every current-user getter throws `BizException` carrying
            // UNAUTHORIZED.
            UserContent.getCurrentUserId();
        } catch (BizException e) {
            System.out.println("no user: " + e.getResult().code());
        }

        try {
            // A single space counts as blank, so this throws with REQUEST_IS_EMPTY as its result.
            AssertUtils.notBlank(" ", CommonCode.REQUEST_IS_EMPTY);
        } catch (BizException e) {
            System.out.println("notBlank: " + e.getResult().code());
        }

        DalsaraExceptionHandler<IllegalStateException> handler = e -> CommonCode.SERVER_UNAVAILABLE;
        // Registration goes into a shared static registry keyed by name. A later `addHandler` with
        // the same key replaces this handler.
        ExceptionHandlerFactory.addHandler("illegalState", handler);
        // The explicit type argument fixes the handler's exception type, because the chained call
        // gives Java no target type to infer it from.
        Result result = ExceptionHandlerFactory.<IllegalStateException>getHandler("illegalState")
                .handler(new IllegalStateException("down"));
        System.out.println("handler: " + result.code() + " " + result.message());
    }
}
