/*
 * Tests the static registry that maps a string key to a `DalsaraExceptionHandler`. Lookup returns
 * what was registered, null for an unknown key, and the latest handler when a key is registered
 * twice. The registry is shared, so each test uses its own keys.
 */
package cn.dalsara.common.exception;

import cn.dalsara.common.code.CommonCode;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

class ExceptionHandlerFactoryTest {

    @Test
    void returnsRegisteredHandler() {
        // The lambda's parameter type is written out so it fixes the handler's type parameter.
        ExceptionHandlerFactory.addHandler("state", (IllegalStateException e) -> CommonCode.SERVER_UNAVAILABLE);
        DalsaraExceptionHandler<IllegalStateException> handler = ExceptionHandlerFactory.getHandler("state");
        assertEquals(CommonCode.SERVER_UNAVAILABLE, handler.handler(new IllegalStateException()));
    }

    @Test
    void missingKeyGivesNullAndSecondRegistrationReplacesFirst() {
        // A missing key gives null rather than an exception, so callers must check for null before
        // calling `handler`.
        assertNull(ExceptionHandlerFactory.getHandler("missing"));
        ExceptionHandlerFactory.addHandler("twice", (RuntimeException e) -> CommonCode.FAIL);
        // Reusing "twice" overwrites the earlier handler. The lookup then returns the
        // TIMEOUT_ERROR handler.
        ExceptionHandlerFactory.addHandler("twice", (RuntimeException e) -> CommonCode.TIMEOUT_ERROR);
        assertEquals(CommonCode.TIMEOUT_ERROR, ExceptionHandlerFactory.<RuntimeException>getHandler("twice").handler(new RuntimeException()));
    }
}
