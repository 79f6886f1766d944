/*
 * Tests that each `AssertUtils` check returns quietly on a valid argument. On an invalid one it
 * throws `BizException` carrying the exact `Result` the caller passed in.
 */
package cn.dalsara.common.exception;

import cn.dalsara.common.code.CommonCode;
import org.junit.jupiter.api.Test;

import java.util.List;
import java.util.Map;
import java.util.Optional;

import static org.junit.jupiter.api.Assertions.assertDoesNotThrow;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

class AssertUtilsTest {

    @Test
    void passesValidArgumentsAndThrowsWithTheGivenResult() {
        assertDoesNotThrow(() -> AssertUtils.notNull("x", CommonCode.FAIL));
        // Surrounding whitespace is allowed. A string fails `notBlank` only when it holds nothing
        // but whitespace.
        assertDoesNotThrow(() -> AssertUtils.notBlank(" x ", CommonCode.FAIL));
        assertDoesNotThrow(() -> AssertUtils.notEmpty(List.of(1), CommonCode.FAIL));
        // The exception holds the caller's result unchanged, here REQUEST_IS_EMPTY.
        BizException e = assertThrows(BizException.class, () -> AssertUtils.notNull(null, CommonCode.REQUEST_IS_EMPTY));
        assertEquals(CommonCode.REQUEST_IS_EMPTY, e.getResult());
    }

    @Test
    void notBlankRejectsNullEmptyAndWhitespace() {
        // The tab in " \t" counts as whitespace, so this blank input is rejected like null and "".
        for (String s : new String[]{null, "", " \t"}) {
            assertThrows(BizException.class, () -> AssertUtils.notBlank(s, CommonCode.FAIL));
        }
    }

    @Test
    void notEmptyRejectsEmptyValuesOfEachKind() {
        // `notEmpty` treats each kind as empty by its own measure: null, a zero-length string, a
        // zero-length array, an empty list, an empty map and an empty `Optional` all throw.
        for (Object o : new Object[]{null, "", new int[0], List.of(), Map.of(), Optional.empty()}) {
            assertThrows(BizException.class, () -> AssertUtils.notEmpty(o, CommonCode.FAIL));
        }
    }
}
