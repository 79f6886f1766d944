/*
 * Tests that `ResponseResult` builds success and failure envelopes from `CommonCode` values. Each
 * envelope picks up the trace id bound at the moment it is built. The trace id is removed after
 * each test so it cannot reach the next one.
 */
package cn.dalsara.common.result;

import cn.dalsara.common.code.CommonCode;
import cn.dalsara.common.utils.TraceIdUtils;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import java.util.List;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

class ResponseResultTest {

    @AfterEach
    void clear() {
        TraceIdUtils.remove();
    }

    @Test
    void wrapsPageAndFailureWithTraceId() {
        // The id is set before either result is built, so both must report "t-1".
        TraceIdUtils.setTraceId("t-1");
        ResponseResult<ListResult<String>> ok = ResponseResult.ok(new ListResult<>(List.of("a", "b"), 10));
        // `ok` takes code "200" and message "success", and wraps the `ListResult` as its data.
        assertEquals("200", ok.getCode());
        assertTrue(ok.isSuccess());
        assertEquals("success", ok.getMessage());
        assertEquals(List.of("a", "b"), ok.getData().getList());
        assertEquals(10, ok.getData().getTotal());
        assertEquals("t-1", ok.getTraceId());

        // `fail` uses FORBIDDEN's code "403", reports `isSuccess` false and leaves data null.
        ResponseResult<Object> fail = ResponseResult.fail(CommonCode.FORBIDDEN);
        assertEquals("403", fail.getCode());
        assertFalse(fail.isSuccess());
        assertNull(fail.getData());
        assertEquals("t-1", fail.getTraceId());
    }
}
