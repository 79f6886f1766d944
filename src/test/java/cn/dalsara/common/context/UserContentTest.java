/*
 * Tests how `UserContent` exposes the bound `UserBO` through static getters. With no user bound,
 * these getters throw UNAUTHORIZED. Super-admin status comes from the permissions list alone.
 */
package cn.dalsara.common.context;

import cn.dalsara.common.code.CommonCode;
import cn.dalsara.common.exception.BizException;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import java.util.List;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

class UserContentTest {

    /**
     * The user context is static state, so clearing it after each test keeps one test's user from
     * reaching the next.
     */
    @AfterEach
    void clear() {
        UserContent.removeUserContext();
    }

    /**
     * Binds a throwaway user with only the given permissions, then reports the super-admin check.
     * Role ids play no part in that check.
     */
    private static boolean superAdmin(List<String> permissions) {
        UserContent.setUserContext(new UserBO("1", "alice", "Alice", List.of("r1"), permissions));
        return UserContent.currentUserIsSupperAdmin();
    }

    @Test
    void readsTheBoundUser() {
        UserContent.setUserContext(new UserBO("1", "alice", "Alice", List.of("r1", "r2"), List.of("user:read")));
        assertEquals("1", UserContent.getCurrentUserId());
        assertEquals("alice", UserContent.getCurrentUsername());
        assertEquals("Alice", UserContent.getCurrentUserNickName());
        assertEquals(List.of("r1", "r2"), UserContent.getCurrentUserRoleIds());
    }

    @Test
    void getterWithNoUserThrowsUnauthorized() {
        // Binding and then removing a user proves that `removeUserContext` really clears it,
        // rather than relying on a context that was never set.
        UserContent.setUserContext(new UserBO("1", "alice", "Alice", List.of(), List.of()));
        UserContent.removeUserContext();
        BizException e = assertThrows(BizException.class, UserContent::getCurrentUsername);
        assertEquals(CommonCode.UNAUTHORIZED, e.getResult());
    }

    @Test
    void superAdminOnlyWhenDoubleStarIsTheSolePermission() {
        assertTrue(superAdmin(List.of("**")));
        assertFalse(superAdmin(List.of("**", "user:read")));
        assertFalse(superAdmin(List.of("user:read")));
    }
}
