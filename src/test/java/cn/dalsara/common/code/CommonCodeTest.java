/*
 * Checks that `getCommonCodeByCode` maps a code string back to its constant. Two codes that no
 * constant has, including null, fall back to ERROR.
 */
package cn.dalsara.common.code;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;

class CommonCodeTest {

    @Test
    void looksUpConstantByCode() {
        assertEquals(CommonCode.SUCCESS, CommonCode.getCommonCodeByCode("200"));
        assertEquals(CommonCode.REQUEST_LIMIT, CommonCode.getCommonCodeByCode("DALSARA-00-000002"));
    }

    @Test
    void sharedCodeGivesFirstDeclaredAndUnknownOrNullGivesError() {
        // FAIL is expected for "500", though more than one constant may share that code.
        assertEquals(CommonCode.FAIL, CommonCode.getCommonCodeByCode("500"));
        // An unknown code returns ERROR instead of throwing.
        assertEquals(CommonCode.ERROR, CommonCode.getCommonCodeByCode("404"));
        assertEquals(CommonCode.ERROR, CommonCode.getCommonCodeByCode(null));
    }
}
